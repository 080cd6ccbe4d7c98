/*
 * Holds the three string fields of a reply to a picture upload; each field is public and also has
 * a plain getter and setter, so both routes reach the same value.
 */
package com.zalvetra.graduate.bean.result;

public class UploadPictureDataResult {

    public String ErrMsg;
    public String Info;
    public String MsgCode;

    public String getErrMsg() {
        return ErrMsg;
    }

    public String getInfo() {
        return Info;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }
}
