/*
 * Response whose data is one member record, read only through getters. It holds identity (userId,
 * weChatName, userName, pic, unionId), profile fields (birthday, gender, status), a region and a
 * store binding. All dates, times and counts arrive as strings, unparsed. The two ids are boxed
 * Long, so each can be null and must be checked before use as a number.
 */
package com.welroro.store.bean;

/** Member found by scanning the member QR code. */
public class WxQCodeResponse extends BaseResponse<WxQCodeResponse.DataBean> {

    public static class DataBean {

        /**
         * Boxed, so an absent value stays null instead of reading 0.
         */
        private Long userId;
        private Long belongingToStoreId;
        private String weChatName;
        private String userName;
        private String pic;
        private String birthday;
        private String gender;
        private String status;
        private String unionId;
        private String createTime;
        private String updateTime;
        /**
         * Region as code and name pairs, from province down to streets and townships, followed by
         * a free-text detailedAddress. Each code and its name are separate fields, so nothing here
         * keeps them consistent.
         */
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String districtCode;
        private String districtName;
        private String streetsAndTownshipsCode;
        private String streetsAndTownshipsName;
        private String detailedAddress;
        private String accessCode;
        /**
         * bindStatus, belongingToStoreNumber and belongingToStoreId describe the store link, and
         * both string and id forms are kept.
         */
        private String bindStatus;
        private String belongingToStoreNumber;
        private String memberQrCode;
        /**
         * Typed Object, so its shape is left to whatever fills it, and callers must inspect or
         * cast it.
         */
        private Object orderList;
        /**
         * Text rather than a number, so using it in arithmetic needs a parse that can fail.
         */
        private String conditioningCount;

        public Long getUserId() {
            return userId;
        }

        public Long getBelongingToStoreId() {
            return belongingToStoreId;
        }

        public String getWeChatName() {
            return weChatName;
        }

        public String getUserName() {
            return userName;
        }

        public String getPic() {
            return pic;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getGender() {
            return gender;
        }

        public String getStatus() {
            return status;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getStreetsAndTownshipsCode() {
            return streetsAndTownshipsCode;
        }

        public String getStreetsAndTownshipsName() {
            return streetsAndTownshipsName;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getAccessCode() {
            return accessCode;
        }

        public String getBindStatus() {
            return bindStatus;
        }

        public String getBelongingToStoreNumber() {
            return belongingToStoreNumber;
        }

        public String getMemberQrCode() {
            return memberQrCode;
        }

        public Object getOrderList() {
            return orderList;
        }

        public String getConditioningCount() {
            return conditioningCount;
        }
    }
}
