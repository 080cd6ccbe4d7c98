/*
 * Holds a status code, an error message and a list of strings in Info, with getters and setters
 * that read and write the public fields directly.
 */
package com.zalvetra.graduate.bean.result;

import java.util.List;

public class UploadFilesBean {
    public String MsgCode;
    public String ErrMsg;
    public List<String> Info;

    public String getMsgCode() {
        return MsgCode;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public List<String> getInfo() {
        return Info;
    }

    public void setMsgCode(String msgCode) {
        MsgCode = msgCode;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public void setInfo(List<String> info) {
        Info = info;
    }
}
