/*
 * Holds a status pair and one InfoBean with two int fields and a text field; accessors pass each
 * public field through unchanged, with ints defaulting to 0 and the string to null.
 */
package com.zalvetra.graduate.bean.result;

public class FeedbackResult {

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
     * Static nested class; IsHave is kept as an int rather than a boolean, so any value the caller
     * stores is accepted, not just 0 or 1.
     */
    public static class InfoBean {

        public int IsHave;
        public String FeedbackContent;
        public int TeaEvaluate;

        public int getIsHave() {
            return IsHave;
        }

        public String getFeedbackContent() {
            return FeedbackContent;
        }

        public int getTeaEvaluate() {
            return TeaEvaluate;
        }

        public void setIsHave(int IsHave) {
            this.IsHave = IsHave;
        }

        public void setFeedbackContent(String FeedbackContent) {
            this.FeedbackContent = FeedbackContent;
        }

        public void setTeaEvaluate(int TeaEvaluate) {
            this.TeaEvaluate = TeaEvaluate;
        }
    }
}
