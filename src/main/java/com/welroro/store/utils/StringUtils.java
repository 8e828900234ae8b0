/*
 * String helpers for null-to-empty conversion, masking phone and ID numbers, and checking for
 * integer text.
 */
package com.welroro.store.utils;

import com.xuexiang.xui.utils.XToastUtils;

public class StringUtils {

    public static String getIsString(String string) {
        String str = "";
        // A null input gives "", and any other value is returned as the same text.
        if (string == null)
            return str;
        if (string instanceof String) {
            str = string.toString();
        }
        return str;
    }

    public static String desensitizePhoneNumber(String phoneNumber) {
        // Invalid input shows a toast and is returned unchanged rather than masked.
        if (phoneNumber == null || phoneNumber.length() != 11 || !phoneNumber.matches("\\d{11}")) {
            XToastUtils.toast("请输入有效的11位手机号");
            return phoneNumber;
        }
        // Keeps the first 3 and last 4 digits, e.g. "13812345678" becomes "138****5678".
        return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
    }

    public static boolean isInteger(String str) {
        // Accepts an optional leading minus and at least one digit, so "-42" passes while "",
        // "4.2" and "+1" fail.
        return str.matches("^-?\\d+$");
    }


    public static String maskIdCard(String idCard) {
        if (idCard == null || idCard.length() != 18) {
            return idCard;
        }

        String visiblePart1 = idCard.substring(0, 6);
        // For an 18-character ID, the first 6 and last 4 characters stay visible and the 8 in
        // between are replaced with asterisks.
        String visiblePart2 = idCard.substring(14);

        return visiblePart1 + "********" + visiblePart2;
    }

}
