/*
 * Holds a mobile number, a string Lid and an int LiveId, all set by the constructor and kept in
 * public fields.
 */
package com.zalvetra.graduate.bean.request;

public class MobileRequest {

    /**
     * Mobile :
     * Lid :  1NDE2NTgx
     * LiveId : 1045465
     */

    public String Mobile;
    public String Lid;
    public int LiveId;

    public MobileRequest(String mobile, String lid, int liveId) {
        Mobile = mobile;
        Lid = lid;
        LiveId = liveId;
    }
}
