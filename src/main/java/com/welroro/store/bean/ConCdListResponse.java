/*
 * Envelope whose data wraps a list of record items. Each item holds ids, two statuses, consumer
 * details, device id, serial number, three time strings and three nested objects for scheme
 * classification, conditioning scheme and symptom type. Every value is read through a getter and
 * there are no setters, so values come only from whatever populates the object. A nested name is
 * reached by a chain such as
 * getData().getList().get(i).getSchemeConditioning().getConditioningName(), and any null link in
 * that chain throws.
 */
package com.welroro.store.bean;

import java.util.List;

/** Conditioning record list (paged). */
public class ConCdListResponse extends BaseResponse<ConCdListResponse.DataBean> {

    public static class DataBean {

        private List<ItemBean> list;

        public List<ItemBean> getList() {
            return list;
        }

        public static class ItemBean {

            private String id;
            /**
             * The two status strings, status and ownerStatus, are independent, and nothing in this
             * class relates one to the other.
             */
            private String status;
            private String ownerStatus;
            private String consumerName;
            private String consumerPortrait;
            private String consumerCardId;
            private String weChatName;
            private String deviceId;
            private String serialNumber;
            private String createTime;
            /**
             * Start and end times are kept as raw strings next to createTime, and no parsing or
             * ordering check is done here.
             */
            private String startTime;
            private String endTime;
            /**
             * These nested objects may be null when absent, so guard each one before chaining its
             * getter.
             */
            private SchemeClassificationBean schemeClassification;
            private SchemeConditioningBean schemeConditioning;
            private SchemeSymptomTypeBean schemeSymptomType;

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public String getOwnerStatus() {
                return ownerStatus;
            }

            public String getConsumerName() {
                return consumerName;
            }

            public String getConsumerPortrait() {
                return consumerPortrait;
            }

            public String getConsumerCardId() {
                return consumerCardId;
            }

            public String getWeChatName() {
                return weChatName;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public SchemeClassificationBean getSchemeClassification() {
                return schemeClassification;
            }

            public SchemeConditioningBean getSchemeConditioning() {
                return schemeConditioning;
            }

            public SchemeSymptomTypeBean getSchemeSymptomType() {
                return schemeSymptomType;
            }

            public static class SchemeClassificationBean {

                private String schemeTypeName;

                public String getSchemeTypeName() {
                    return schemeTypeName;
                }
            }

            /**
             * Unlike the detail response's class of the same name, this one also carries
             * conditioningDuration; the two are distinct types.
             */
            public static class SchemeConditioningBean {

                private String conditioningName;
                private String conditioningDuration;
                private String conditioningCount;

                public String getConditioningName() {
                    return conditioningName;
                }

                public String getConditioningDuration() {
                    return conditioningDuration;
                }

                public String getConditioningCount() {
                    return conditioningCount;
                }
            }

            /**
             * Same shape as the detail response's symptom type class but a separate type, so
             * values must be copied field by field to move between them.
             */
            public static class SchemeSymptomTypeBean {

                private String symptomTypeName;

                public String getSymptomTypeName() {
                    return symptomTypeName;
                }
            }
        }
    }
}
