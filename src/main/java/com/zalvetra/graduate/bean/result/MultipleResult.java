/*
 * Holds a status reply whose Info carries a display flag and an integer Multiple value, read and
 * written through plain getters and setters with no checks.
 */
package com.zalvetra.graduate.bean.result;

public class MultipleResult {

    /**
     * ErrMsg : null
     * Info : {"IsShowCount":false,"Multiple":1}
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
         * IsShowCount : false
         * Multiple : 1
         */

        public boolean IsShowCount;
        /**
         * An int that stays 0 until set; the sample holds 1.
         */
        public int Multiple;

        /**
         * Named getIsShowCount rather than isIsShowCount, and returns the same field that
         * setIsShowCount writes.
         */
        public boolean getIsShowCount() {
            return IsShowCount;
        }

        public int getMultiple() {
            return Multiple;
        }

        public void setIsShowCount(boolean isShowCount) {
            this.IsShowCount = isShowCount;
        }

        public void setMultiple(int Multiple) {
            this.Multiple = Multiple;
        }
    }
}
