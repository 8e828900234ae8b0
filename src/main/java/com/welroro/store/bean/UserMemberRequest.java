/*
 * Query fixed at construction: the constructor sets page number, page size and a user name filter,
 * and the getters read them back. Nothing checks the page values or the name.
 */
package com.welroro.store.bean;

/** Query for the member list. */
public class UserMemberRequest {

    private int pageNum;
    private int pageSize;
    private String userName;

    public UserMemberRequest(int pageNum, int pageSize, String userName) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.userName = userName;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getUserName() {
        return userName;
    }
}
