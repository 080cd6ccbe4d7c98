/*
 * Holds one page of test papers: a status code, paging counts and an Info list of InfoBean
 * entries. Each entry carries a button status and its text, a degree value, a download address, a
 * free flag, and the paper's numeric id and title. Fields and accessors share storage with no
 * checks, so nothing here keeps the paging counts consistent with the list's length.
 */
package com.zalvetra.graduate.bean.result;

import java.util.List;

public class PaperListBean {

    /**
     * ErrMsg : null
     * Info : [{"Paper":false,"btnStatus":2,"btnText":"开始做题","degree":9,"isFree":true,"paperId":52796382,"paperTitle":"2016-12阅读"}]
     * MsgCode : 200
     * PageCount : 1
     * PageIndex : 1
     * PageSize : 10
     * TotalCount : 1
     */

    public String ErrMsg;
    public String MsgCode;
    /**
     * The counts are stored as given. In the sample, PageIndex 1 with PageSize 10 and TotalCount 1
     * comes back with PageCount 1, but this class computes none of them.
     */
    public int PageCount;
    public int PageIndex;
    public int PageSize;
    public int TotalCount;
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

    public int getPageCount() {
        return PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public int getTotalCount() {
        return TotalCount;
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

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public static class InfoBean {
        /**
         * Paper : false
         * btnStatus : 2
         * btnText : 开始做题
         * degree : 9
         * isFree : true
         * paperId : 52796382
         * paperTitle : 2016-12阅读
         */

        public int btnStatus;
        /**
         * btnText sits beside btnStatus, an int code. This class maps neither one to the other;
         * both are kept exactly as received.
         */
        public String btnText;
        public int degree;
        /**
         * Null until set; the sample lists no download address, so callers should expect it to be
         * absent.
         */
        public String downUrl;
        /**
         * A capitalised field whose getter is isIsFree and whose setter is setIsFree; both read
         * and write this one field.
         */
        public boolean IsFree;
        /**
         * paperId is an int, so ids must fit its range (up to 2147483647); the sample value
         * 52796382 does.
         */
        public int paperId;
        public String paperTitle;

        public int getBtnStatus() {
            return btnStatus;
        }

        public String getBtnText() {
            return btnText;
        }

        public int getDegree() {
            return degree;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public int getPaperId() {
            return paperId;
        }

        public String getPaperTitle() {
            return paperTitle;
        }

        public boolean isIsFree() {
            return IsFree;
        }

        public void setBtnStatus(int btnStatus) {
            this.btnStatus = btnStatus;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public void setDegree(int degree) {
            this.degree = degree;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }

        public void setIsFree(boolean IsFree) {
            this.IsFree = IsFree;
        }

        public void setPaperId(int paperId) {
            this.paperId = paperId;
        }

        public void setPaperTitle(String paperTitle) {
            this.paperTitle = paperTitle;
        }
    }
}
