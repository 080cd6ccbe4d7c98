/*
 * Splits a chat message that may begin with an image reference wrapped in #start and #end, and
 * derives an avatar index from the sender name.
 */
package com.zalvetra.graduate.bean;

import app.util.StringUtils;

public class ChatItemBeen {

    public String chatName;
    public String chatMessage;
    public final int imgUrlStart;
    public final int imgUrlEnd;

    public ChatItemBeen(String chatName, String chatMessage) {
        this.chatName = chatName;
        this.chatMessage = chatMessage;
        imgUrlStart = chatMessage.indexOf("#start");
        imgUrlEnd = chatMessage.indexOf("#end");
    }

    public String getChatMessage() {
        // Example: for "#startpic.png#endHello" the #end index is 13, so getImgUrl returns
        // "pic.png" (indexes 6 to 12) and this returns "Hello" from index 17.
        return imgUrlEnd == -1 ? chatMessage : chatMessage.substring(imgUrlEnd + 4, chatMessage.length());
    }

    public String getChatName() {
        return this.chatName;
    }

    public String getImgUrl() {
        return imgUrlEnd == -1 ? "" : chatMessage.substring(6, imgUrlEnd);
    }

    public int getTouXiang() {
        String md5 = StringUtils.md5(chatName);
        // Parses the first character of the name's digest as a hex digit (0 to 15) and takes it
        // mod 5, so a name always maps to the same value in 0 to 4. For example, 'b' gives 11 % 5
        // = 1.
        int mo = Integer.parseInt(md5.substring(0, 1), 16) % 5;
        return mo;
    }
}
