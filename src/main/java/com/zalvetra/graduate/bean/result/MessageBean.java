/*
 * Holds one page of notice entries from a server reply: paging counters and a status code beside
 * an Info list of InfoBean items. The public fields and their getters and setters read and write
 * the same storage with no checks, so either route may be used. Fields never set stay null or 0.
 * Each InfoBean carries one notice's text, a creation date string, a numeric id, a title and a
 * type.
 */
package com.zalvetra.graduate.bean.result;

import java.util.List;

/**
 * 消息实体类
 */

public class MessageBean {

    /**
     * Info : [{"content":"奥巴马","createTime":"2018-02-23","noticeId":1,"noticeTitle":"毛泽东","noticeType":"1"}]
     * Message : null
     * MsgCode : 200
     * PageCount : 3
     * PageIndex : 1
     * PageSize : 10
     * TotalCount : 1
     */

    public String Message;
    /**
     * The status code is kept as a String (the sample shows 200), so a check against it must
     * compare text such as "200", not an int.
     */
    public String MsgCode;
    /**
     * The paging counts are plain ints stored exactly as given; nothing here relates them, so with
     * PageSize 10 and TotalCount 1 any PageCount is accepted.
     */
    public int PageCount;
    public int PageIndex;
    public int PageSize;
    public int TotalCount;
    /**
     * Stays null until set, so a caller looping over it should check for null as well as for an
     * empty list.
     */
    public List<InfoBean> Info;

    public List<InfoBean> getInfo() {
        return Info;
    }

    public String getMessage() {
        return Message;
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

    public void setInfo(List<InfoBean> Info) {
        this.Info = Info;
    }

    public void setMessage(String Message) {
        this.Message = Message;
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

    /**
     * Static nested class, so it can be built without a MessageBean instance.
     */
    public static class InfoBean {
        /**
         * content : 奥巴马
         * createTime : 2018-02-23
         * noticeId : 1
         * noticeTitle : 毛泽东
         * noticeType : 1
         */

        public String content;
        /**
         * The date is kept as text and never parsed, so sorting or comparing entries by it means
         * parsing it first.
         */
        public String createTime;
        public int noticeId;
        public String noticeTitle;
        /**
         * The type is a String code (the sample holds "1"), while noticeId is an int.
         */
        public String noticeType;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getNoticeId() {
            return noticeId;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setNoticeId(int noticeId) {
            this.noticeId = noticeId;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setNoticeType(String noticeType) {
            this.noticeType = noticeType;
        }
    }
}
