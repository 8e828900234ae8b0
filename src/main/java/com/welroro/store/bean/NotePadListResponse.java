package com.welroro.store.bean;

import java.util.List;

/** Member notepad records (paged). */
public class NotePadListResponse {

    private String code;
    private String msg;
    private DataDTO data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataDTO {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {

            private String recordId;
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
