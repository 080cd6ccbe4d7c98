/*
 * Holds one class's detail: a status pair, then an InfoBean with class-level values, a playback
 * position and index, and a list of LessonListBean entries, each carrying several path strings. A
 * second shape, LessonList, lists near-identical lesson fields all typed as String with no
 * accessors, and it is not the element type of InfoBean's list. Data moves only through the public
 * fields and plain getters and setters.
 */
package com.zalvetra.graduate.bean.result;

import java.util.List;

public class FreeClassDetailBean {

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
     * Static nested class, so it can be built without a FreeClassDetailBean; the enclosing bean
     * reaches it through Info.
     */
    public static class InfoBean {

        public int ClassId;
        public String ClassName;
        public String ClassTeacher;
        /**
         * IsPay is an int, not a boolean; any int stored is returned unchanged.
         */
        public int IsPay;
        /**
         * PlayPosition and PlayIndex are separate ints with no link enforced here; nothing checks
         * that PlayIndex is a valid index into LessonList, so a caller using it as one must check
         * 0 <= PlayIndex < LessonList.size() itself, e.g. 3 is out of range for a list of 3.
         */
        public int PlayPosition;
        public int PlayIndex;
        public int LearnCount;
        public String JiangYiUrl;
        /**
         * A null LessonList is returned as is by getLessonList; an empty list and a missing one
         * stay distinguishable.
         */
        public List<LessonListBean> LessonList;

        public int getClassId() {
            return ClassId;
        }

        public String getClassName() {
            return ClassName;
        }

        public String getClassTeacher() {
            return ClassTeacher;
        }

        public int getIsPay() {
            return IsPay;
        }

        public int getPlayPosition() {
            return PlayPosition;
        }

        public int getPlayIndex() {
            return PlayIndex;
        }

        public int getLearnCount() {
            return LearnCount;
        }

        public String getJiangYiUrl() {
            return JiangYiUrl;
        }

        public List<LessonListBean> getLessonList() {
            return LessonList;
        }

        public void setClassId(int ClassId) {
            this.ClassId = ClassId;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public void setClassTeacher(String ClassTeacher) {
            this.ClassTeacher = ClassTeacher;
        }

        public void setIsPay(int IsPay) {
            this.IsPay = IsPay;
        }

        public void setPlayPosition(int PlayPosition) {
            this.PlayPosition = PlayPosition;
        }

        public void setPlayIndex(int PlayIndex) {
            this.PlayIndex = PlayIndex;
        }

        public void setLearnCount(int LearnCount) {
            this.LearnCount = LearnCount;
        }

        public void setJiangYiUrl(String JiangYiUrl) {
            this.JiangYiUrl = JiangYiUrl;
        }

        public void setLessonList(List<LessonListBean> LessonList) {
            this.LessonList = LessonList;
        }

        public static class LessonListBean {

            public int LessonId;
            public String LessonName;
            public String LessonTeacher;
            /**
             * Five separate path strings, each read and written on its own; a null in one is not
             * filled from another.
             */
            public String LowPath;
            public String MidPath;
            public String HighPath;
            public String TwoPath;
            public String OnePointHalfPath;
            /**
             * IsShiTing is an int, while TSTopUrl and KeShi are strings; KeShi is not parsed to a
             * number here.
             */
            public int IsShiTing;
            public String TSTopUrl;
            public String KeShi;

            public int getLessonId() {
                return LessonId;
            }

            public String getLessonName() {
                return LessonName;
            }

            public String getLessonTeacher() {
                return LessonTeacher;
            }

            public String getLowPath() {
                return LowPath;
            }

            public String getMidPath() {
                return MidPath;
            }

            public String getHighPath() {
                return HighPath;
            }

            public String getTwoPath() {
                return TwoPath;
            }

            public String getOnePointHalfPath() {
                return OnePointHalfPath;
            }

            public int getIsShiTing() {
                return IsShiTing;
            }

            public String getTSTopUrl() {
                return TSTopUrl;
            }

            public String getKeShi() {
                return KeShi;
            }

            public void setLessonId(int LessonId) {
                this.LessonId = LessonId;
            }

            public void setLessonName(String LessonName) {
                this.LessonName = LessonName;
            }

            public void setLessonTeacher(String LessonTeacher) {
                this.LessonTeacher = LessonTeacher;
            }

            public void setLowPath(String LowPath) {
                this.LowPath = LowPath;
            }

            public void setMidPath(String MidPath) {
                this.MidPath = MidPath;
            }

            public void setHighPath(String HighPath) {
                this.HighPath = HighPath;
            }

            public void setTwoPath(String TwoPath) {
                this.TwoPath = TwoPath;
            }

            public void setOnePointHalfPath(String OnePointHalfPath) {
                this.OnePointHalfPath = OnePointHalfPath;
            }

            public void setIsShiTing(int IsShiTing) {
                this.IsShiTing = IsShiTing;
            }

            public void setTSTopUrl(String TSTopUrl) {
                this.TSTopUrl = TSTopUrl;
            }

            public void setKeShi(String KeShi) {
                this.KeShi = KeShi;
            }
        }
    }

    /**
     * Non-static inner class, so constructing one needs an enclosing FreeClassDetailBean; unlike
     * LessonListBean it types LessonId and IsShiTing as String, has no LowPath, and exposes its
     * fields only directly.
     */
    public class LessonList {

        public String LessonId;
        public String LessonName;
        public String LessonTeacher;
        public String MidPath;
        public String HighPath;
        public String TwoPath;
        public String OnePointHalfPath;
        public String IsShiTing;
        public String TSTopUrl;
        public String KeShi;


    }
}
