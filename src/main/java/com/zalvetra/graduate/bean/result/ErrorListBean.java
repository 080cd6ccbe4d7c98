/*
 * Holds one page of paper entries with a status pair and four paging counters: PageCount,
 * PageIndex, PageSize and TotalCount. The counters and the Info list are stored independently;
 * nothing here derives one from another or checks that Info's size fits PageSize or that PageIndex
 * lies within PageCount.
 */
package com.zalvetra.graduate.bean.result;

import java.util.List;

public class ErrorListBean {

    public String ErrMsg;
    public String MsgCode;
    /**
     * All four ints default to 0 when never set, so a bean with no paging data reads as zero pages
     * rather than null.
     */
    public int PageCount;
    public int PageIndex;
    public int PageSize;
    public int TotalCount;
    public List<InfoBean> Info;

    public String getErrMsg() {
        return ErrMsg;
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

    public List<InfoBean> getInfo() {
        return Info;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public void setMsgCode(String msgCode) {
        MsgCode = msgCode;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public void setInfo(List<InfoBean> info) {
        Info = info;
    }

    /**
     * One paper entry with int paperId and doNum and a string paperTitle; unlike the outer class,
     * these field names start lowercase.
     */
    public static class InfoBean {

        public int doNum;
        public int paperId;
        public String paperTitle;

        public int getDoNum() {
            return doNum;
        }

        public int getPaperId() {
            return paperId;
        }

        public String getPaperTitle() {
            return paperTitle;
        }

        public void setDoNum(int doNum) {
            this.doNum = doNum;
        }

        public void setPaperId(int paperId) {
            this.paperId = paperId;
        }

        public void setPaperTitle(String paperTitle) {
            this.paperTitle = paperTitle;
        }
    }
}
