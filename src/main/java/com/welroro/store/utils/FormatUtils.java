/*
 * Formats money amounts to two decimals from double, BigDecimal or String input, and maps numeric
 * order status codes to Chinese labels. Stock orders and shop orders use separate tables. Any code
 * not listed yields an empty string.
 */
package com.welroro.store.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class FormatUtils {

    private static final String dp2 = "#0.00";
    /**
     * With "#0.00" the integer part always keeps at least one digit and two decimals are forced,
     * e.g. 0.5 becomes "0.50".
     */
    private static final DecimalFormat df2 = new DecimalFormat(dp2);

    public static String formatMoney(double money) {
        // For example, 3.14159 becomes "3.14".
        return String.format("%.2f", money);
    }

    public static String formatMoney(BigDecimal money) {
        return df2.format(money);
    }

    public static String formatMoney(String money) {
        // Unparsable input goes through getDouble as 0, so "abc" becomes "0.00".
        return formatMoney(getDouble(money));
    }

    public static double getDouble(String text) {
        double d = 0;
        // Any parse failure, including null text, is caught and the result stays 0.
        try {
            d = Double.parseDouble(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }



    public static String getStockOrderStatusDesc(Integer status) {
        String str = "";
        // For stock orders, codes 1, 2, 3, 5, 6 and 8 have labels; 4 and 7 fall through to "".
        if (status == 1){
            str = "待付款";
        }else if(status == 2){
            str = "待发货";
        }else if(status == 3){
            str = "已发货";
        }else if(status == 5){
            str = "成功";
        }else if(status == 6){
            str = "失败";
        }else if(status == 8){
            str = "已退款";
        }
        return str;
    }

    public static String getShopOrderStatusDesc(Integer status) {
        String str = "";
        if (status == 1){
            str = "待支付";
        }else if(status == 2){
            str = "已支付";
        }else if(status == 3){
            str = "申请退款";
        }else if(status == 5){
            str = "成功";
        }else if(status == 6){
            str = "失败";
        }else if(status == 7){
            str = "退款中";
        }else if(status == 8){
            str = "已退款";
        }else if(status == 4){
            str = "支付中";
        }
        return str;
    }


}
