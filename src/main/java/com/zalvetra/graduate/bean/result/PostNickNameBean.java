/*
 * Holds the reply to a nickname request: a status code, an error message and Info with one
 * NickName string.
 */
package com.zalvetra.graduate.bean.result;

public class PostNickNameBean {

    /**
     * ErrMsg : null
     * Info : {"NickName":""}
     * MsgCode : 200
     */

    public String ErrMsg;
    public InfoBean Info;
    /**
     * The status code is text, so compare it with "200" as a String.
     */
    public String MsgCode;

    public String getErrMsg() {
        return ErrMsg;
    }

    public InfoBean getInfo() {
        return Info;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public static class InfoBean {
        /**
         * NickName :
         */

        public String NickName;

        /**
         * Returns the stored nickname, which may be an empty string as in the sample, or null if
         * it was never set.
         */
        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }
    }
}
