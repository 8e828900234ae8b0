/*
 * Envelope whose data wraps a list of write-off entries, each holding a product name, an int
 * package flag, the number of operations, the creator's name and the creation time.
 */
package com.welroro.store.bean;

import java.util.List;

/** Stock write-off records (paged). */
public class InventoryWriteOffRecordsResponse extends BaseResponse<InventoryWriteOffRecordsResponse.DataDTO> {

    public static class DataDTO {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {

            private String productName;
            /**
             * Primitive int, so it reads 0 when absent; it mirrors the int isPackage field of the
             * gift write-off request.
             */
            private int isPackage;
            /**
             * Held as a string, unlike the int package flag, so callers must parse it before any
             * arithmetic.
             */
            private String numberOfOperations;
            private String createByName;
            private String createTime;

            public String getProductName() {
                return productName;
            }

            public int getIsPackage() {
                return isPackage;
            }

            public String getNumberOfOperations() {
                return numberOfOperations;
            }

            public String getCreateByName() {
                return createByName;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
