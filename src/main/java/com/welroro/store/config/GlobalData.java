/*
 * Keeps one process-wide object of user and session values. Several of these are mirrored in
 * SpUtil storage. For ShopNames, UserName, UserId and ReferralCode, the setter writes both the
 * field and storage, and the getter reloads from storage when the field looks unset. Other values,
 * such as the ID card number, the sub-account flag and the franchise type, live only in storage.
 * ProductType, ShoppingCarRequest, permissionData and versionMsg live only in memory and are lost
 * when the process ends.
 */
package com.welroro.store.config;

import android.text.TextUtils;

import com.welroro.store.bean.ProxyShoppingCarRequest;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;
import com.obdator.lib.basis.utils.SpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/* 全局变量 */
public class GlobalData {
    /**
     * volatile makes the instance, once assigned, visible to every thread, as the double-checked
     * locking in getInstance needs.
     */
    private static volatile GlobalData sInstance;

    private GlobalData() {
    }

    public static GlobalData getInstance() {
        if (sInstance == null) {
            synchronized (GlobalData.class) {
                // The second check stops two threads that both passed the first check from each
                // creating an instance.
                if (sInstance == null) {
                    sInstance = new GlobalData();
                }
            }
        }
        return sInstance;
    }

    private String ShopNames;//名字
    private String UserName;//名字
    private long UserId;//id

    public String getShopNames() {
        // A null or empty field triggers a read from storage. A stored empty string is therefore
        // read again on every call.
        if (TextUtils.isEmpty(ShopNames)) {
            ShopNames = SpUtil.getInstance().getString(SPConstants.SP_SHOP_NAMES,"");
        }
        return ShopNames;
    }

    public void setShopNames(String shopNames) {
        this.ShopNames = shopNames;
        SpUtil.getInstance().put(SPConstants.SP_SHOP_NAMES, shopNames);
    }

    public String getUserName() {
        if (TextUtils.isEmpty(UserName)) {
            UserName = SpUtil.getInstance().getString(SPConstants.SP_USER_NAME,"");
        }
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
        SpUtil.getInstance().put(SPConstants.SP_USER_NAME, userName);
    }

    public long getUserId() {
        // Zero or a negative value counts as unset, and the stored default is also 0L. A real id
        // must be positive to be cached.
        if (UserId <= 0) {
            UserId = SpUtil.getInstance().getLong(SPConstants.SP_USER_ID, 0L);
        }
        return UserId;
    }

    public void setUserId(long userId) {
        this.UserId = userId;
        SpUtil.getInstance().put(SPConstants.SP_USER_ID, userId);
    }

    public String getIDCard() {
        return SpUtil.getInstance().getString(SPConstants.SP_ID_CARD);
    }

    public void setIDCard(String IDcard) {
        SpUtil.getInstance().put(SPConstants.SP_ID_CARD, IDcard);
    }




    /*
     * 推荐码
     * */
    private String ReferralCode;

    public void setReferralCode(String referralCode) {
        ReferralCode = referralCode;
        SpUtil.getInstance().put(SPConstants.SP_REFERRAL_CODE, referralCode);
    }


    /*
     * 是否是子账户
     * */
    public void setIsSubAccount(int IsSubAccount) {
        // Only the value 1 is stored as true. Any other int, such as 0 or 2, is stored as false.
        SpUtil.getInstance().put(SPConstants.SP_IS_SUB_ACCOUNT, IsSubAccount == 1);
    }

    //用户是否是子账户
    public boolean isSubAccount() {
        return SpUtil.getInstance().getBoolean(SPConstants.SP_IS_SUB_ACCOUNT);
    }

    /*
     * 调理时长提示框弹窗
     * */
    public void setKnowTips(boolean date) {
        // Storing today's date hides the tip until the date changes. Storing an empty string shows
        // it again at once.
        if (date) {
            SpUtil.getInstance()
                    .put(SPConstants.KNOW_TIPS, new SimpleDateFormat("yyyy-MM-dd",
                            Locale.getDefault()).format(new Date()));
        } else {
            SpUtil.getInstance().put(SPConstants.KNOW_TIPS, "");
        }
    }

