/*
 * Base holder for status fields shared by result types that extend it; each accessor reads or
 * writes one public field, with no checks and null until set.
 */
package com.zalvetra.graduate.bean.result;

public class BaseResult {

    public String errCode;
    public String errMsg;
    public String ErrMsg;
    public String MsgCode;
    public String Result;
    public String MsgContent;

    public String getErrCode() {
        return errCode;
    }

    /**
     * Reads the capitalized ErrMsg, the same field setErrMsg writes; the lowercase errMsg is
     * reached only through geterrMsg or the public field.
     */
    public String getErrMsg() {
        return ErrMsg;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public String getMsgContent() {
        return MsgContent;
    }

    public String getResult() {
        return Result;
    }

    public String geterrCode() {
        return errCode;
    }

    public String geterrMsg() {
        return errMsg;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public void setMsgCode(String msgCode) {
        MsgCode = msgCode;
    }

    public void setMsgContent(String msgContent) {
        MsgContent = msgContent;
    }

    public void setResult(String result) {
        Result = result;
    }
}
