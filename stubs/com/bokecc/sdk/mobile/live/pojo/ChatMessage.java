// Stand-in for the CC live SDK (com.bokecc), plain: a chat message as it came over the socket.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class ChatMessage {

    private final JSONObject data;
    private final boolean isPublic;

    public ChatMessage(JSONObject data, boolean isPublic) {
        this.data = data;
        this.isPublic = isPublic;
    }

    public String getUserName() {
        return data.optString("username");
    }

    public String getMessage() {
        return data.optString("msg");
    }
}
