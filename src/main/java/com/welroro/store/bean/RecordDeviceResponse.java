/*
 * Carries a response envelope made of a string code, a message of any type, a success flag and a
 * nested DataBean that holds one record's fields. Every field is reached only through its own
 * getter and setter, with no checks or derived values, so a getter returns exactly what was last
 * set. Nothing ties code, msg and success together, so each one is read on its own. Many DataBean
 * fields are typed Object, so a reader must test and cast them. Primitive fields read 0 or false
 * until set, and reference fields read null.
 */
package com.welroro.store.bean;

public class RecordDeviceResponse {

    /**
     * Held as a String rather than a number, so compare it with equals and not by numeric value.
     */
    private String code;
    /**
     * Typed Object, so any value may be stored here; callers must check its type before treating
     * it as text.
     */
    private Object msg;
    /**
     * Stays null until setData is called, so check for null before reading fields through getData.
     */
    private DataBean data;
    /**
     * Defaults to false when never set; no method in this class derives it from code.
     */
    private boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so a DataBean can be created without an enclosing RecordDeviceResponse
     * and then attached through setData.
     */
    public static class DataBean {

        /**
         * Times are kept as raw strings; this class does no parsing or format check on them.
         */
        private String createTime;
        private String updateTime;
        /**
         * A primitive long, so an unset value reads 0 and cannot be told apart from a real 0.
         */
        private long createBy;
        private Object createByName;
        private Object updateBy;
        private Object updateByName;
        /**
         * The record id is a String while consumerId and shopkeeperId are long, so compare each
         * one with a value of the matching type.
         */
        private String id;
        private Object conditioningRecordId;
        private Object cardName;
        private Object schemeConditioningId;
        private Object schemeConditioning;
        /**
         * Reads 0 when never set, like the other long fields in this class.
         */
        private long consumerId;
        /**
         * Stored as Object rather than a typed list, so a caller casting it to a collection must
         * handle null and other types.
         */
        private Object consumerIdList;
        private String consumerName;
        private String consumerPortrait;
        private String consumerCardId;
        /**
         * deviceId and id are separate String fields; setting one leaves the other unchanged.
         */
        private String deviceId;
        private long shopkeeperId;
        /**
         * Typed Object, so whatever structure was set is kept as is and must be cast by the
         * reader.
         */
        private Object position;
        private Object schemeSymptomPosition;
        private Object symptomType;
        private Object schemeSymptomType;
        private Object schemeType;
        private Object schemeClassification;
        /**
         * startTime and endTime are Object while createTime and updateTime are String, so the two
         * pairs need different handling when read.
         */
        private Object startTime;
        private Object endTime;
        /**
         * A single String status sits beside the Object statusList; setting one does not update
         * the other.
         */
        private String status;
        private Object statusList;
        private Object consumerConditioningRecordsDetailsList;
        /**
         * Typed Object even though createTime is a String, so the two are not interchangeable
         * without a type check.
         */
        private Object createTimeForMonth;
        private Object completedStartTime;
        private Object musicKey;
        private Object shopkeeperCardId;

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

        /**
         * Returns the primitive value, so a createBy that was never set reads as 0 rather than
         * null.
         */
        public long getCreateBy() {
            return createBy;
        }

        public void setCreateBy(long createBy) {
            this.createBy = createBy;
        }

        public Object getCreateByName() {
            return createByName;
        }

