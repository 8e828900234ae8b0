/*
 * Holds the string keys under which values are saved with SpUtil, and GlobalData reads and writes
 * its stored values through them. A key's text is what locates a saved value, so renaming a key
 * leaves older saved data under the old name, where it is no longer read.
 */
package com.welroro.store.config;

public class SPConstants {
    // 当前广播
    public static final String DEFAULT_DATA = "default_data";//连接的广播
    public static final String DEFAULT_DATA2 = "default_data2";//读到的广播
    public static final String DEFAULT_DATA3 = "default_data3";//多人自动模式
    public static final String DEFAULT_DATA4 = "default_data4";
    public static final String DEFAULT_DATA5 = "default_data5";
    public static final String DEFAULT_DATA6 = "default_data6";

    // 请求需要的token
    public static final String REQUEST_TOKEN = "Authorization";
    public static final String SP_USER_NAME = "UserName";
    public static final String KNOW_TIPS = "KnowTips";
    public static final String SP_SHOP_NAMES = "ShopNames";
    public static final String SP_ID_CARD = "SP_ID_CARD";
    public static final String SP_REFERRAL_CODE = "ReferralCode";
    public static final String SP_IS_SUB_ACCOUNT = "isSubAccount";
    public static final String SP_USER_ID = "UserID";
    public static final String PRIVACY_AGREEMENT = "PRIVACY_AGREEMENT";
    public static final String SUPERIOR_PHONE = "superiorPhone";
    public static final String FRANCHISE_TYPE = "franchiseType";
    public static final String STORE_OWNER_ID = "storeOwnerId";
    public static final String IS_SHOW = "is_show";
    public static final String SP_WEBSOCKET_ID = "WebSocketId";

    /**
     * A mutable static, not a storage key. It lives only in memory and is true again each time the
     * class is loaded.
     */
    public static boolean SHOW_TIPS = true;


}
