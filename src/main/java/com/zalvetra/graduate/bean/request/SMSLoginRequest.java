/*
 * Collects the fields for a login by SMS code: user name, code, an int LikeCLass, channel name,
 * app id and app type id. The constructor sets them in that order.
 */
package com.zalvetra.graduate.bean.request;

public class SMSLoginRequest {
    public String UserName;
    public String AuthCode;
    public int LikeCLass;
    public String ChannelName;
    public int AppId;
    public int AppTypeId;

    public SMSLoginRequest(String username, String code, int likeCLass, String channelName, int appId, int appTypeId) {
        UserName = username;
        AuthCode = code;
        LikeCLass = likeCLass;
        ChannelName = channelName;
        AppId = appId;
        AppTypeId = appTypeId;
    }
}
