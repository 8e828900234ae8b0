/*
 * Envelope whose data is a list of members, each a fully mutable record with a getter and a setter
 * for every field. A member holds identity and account fields, a four-level address given as code
 * and name pairs, store binding fields, and loosely typed order data. Only the two ids are boxed
 * Integers; every other value, including conditioningCount, is a string, so callers must parse or
 * null-check accordingly.
 */
package com.welroro.store.bean;

import java.util.List;

/** Members found by phone for customer sale. */
public class CustomerSaleMemberResponse extends BaseResponse<List<CustomerSaleMemberResponse.DataBean>> {

    public static class DataBean {

        /**
         * Boxed, so it is null when absent, and unboxing it into an int before checking throws a
         * NullPointerException.
         */
        private Integer userId;
        /**
         * The store is referenced twice, by this Integer id and by the string
         * belongingToStoreNumber, and nothing here keeps the two consistent.
         */
        private Integer belongingToStoreId;
        private String weChatName;
        private String userName;
        private String pic;
        /**
         * Birthday and gender are free strings, and no format is enforced on either.
         */
        private String birthday;
        private String gender;
        /**
         * Separate from bindStatus; the class keeps no link between the two.
         */
        private String status;
        private String unionId;
        /**
         * Creation and update times are raw strings with no parsing or ordering check.
         */
        private String createTime;
        private String updateTime;
        /**
         * The address is held as four code and name pairs (province, city, district, and street or
         * township), each set independently. Nothing checks that a name matches its code or that a
         * district belongs to its city.
         */
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String districtCode;
        private String districtName;
        private String streetsAndTownshipsCode;
        private String streetsAndTownshipsName;
        /**
         * Free-text part of the address, kept apart from the four coded levels.
         */
        private String detailedAddress;
        private String accessCode;
        private String bindStatus;
        private String belongingToStoreNumber;
        private String memberQrCode;
        /**
         * Typed as Object, so its runtime shape depends on how the object was populated; callers
         * must check its type before casting.
         */
        private Object orderList;
        /**
         * Kept as a string, so any arithmetic needs parsing and fails on a null or non-numeric
         * value.
         */
        private String conditioningCount;

        public Integer getUserId() {
            return userId;
        }

        /**
         * Like every setter in this class, it stores the value as given, null included, with no
         * checks.
         */
        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public Integer getBelongingToStoreId() {
            return belongingToStoreId;
        }

        public void setBelongingToStoreId(Integer belongingToStoreId) {
            this.belongingToStoreId = belongingToStoreId;
        }

        public String getWeChatName() {
            return weChatName;
        }

        public void setWeChatName(String weChatName) {
            this.weChatName = weChatName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getStreetsAndTownshipsCode() {
            return streetsAndTownshipsCode;
        }

        public void setStreetsAndTownshipsCode(String streetsAndTownshipsCode) {
            this.streetsAndTownshipsCode = streetsAndTownshipsCode;
        }

        public String getStreetsAndTownshipsName() {
            return streetsAndTownshipsName;
        }

        public void setStreetsAndTownshipsName(String streetsAndTownshipsName) {
            this.streetsAndTownshipsName = streetsAndTownshipsName;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public String getAccessCode() {
            return accessCode;
        }

        public void setAccessCode(String accessCode) {
            this.accessCode = accessCode;
        }

        public String getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(String bindStatus) {
            this.bindStatus = bindStatus;
        }

        public String getBelongingToStoreNumber() {
            return belongingToStoreNumber;
        }

        public void setBelongingToStoreNumber(String belongingToStoreNumber) {
            this.belongingToStoreNumber = belongingToStoreNumber;
        }

        public String getMemberQrCode() {
            return memberQrCode;
        }

        public void setMemberQrCode(String memberQrCode) {
            this.memberQrCode = memberQrCode;
        }

        public Object getOrderList() {
            return orderList;
        }

        /**
         * Accepts any object, including null.
         */
        public void setOrderList(Object orderList) {
            this.orderList = orderList;
        }

        public String getConditioningCount() {
            return conditioningCount;
        }

        public void setConditioningCount(String conditioningCount) {
            this.conditioningCount = conditioningCount;
        }
    }
}
