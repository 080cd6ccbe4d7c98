/*
 * Holds grouped live entries: the outer bean carries a status pair and a list of InfoBean groups,
 * each with a Title and its own LiveListsBean list. Each LiveListsBean holds ids, a name, time
 * strings, a status int with its text, image and web address strings, a teacher name, and several
 * ids and URLs as strings. No method does more than read or write one public field, so grouping
 * and order come entirely from whoever fills the lists.
 */
package com.zalvetra.graduate.bean.result;

import java.util.List;

/**
 * 直播列表
 */
public class LiveClassResult {

    public String ErrMsg;
    public String MsgCode;
    public List<InfoBean> Info;

    public String getErrMsg() {
        return ErrMsg;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public List<InfoBean> getInfo() {
        return Info;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public void setInfo(List<InfoBean> Info) {
        this.Info = Info;
    }

    /**
     * Static nested class; a group with a null or empty LiveLists is kept and returned as is.
     */
    public static class InfoBean {

        public String Title;
        public List<LiveListsBean> LiveLists;


        public String getTitle() {
            return Title;
        }

        public List<LiveListsBean> getLiveLists() {
            return LiveLists;
        }


        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setLiveLists(List<LiveListsBean> LiveLists) {
            this.LiveLists = LiveLists;
        }


        /**
         * Static class nested in a static nested class, so each entry can be built on its own as
         * new LiveClassResult.InfoBean.LiveListsBean().
         */
        public static class LiveListsBean {

            /**
             * LessonID, LiveId and TypeLiveId are ints defaulting to 0, while CCLiveId and
             * CCRecordId are strings defaulting to null; a missing value therefore reads as 0 in
             * the first group and null in the second.
             */
            public int LessonID;
            public int LiveId;
            public String LiveName;
            /**
             * LiveTime and EndTime are plain strings; nothing here parses or orders them.
             */
            public String LiveTime;
            /**
             * Statue is an int and StatueText a separate string; setting one does not update the
             * other, so a caller changing the status must set both to keep them in step.
             */
            public int Statue;
            public String BigImagePath;
            /**
             * Code, Domain and ServiceType are stored as strings with no format checks.
             */
            public String Code;
            public String Domain;
            /**
             * Num is a String while Person is an int, so Num keeps any leading zeros or non-digit
             * characters it is given.
             */
            public String Num;
            public int Person;
            public String ServiceType;
            /**
             * WebUrl and ZhiBoUrl are two independent strings; neither getter falls back to the
             * other when one is null.
             */
            public String WebUrl;
            public int TypeLiveId;
            public String CCLiveId;
            public String CCRecordId;
            public String ZhiBoUrl;
            public String EndTime;
            public String TeacherName;
            public String StatueText;

            public int getLessonID() {
                return LessonID;
            }

            public int getLiveId() {
                return LiveId;
            }

            public String getLiveName() {
                return LiveName;
            }

            public String getLiveTime() {
                return LiveTime;
            }

            public int getStatue() {
                return Statue;
            }

            public String getBigImagePath() {
                return BigImagePath;
            }

            public String getCode() {
                return Code;
            }

            public String getDomain() {
                return Domain;
            }

            public String getNum() {
                return Num;
            }

            public int getPerson() {
                return Person;
            }

            public String getServiceType() {
                return ServiceType;
            }

            public String getWebUrl() {
                return WebUrl;
            }

            public int getTypeLiveId() {
                return TypeLiveId;
            }

            public String getCCLiveId() {
                return CCLiveId;
            }

            public String getCCRecordId() {
                return CCRecordId;
            }

            public String getZhiBoUrl() {
                return ZhiBoUrl;
            }

            public String getEndTime() {
                return EndTime;
            }

            public String getTeacherName() {
                return TeacherName;
            }

            public String getStatueText() {
                return StatueText;
            }

            public void setLessonID(int LessonID) {
                this.LessonID = LessonID;
            }

            public void setLiveId(int LiveId) {
                this.LiveId = LiveId;
            }

            public void setLiveName(String LiveName) {
                this.LiveName = LiveName;
            }

            public void setLiveTime(String LiveTime) {
                this.LiveTime = LiveTime;
            }

            public void setStatue(int Statue) {
                this.Statue = Statue;
            }

            public void setBigImagePath(String BigImagePath) {
                this.BigImagePath = BigImagePath;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public void setNum(String Num) {
                this.Num = Num;
            }

            public void setPerson(int Person) {
                this.Person = Person;
            }

            public void setServiceType(String ServiceType) {
                this.ServiceType = ServiceType;
            }

            public void setWebUrl(String WebUrl) {
                this.WebUrl = WebUrl;
            }

            public void setTypeLiveId(int TypeLiveId) {
                this.TypeLiveId = TypeLiveId;
            }

            public void setCCLiveId(String CCLiveId) {
                this.CCLiveId = CCLiveId;
            }

            public void setCCRecordId(String CCRecordId) {
                this.CCRecordId = CCRecordId;
            }

            public void setZhiBoUrl(String ZhiBoUrl) {
                this.ZhiBoUrl = ZhiBoUrl;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public void setTeacherName(String TeacherName) {
                this.TeacherName = TeacherName;
            }

            public void setStatueText(String StatueText) {
                this.StatueText = StatueText;
            }
        }
    }
}
