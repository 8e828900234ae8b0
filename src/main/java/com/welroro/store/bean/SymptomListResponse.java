/*
 * Fixes the response data to a list of DataBean symptom types, each with a string id, name and
 * icon read through getters only. None of the three values is checked or parsed here.
 */
package com.welroro.store.bean;

import java.util.List;

/** Symptom type list for a body position. */
public class SymptomListResponse extends BaseResponse<List<SymptomListResponse.DataBean>> {

    public static class DataBean {

        private String id;
        private String symptomTypeName;
        private String symptomTypeIcon;

        public String getId() {
            return id;
        }

        public String getSymptomTypeName() {
            return symptomTypeName;
        }

        public String getSymptomTypeIcon() {
            return symptomTypeIcon;
        }
    }
}