        public void setCreateByName(Object createByName) {
            this.createByName = createByName;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateByName() {
            return updateByName;
        }

        public void setUpdateByName(Object updateByName) {
            this.updateByName = updateByName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getConditioningRecordId() {
            return conditioningRecordId;
        }

        public void setConditioningRecordId(Object conditioningRecordId) {
            this.conditioningRecordId = conditioningRecordId;
        }

        public Object getCardName() {
            return cardName;
        }

        public void setCardName(Object cardName) {
            this.cardName = cardName;
        }

        public Object getSchemeConditioningId() {
            return schemeConditioningId;
        }

        public void setSchemeConditioningId(Object schemeConditioningId) {
            this.schemeConditioningId = schemeConditioningId;
        }

        public Object getSchemeConditioning() {
            return schemeConditioning;
        }

        public void setSchemeConditioning(Object schemeConditioning) {
            this.schemeConditioning = schemeConditioning;
        }

        public long getConsumerId() {
            return consumerId;
        }

        public void setConsumerId(long consumerId) {
            this.consumerId = consumerId;
        }

        public Object getConsumerIdList() {
            return consumerIdList;
        }

        public void setConsumerIdList(Object consumerIdList) {
            this.consumerIdList = consumerIdList;
        }

        public String getConsumerName() {
            return consumerName;
        }

        public void setConsumerName(String consumerName) {
            this.consumerName = consumerName;
        }

        public String getConsumerPortrait() {
            return consumerPortrait;
        }

        public void setConsumerPortrait(String consumerPortrait) {
            this.consumerPortrait = consumerPortrait;
        }

        public String getConsumerCardId() {
            return consumerCardId;
        }

        public void setConsumerCardId(String consumerCardId) {
            this.consumerCardId = consumerCardId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public long getShopkeeperId() {
            return shopkeeperId;
        }

        public void setShopkeeperId(long shopkeeperId) {
            this.shopkeeperId = shopkeeperId;
        }

        public Object getPosition() {
            return position;
        }

        public void setPosition(Object position) {
            this.position = position;
        }

        public Object getSchemeSymptomPosition() {
            return schemeSymptomPosition;
        }

        public void setSchemeSymptomPosition(Object schemeSymptomPosition) {
            this.schemeSymptomPosition = schemeSymptomPosition;
        }

        public Object getSymptomType() {
            return symptomType;
        }

        public void setSymptomType(Object symptomType) {
            this.symptomType = symptomType;
        }

        public Object getSchemeSymptomType() {
            return schemeSymptomType;
        }

        public void setSchemeSymptomType(Object schemeSymptomType) {
            this.schemeSymptomType = schemeSymptomType;
        }

        public Object getSchemeType() {
            return schemeType;
        }

        public void setSchemeType(Object schemeType) {
            this.schemeType = schemeType;
        }

        public Object getSchemeClassification() {
            return schemeClassification;
        }

        public void setSchemeClassification(Object schemeClassification) {
            this.schemeClassification = schemeClassification;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getStatusList() {
            return statusList;
        }

        public void setStatusList(Object statusList) {
            this.statusList = statusList;
        }

        /**
         * Returns the stored reference itself, so if a mutable object was set, changes made
         * through the returned value show up in this bean.
         */
        public Object getConsumerConditioningRecordsDetailsList() {
            return consumerConditioningRecordsDetailsList;
        }

        public void setConsumerConditioningRecordsDetailsList(Object consumerConditioningRecordsDetailsList) {
            this.consumerConditioningRecordsDetailsList = consumerConditioningRecordsDetailsList;
        }

        public Object getCreateTimeForMonth() {
            return createTimeForMonth;
        }

        public void setCreateTimeForMonth(Object createTimeForMonth) {
            this.createTimeForMonth = createTimeForMonth;
        }

        public Object getCompletedStartTime() {
            return completedStartTime;
        }

        public void setCompletedStartTime(Object completedStartTime) {
            this.completedStartTime = completedStartTime;
        }

        public Object getMusicKey() {
            return musicKey;
        }

        public void setMusicKey(Object musicKey) {
            this.musicKey = musicKey;
        }

        /**
         * shopkeeperCardId is Object while consumerCardId is String, so the two card ids cannot be
         * compared directly without a type check.
         */
        public Object getShopkeeperCardId() {
            return shopkeeperCardId;
        }

        public void setShopkeeperCardId(Object shopkeeperCardId) {
            this.shopkeeperCardId = shopkeeperCardId;
        }
    }
}
