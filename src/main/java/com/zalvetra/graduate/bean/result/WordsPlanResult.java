/*
 * Holds a reply about a word plan: a status code, a message, and an Info object whose only field
 * says whether the plan is being performed.
 */
package com.zalvetra.graduate.bean.result;

public class WordsPlanResult {

    public String MsgCode;
    public String ErrMsg;
    public InfoBean Info;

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

        public boolean isPerform;

        /**
         * The getter name doubles the is prefix because the boolean field itself is named
         * isPerform.
         */
        public boolean isIsPerform() {
            return isPerform;
        }

        public void setIsPerform(boolean isPerform) {
            this.isPerform = isPerform;
        }
    }
}
