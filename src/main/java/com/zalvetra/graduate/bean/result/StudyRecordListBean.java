/*
 * Holds a list of study history records with a status code and ErrMsg text. Each InfoBean names a
 * paper by numeric id and title, with a creation date string and a report id. Fields and accessors
 * share storage, and nothing is checked.
 */
package com.zalvetra.graduate.bean.result;

import java.util.List;

public class StudyRecordListBean {

    /**
     * ErrMsg : 历史记录
     * Info : [{"CreateTime":"2018-01-15","PaperID":52796382,"PaperName":"2016-12阅读","ReportID":""}]
     * MsgCode : 200
     */

    public String ErrMsg;
    /**
     * In the sample ErrMsg holds text while MsgCode is 200, so a non-null ErrMsg on its own does
     * not mark a failure.
     */
    public String MsgCode;
    public List<InfoBean> Info;

    public String getErrMsg() {
        return ErrMsg;
    }

    public List<InfoBean> getInfo() {
        return Info;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setInfo(List<InfoBean> Info) {
        this.Info = Info;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public static class InfoBean {
        /**
         * CreateTime : 2018-01-15
         * PaperID : 52796382
         * PaperName : 2016-12阅读
         * ReportID :
         */

        public String CreateTime;
        /**
         * PaperID is an int, while ReportID is a String that the sample shows empty, so check
         * ReportID for empty before using it to fetch a report.
         */
        public int PaperID;
        public String PaperName;
        public String ReportID;

        public String getCreateTime() {
            return CreateTime;
        }

        public int getPaperID() {
            return PaperID;
        }

        public String getPaperName() {
            return PaperName;
        }

        public String getReportID() {
            return ReportID;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setPaperID(int PaperID) {
            this.PaperID = PaperID;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public void setReportID(String ReportID) {
            this.ReportID = ReportID;
        }
    }
}
