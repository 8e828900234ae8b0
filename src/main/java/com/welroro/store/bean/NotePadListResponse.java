/*
 * Nests the record list one level down: the response data is a DataDTO whose list holds ListDTO
 * entries, each with a record id, a creation time and a remark.
 */
package com.welroro.store.bean;

import java.util.List;

/** Member notepad records (paged). */
public class NotePadListResponse extends BaseResponse<NotePadListResponse.DataDTO> {

    public static class DataDTO {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {

            private String recordId;
            /**
             * createTime is kept as a string, so any date parsing or formatting happens outside
             * this class.
             */
            private String createTime;
            private String remark;

            public String getRecordId() {
                return recordId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
