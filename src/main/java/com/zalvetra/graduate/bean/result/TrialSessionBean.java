/*
 * Holds a result string, three int counters and a list of ClassListBean entries, each with four
 * String fields. Every accessor reads or writes a public field directly, and neither class
 * implements Serializable.
 */
package com.zalvetra.graduate.bean.result;

import java.util.List;

public class TrialSessionBean {

    public String Result;
    /**
     * TotalCount, RecordCount and PageCount are independent ints defaulting to 0. Nothing here
     * derives one from another or checks them against the size of ClassList.
     */
    public int TotalCount;
    public int RecordCount;
    public int PageCount;
    public List<ClassListBean> ClassList;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int RecordCount) {
        this.RecordCount = RecordCount;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public List<ClassListBean> getClassList() {
        return ClassList;
    }

    public void setClassList(List<ClassListBean> ClassList) {
        this.ClassList = ClassList;
    }

    public static class ClassListBean {

        public String ClassId;
        public String ClassName;
        /**
         * LearnCount is a String, so numeric use needs parsing, which fails on empty or
         * non-numeric text. ClassId is also a String, so ids compare with equals.
         */
        public String LearnCount;
        public String FullClassImg;

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String ClassId) {
            this.ClassId = ClassId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getLearnCount() {
            return LearnCount;
        }

        public void setLearnCount(String LearnCount) {
            this.LearnCount = LearnCount;
        }

        public String getFullClassImg() {
            return FullClassImg;
        }

        public void setFullClassImg(String FullClassImg) {
            this.FullClassImg = FullClassImg;
        }
    }
}