    /*
     * 判断今天提示框时长是否显示
     * */
    public boolean isKnowTips() {
        // The stored date is compared with today's date in yyyy-MM-dd form. If it was stored
        // today, the result is false. If it was stored yesterday or left empty, the result is
        // true.
        return !SpUtil.getInstance().getString(SPConstants.KNOW_TIPS).equals(new SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault()).format(new Date()));
    }

    /*
     * 同意隐私政策协议
     * */
    public void setPrivacyAgreement() {
        SpUtil.getInstance().put(SPConstants.PRIVACY_AGREEMENT, true);
    }

    /*
     * 是否同意隐私政策协议
     * */
    public boolean getPrivacyAgreement() {
        return SpUtil.getInstance().getBoolean(SPConstants.PRIVACY_AGREEMENT);
    }

    /*
     * 主要推荐人手机号码
     * */
    public void setSuperiorPhone(String superiorPhone) {
        SpUtil.getInstance().put(SPConstants.SUPERIOR_PHONE, superiorPhone);
    }

    public String getSuperiorPhone() {
        return SpUtil.getInstance().getString(SPConstants.SUPERIOR_PHONE);
    }

    /*
     * 加盟类型
     * */
    public void setFranchiseType(Integer franchiseType) {
        // Passing null throws a NullPointerException from intValue().
        SpUtil.getInstance().put(SPConstants.FRANCHISE_TYPE, franchiseType.intValue());
    }

    public Integer getFranchiseType() {
        return SpUtil.getInstance().getInt(SPConstants.FRANCHISE_TYPE);
    }

    /*
     * 店主id
     * */
    public void setOwnerId(Long ownerId) {
        // Passing null throws a NullPointerException from longValue().
        SpUtil.getInstance().put(SPConstants.STORE_OWNER_ID, ownerId.longValue());
    }

    public Long getOwnerId() {
        return SpUtil.getInstance().getLong(SPConstants.STORE_OWNER_ID);
    }


    public String getReferralCode() {
        // Loaded from storage lazily, like the other cached strings: an empty field triggers a
        // read.
        if (TextUtils.isEmpty(ReferralCode)) {
            ReferralCode = SpUtil.getInstance().getString(SPConstants.SP_REFERRAL_CODE,"");
        }
        return ReferralCode;
    }
    private int ProductType;//商品类型

    public int getProductType() {
        return ProductType;
    }

    public void setProductType(int productType) {
        ProductType = productType;
    }



    private ProxyShoppingCarRequest ShoppingCarRequest;//代客购物车请求


    public ProxyShoppingCarRequest getShoppingCarRequest() {
        return ShoppingCarRequest;
    }

    public void setShoppingCarRequest(ProxyShoppingCarRequest shoppingCarRequest) {
        ShoppingCarRequest = shoppingCarRequest;
    }

    private List<HomeBaseBean.DataDTO> permissionData;//权限数据
    public List<HomeBaseBean.DataDTO> getPermissionData() {
        return permissionData;
    }

    public void setPermissionData(List<HomeBaseBean.DataDTO> permissionData) {
        this.permissionData = permissionData;
    }

    private boolean PermissionConfig_CHILD_WRITE_OFF_RECORD = false;

    /**
     * Starts as an empty string, not null, and is never saved to storage.
     */
    private String versionMsg = "";

    public void setVersionMsg(String msg) {
        this.versionMsg = msg;
    }

    public String getVersionMsg() {
        return versionMsg;
    }

/*
 * 是否显示
 * */
    public void setIsShow(Integer isShow) {
        SpUtil.getInstance().put(SPConstants.IS_SHOW, isShow.intValue());
    }
    public Integer getIsShow() {
        return SpUtil.getInstance().getInt(SPConstants.IS_SHOW);
    }
}
