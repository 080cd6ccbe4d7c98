/*
 * Pairs a user id with a nickname; the constructor sets both, and plain getters and setters read
 * and write them unchanged.
 */
package com.zalvetra.graduate.bean.request;

public class PostNickNameRequest {
    /**
     * UserId : 254
     * NickName : 昵称
     */

    public int UserId;
    public String NickName;

    public PostNickNameRequest(int userId, String nickName) {
        UserId = userId;
        NickName = nickName;
    }

    public String getNickName() {
        return NickName;
    }

    public int getUserId() {
        return UserId;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }
}
