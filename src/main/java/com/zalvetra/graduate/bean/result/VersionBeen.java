/*
 * Holds an update-check reply: whether an update exists and whether it is mandatory, where to
 * download it, its edition, size and notes, plus status fields. Two fields differ only in case,
 * errMsg and ErrMsg. The accessors named ErrMsg read and write the lowercase one.
 */
package com.zalvetra.graduate.bean.result;

public class VersionBeen {

    public String errCode;
    public String errMsg;
    /**
     * An int flag rather than a boolean, so callers compare it to a number; Mandatoryupdating
     * works the same way.
     */
    public int IsUpdate;
    public int Mandatoryupdating;
    public String DownloadUrl;
    public String Edition;
    public String FileSize;
    public String Contents;
    public String Info;
    public String MsgCode;
    /**
     * Separate from errMsg above; no getter or setter touches it, so it is reached only as a
     * public field.
     */
    public String ErrMsg;
    public String MsgContent;
    public String Result;

    public String getContents() {
        return Contents;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public String getEdition() {
        return Edition;
    }
    public String getErrCode() {
        return errCode;
    }

    /**
     * Reads errMsg, not the capitalised ErrMsg field.
     */
    public String getErrMsg() {
        return errMsg;
    }

    public String getFileSize() {
        return FileSize;
    }

    public String getInfo() {
        return Info;
    }

    public int getIsUpdate() {
        return IsUpdate;
    }

    public int getMandatoryupdating() {
        return Mandatoryupdating;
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


    /**
     * Returns the same field as getErrCode; geterrMsg likewise mirrors getErrMsg.
     */
    public String geterrCode() {
        return errCode;
    }

    public String geterrMsg() {
        return errMsg;
    }



    public void setContents(String Contents) {
        this.Contents = Contents;
    }

    public void setDownloadUrl(String DownloadUrl) {
        this.DownloadUrl = DownloadUrl;
    }
    public void setEdition(String Edition) {
        this.Edition = Edition;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }
    /**
     * Writes the lowercase errMsg, leaving ErrMsg unchanged.
     */
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
    public void setFileSize(String FileSize) {
        this.FileSize = FileSize;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    public void setIsUpdate(int IsUpdate) {
        this.IsUpdate = IsUpdate;
    }

    public void setMandatoryupdating(int Mandatoryupdating) {
        this.Mandatoryupdating = Mandatoryupdating;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public void setMsgContent(String MsgContent) {
        this.MsgContent = MsgContent;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }
}
