/*
 * Envelope whose data is a list of schemes, each with id, name and duration strings and nested
 * symptom type, symptom position and classification objects. These nested classes share names with
 * classes in the record responses but are separate types.
 */
package com.welroro.store.bean;

import java.util.List;

/** Conditioning scheme list. */
public class ConListResponse extends BaseResponse<List<ConListResponse.DataBean>> {

    public static class DataBean {

        private String id;
        private String conditioningName;
        private String conditioningDuration;
        /**
         * Null until populated, so getSchemeSymptomType().getSymptomTypeName() throws if the
         * nested object is missing.
         */
        private SchemeSymptomTypeBean schemeSymptomType;
        private SchemeSymptomPositionBean schemeSymptomPosition;
        private SchemeClassificationBean schemeClassification;

        public String getId() {
            return id;
        }

        public String getConditioningName() {
            return conditioningName;
        }

        /**
         * Duration is kept as a string, so callers must parse it before doing any arithmetic.
         */
        public String getConditioningDuration() {
            return conditioningDuration;
        }

        public SchemeSymptomTypeBean getSchemeSymptomType() {
            return schemeSymptomType;
        }

        public SchemeSymptomPositionBean getSchemeSymptomPosition() {
            return schemeSymptomPosition;
        }

        public SchemeClassificationBean getSchemeClassification() {
            return schemeClassification;
        }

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

        /**
         * Holds only the scheme type name.
         */
        public static class SchemeClassificationBean {

            private String schemeTypeName;

            public String getSchemeTypeName() {
                return schemeTypeName;
            }
        }
    }
}
