package com.welroro.store.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/* 参数类型 */
public class ArgType {
    /**
     * 是否同小程序客户
     * {@link #SALE_CUSTOMER}
     * {@link #SALE_NON_CUSTOMER}
     */
    public static final int SALE_NON_CUSTOMER = 0;
    public static final int SALE_CUSTOMER = 1;

    /**
     * 添加类型（单项还是卡券包）
     * {@link #PAGE_SINGLE}
     * {@link #PAGE_PACKAGE}
     */
    public static final int PAGE_SINGLE = 0;
    public static final int PAGE_PACKAGE = 1;

    /**
     * 商品类型
     * {@link #TYPE_GOODS}
     * {@link #TYPE_LOSS}
     */
    public static final int TYPE_GOODS = 2;
    /**
     * Product types start at 2, apart from the 0/1 sale and page flags.
     */
    public static final int TYPE_LOSS = 3;
    public static final String TYPE_GOODS_STR = "NORMAL";//正常商品
    public static final String TYPE_LOSS_STR = "LOSS";//损耗商品

    /**
     * SOURCE retention: the annotation is discarded at compile time and is not visible at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {
    }
}
