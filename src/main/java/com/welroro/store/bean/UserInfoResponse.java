/*
 * Response carrying one DataBean of account details, read only through getters. The fields mix
 * primitive and boxed types, which decides what a missing value reads as.
 */
package com.welroro.store.bean;

/** Merchant info of the logged-in account. */
public class UserInfoResponse extends BaseResponse<UserInfoResponse.DataBean> {

    public static class DataBean {

        private String userName;
        /**
         * A primitive long, so an absent userId reads 0, never null.
         */
        private long userId;
        private String referralCode;
        private String shopNames;
        private String idCard;
        /**
         * isShow, isSubAccount, storeOwnerId and franchiseType are boxed and can be null, so
         * unboxing them without a check can throw.
         */
        private Integer isShow;
        private Integer isSubAccount;
        private Long storeOwnerId;
        private Integer franchiseType;
        private String superiorPhone;

        public String getUserName() {
            return userName;
        }

        public long getUserId() {
            return userId;
        }

        public String getReferralCode() {
            return referralCode;
        }

        public String getShopNames() {
            return shopNames;
        }

        public String getIdCard() {
            return idCard;
        }

        public Integer getIsShow() {
            return isShow;
        }

        public Integer getIsSubAccount() {
            return isSubAccount;
        }

        public Long getStoreOwnerId() {
            return storeOwnerId;
        }

        public Integer getFranchiseType() {
            return franchiseType;
        }

        public String getSuperiorPhone() {
            return superiorPhone;
        }
    }
}
