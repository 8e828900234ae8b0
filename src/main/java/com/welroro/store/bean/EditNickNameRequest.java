/*
 * Mutable pair of a user id and a new nickname, both strings with a getter and a setter each; both
 * stay null until set.
 */
package com.welroro.store.bean;

/** Member nickname change. */
public class EditNickNameRequest {

    private String userId;
    private String nickName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
