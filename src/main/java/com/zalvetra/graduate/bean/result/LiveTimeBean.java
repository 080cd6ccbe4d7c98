/*
 * Holds a status pair and an Info value that is a single String rather than a nested object; each
 * accessor passes one public field through unchanged, with null when unset.
 */
package com.zalvetra.graduate.bean.result;

public class LiveTimeBean {

    public String ErrMsg;
    public String MsgCode;
    public String Info;

    public String getErrMsg() {
        return ErrMsg;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public String getInfo() {
        return Info;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }
}
