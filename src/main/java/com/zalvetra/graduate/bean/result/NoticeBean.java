/*
 * Holds a single notice: a status code, a Message string and one InfoBean with content, a creation
 * date string, a numeric id, a title and a type. Its InfoBean has the same fields as
 * MessageBean.InfoBean but is a separate class, so the two types cannot be used in each other's
 * place. Accessors and public fields share storage, with no checks.
 */
package com.zalvetra.graduate.bean.result;

public class NoticeBean {

    /**
     * Info : {"content":"快放假啦","createTime":"2018-02-19","noticeId":1,"noticeTitle":"天归消息","noticeType":"1"}
     * Message : null
     * MsgCode : 200
     */

    public InfoBean Info;
    /**
     * Message sits beside MsgCode and is null in the sample; it is kept as received.
     */
    public String Message;
    /**
     * The status code is text, so compare it with "200" as a String.
     */
    public String MsgCode;

    /**
     * Info here is a single object rather than a list, and it returns null until set.
     */
    public InfoBean getInfo() {
        return Info;
    }

    public String getMessage() {
        return Message;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public static class InfoBean {
        /**
         * content : 快放假啦
         * createTime : 2018-02-19
         * noticeId : 1
         * noticeTitle : 天归消息
         * noticeType : 1
         */

        public String content;
        public String createTime;
        /**
         * An int id that stays 0 until set.
         */
        public int noticeId;
        public String noticeTitle;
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
