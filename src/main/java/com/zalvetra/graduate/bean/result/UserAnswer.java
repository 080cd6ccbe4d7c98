/*
 * Carries one user's submitted answers for a paper: the paper and user ids, the total time, a save
 * status and one LstTExamSubjectsBean per question. Fields are public and mirrored by getters and
 * setters, so either route reads the same value. The nested items start with defaults, so an
 * untouched question still carries a full record.
 */
package com.zalvetra.graduate.bean.result;

import java.util.List;

/**
 * 提交用户答案实体类
 */

public class UserAnswer {

    public int PaperID;
    public String UserID;
    public String TotalUseTime;
    public int SaveStatus;
    /**
     * May be null until set; the getter hands back this same list, so changes made through it
     * change this answer.
     */
    public List<LstTExamSubjectsBean> LstTExamSubjects;

    public List<LstTExamSubjectsBean> getLstTExamSubjects() {
        return LstTExamSubjects;
    }

    public int getPaperID() {
        return PaperID;
    }

    public int getSaveStatus() {
        return SaveStatus;
    }

    public String getTotalUseTime() {
        return TotalUseTime;
    }

    public String getUserID() {
        return UserID;
    }

    public void setLstTExamSubjects(List<LstTExamSubjectsBean> LstTExamSubjects) {
        this.LstTExamSubjects = LstTExamSubjects;
    }

    public void setPaperID(int PaperID) {
        this.PaperID = PaperID;
    }

    public void setSaveStatus(int SaveStatus) {
        this.SaveStatus = SaveStatus;
    }

    public void setTotalUseTime(String TotalUseTime) {
        this.TotalUseTime = TotalUseTime;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    /**
     * One question's entry; the defaults below apply to any item built with new before its setters
     * run.
     */
    public static class LstTExamSubjectsBean {

        public String DefineNO;
        //作答结果
        public int     JudgeResult = 0;
        public int     sbjType;
        public float   score;
        public String  RightAnswer;
        /**
         * Starts as an empty string rather than null, so reading it on an item that was never
         * answered gives no null unless null is set explicitly.
         */
        public String  ReplyAnswer = "";
        /**
         * Starts at 2 instead of the int default 0, so an item never passed to setIsCorrect
         * reports 2.
         */
        public int     IsCorrect   = 2;
        public int     SbjId;
        public int     StartTime   = 0;
        /**
         * Its accessors are getTimeUse and setTimeUse, so a lookup by the field's own name finds
         * no getUseTime or setUseTime.
         */
        public int     UseTime  = 0;

        public String getDefineNO() {
            return DefineNO;
        }

        public int getIsCorrect() {
            return IsCorrect;
        }

        public int getJudgeResult() {
            return JudgeResult;
        }

        public String getReplyAnswer() {
            return ReplyAnswer;
        }

        public String getRightAnswer() {
            return RightAnswer;
        }

        public int getSbjId() {
            return SbjId;
        }

        public int getSbjType() {
            return sbjType;
        }

        public float getScore() {
            return score;
        }

        public int getStartTime() {
            return StartTime;
        }
        /**
         * Returns UseTime despite the different name; setTimeUse below writes the same field.
         */
        public int getTimeUse() {
            return UseTime;
        }
        public void setDefineNO(String DefineNO) {
            this.DefineNO = DefineNO;
        }

        public void setIsCorrect(int IsCorrect) {
            this.IsCorrect = IsCorrect;
        }

        public void setJudgeResult(int judgeResult) {
            JudgeResult = judgeResult;
        }

        public void setReplyAnswer(String ReplyAnswer) {
            this.ReplyAnswer = ReplyAnswer;
        }

        public void setRightAnswer(String RightAnswer) {
            this.RightAnswer = RightAnswer;
        }

        public void setSbjId(int SbjId) {
            this.SbjId = SbjId;
        }

        public void setSbjType(int sbjType) {
            this.sbjType = sbjType;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public void setStartTime(int startTime) {
            StartTime = startTime;
        }

        public void setTimeUse(int timeUse) {
            this.UseTime = timeUse;
        }
    }
}
