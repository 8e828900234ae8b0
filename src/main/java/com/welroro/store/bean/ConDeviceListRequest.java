/*
 * Immutable paging query whose page number and size are strings rather than ints, unlike the
 * record list query.
 */
package com.welroro.store.bean;

/** Query for the device list. */
public class ConDeviceListRequest {

    private String pageNum;
    private String pageSize;

    public ConDeviceListRequest(String pageNum, String pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }
}
