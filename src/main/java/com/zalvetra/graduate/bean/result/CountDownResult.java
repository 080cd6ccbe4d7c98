/*
 * Holds a status pair plus one nested Info record with a day count, a dictionary name and an exam
 * time string; each accessor passes one public field through unchanged.
 */
package com.zalvetra.graduate.bean.result;

/**
 * 考试倒计时接口
 */

public class CountDownResult {

    public String ErrMsg;
    public String MsgCode;
    public Info Info;

    public String getErrMsg() {
        return ErrMsg;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public Info getInfo() {
        return Info;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public void setInfo(Info Info) {
        this.Info = Info;
    }

    /**
     * Non-static inner class: a new Info needs an enclosing CountDownResult, as in result.new
     * Info(), and each Info keeps a reference to that outer object.
     */
    public class Info {

        public int DayNum;
        public String DictionaryName;
        public String ExamTime;

        public int getDayNum() {
            return DayNum;
        }

        public String getDictionaryName() {
            return DictionaryName;
        }

        public String getExamTime() {
            return ExamTime;
        }

        public void setDayNum(int DayNum) {
            this.DayNum = DayNum;
        }

        public void setDictionaryName(String DictionaryName) {
            this.DictionaryName = DictionaryName;
        }

        public void setExamTime(String ExamTime) {
            this.ExamTime = ExamTime;
        }
    }
}
