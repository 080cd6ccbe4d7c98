// Stand-in for the Gensee live SDK (com.gensee): a room member; no room is joined, so none is ever received.
package com.gensee.routine;

public class UserInfo {
    private long userId;

    public long getUserId() {
        return userId;
    }
}
