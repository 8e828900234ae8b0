/*
 * Query fixed entirely in the constructor, with page number and size as ints and consumer id and
 * status as strings, read back through getters only.
 */
package com.welroro.store.bean;

/** Query for the conditioning record list. */
public class ConCdListRequest {

    /**
     * Primitive ints cannot be null, so page number and size must be given real values and read 0
     * only if 0 is passed.
     */
    private int pageNum;
    private int pageSize;
    private String consumerId;
    private String status;

    public ConCdListRequest(int pageNum, int pageSize, String consumerId, String status) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.consumerId = consumerId;
        this.status = status;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getStatus() {
        return status;
    }
}
