/*
 * Holds a status pair and a single InfoBean pairing a LessonId with a PlayPosition int, both
 * defaulting to 0 when unset; accessors only pass the public fields through.
 */
package com.zalvetra.graduate.bean.result;

public class LearnRecordSigle {

    public String ErrMsg;
    public String MsgCode;
    public InfoBean Info;

    public String getErrMsg() {
        return ErrMsg;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public InfoBean getInfo() {
        return Info;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    /**
     * Static nested class; LessonId 0 and PlayPosition 0 are the same as never set, so a caller
     * cannot tell a stored zero from a missing value.
     */
    public static class InfoBean {

        public int LessonId;
        public int PlayPosition;

        public int getLessonId() {
            return LessonId;
        }

        public int getPlayPosition() {
            return PlayPosition;
        }

        public void setLessonId(int LessonId) {
            this.LessonId = LessonId;
        }

        public void setPlayPosition(int PlayPosition) {
            this.PlayPosition = PlayPosition;
        }
    }
}
