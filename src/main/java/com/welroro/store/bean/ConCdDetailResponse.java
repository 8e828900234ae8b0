/*
 * Envelope whose data is one record holding consumer id, name and card id, status, serial number
 * and creation time, plus three nested objects for the conditioning scheme, symptom type and
 * symptom position. Each nested object carries only the name fields shown, and the count is a
 * string. Reading a nested value takes two getter calls, so a nested object left null makes the
 * second call throw.
 */
package com.welroro.store.bean;

/** Conditioning record detail. */
public class ConCdDetailResponse extends BaseResponse<ConCdDetailResponse.DataBean> {

    public static class DataBean {

        private String consumerId;
        private String consumerName;
        private String consumerCardId;
        private String status;
        private String serialNumber;
        private String createTime;
        /**
         * Null until populated; check it before calling getConditioningName or
         * getConditioningCount.
         */
        private SchemeConditioningBean schemeConditioning;
        private SchemeSymptomTypeBean schemeSymptomType;
        private SchemeSymptomPositionBean schemeSymptomPosition;

        public String getConsumerId() {
            return consumerId;
        }

        public String getConsumerName() {
            return consumerName;
        }

        public String getConsumerCardId() {
            return consumerCardId;
        }

        public String getStatus() {
            return status;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public SchemeConditioningBean getSchemeConditioning() {
            return schemeConditioning;
        }

        public SchemeSymptomTypeBean getSchemeSymptomType() {
            return schemeSymptomType;
        }

        public SchemeSymptomPositionBean getSchemeSymptomPosition() {
            return schemeSymptomPosition;
        }

        /**
         * The list response's class of the same name also carries conditioningDuration and this
         * one does not, so the two are distinct types and not interchangeable.
         */
        public static class SchemeConditioningBean {

            private String conditioningName;
            private String conditioningCount;

            public String getConditioningName() {
                return conditioningName;
            }

            public String getConditioningCount() {
                return conditioningCount;
            }
        }

        /**
         * Separate from the same-named class in the list response, although both hold only a
         * symptom type name.
         */
        public static class SchemeSymptomTypeBean {

            private String symptomTypeName;

            public String getSymptomTypeName() {
                return symptomTypeName;
            }
        }

        public static class SchemeSymptomPositionBean {

            private String positionName;

            public String getPositionName() {
                return positionName;
            }
        }
    }
}
