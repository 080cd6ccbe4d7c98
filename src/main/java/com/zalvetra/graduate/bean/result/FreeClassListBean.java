/*
 * Holds one page of class entries: a status pair, four paging ints and an Info list of InfoBean,
 * each with ids, names, a show-type int, an exam pair and a list of image path strings. Paging
 * ints and list contents are stored apart; nothing here computes PageCount from TotalCount and
 * PageSize or checks they agree.
 */
package com.zalvetra.graduate.bean.result;

import java.util.List;

public class FreeClassListBean {

    public String ErrMsg;
    public String MsgCode;
    /**
     * Stored as set; with TotalCount 45 and PageSize 20 a consistent PageCount would be 3, but
     * this class keeps whatever value it is given.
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

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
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

    public void setInfo(List<InfoBean> Info) {
        this.Info = Info;
    }

    public static class InfoBean {

        public int ClassId;
        public String ClassName;
        public int LearnCount;
        public String ClassImg;
        /**
         * ClassShowType is a plain int; this class attaches no meaning to its values and does no
         * range check.
         */
        public int ClassShowType;
        /**
         * ExamId and ExamName are kept as a pair but set separately, so one can change without the
         * other.
         */
        public int ExamId;
        public String ExamName;
        /**
         * ImagePath holds several path strings per entry next to the single ClassImg; a null or
         * empty list is returned unchanged by getImagePath.
         */
        public List<String> ImagePath;

        public int getClassId() {
            return ClassId;
        }

        public String getClassName() {
            return ClassName;
        }

        public int getLearnCount() {
            return LearnCount;
        }

        public String getClassImg() {
            return ClassImg;
        }

        public int getClassShowType() {
            return ClassShowType;
        }

        public int getExamId() {
            return ExamId;
        }

        public String getExamName() {
            return ExamName;
        }

        public List<String> getImagePath() {
            return ImagePath;
        }

        public void setClassId(int ClassId) {
            this.ClassId = ClassId;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public void setLearnCount(int LearnCount) {
            this.LearnCount = LearnCount;
        }

        public void setClassImg(String ClassImg) {
            this.ClassImg = ClassImg;
        }

        public void setClassShowType(int ClassShowType) {
            this.ClassShowType = ClassShowType;
        }

        public void setExamId(int ExamId) {
            this.ExamId = ExamId;
        }

        public void setExamName(String ExamName) {
            this.ExamName = ExamName;
        }

        public void setImagePath(List<String> ImagePath) {
            this.ImagePath = ImagePath;
        }
    }
}
