/*
 * Holds a status code, an error message and a single String Info. Unlike the TiKu result beans
 * here, it does not implement Serializable.
 */
package com.zalvetra.graduate.bean.result;

public class TiKuTiJiaoResult {

    public String MsgCode;
    public String ErrMsg;
    public String Info;

    public String getMsgCode() {
        return MsgCode;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }
}
