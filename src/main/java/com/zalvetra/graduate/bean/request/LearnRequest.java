/*
 * Builds a learning-progress upload made of a user id and a list of per-lesson play records.
 */
package com.zalvetra.graduate.bean.request;

import java.util.List;

public class LearnRequest {

    /**
     * UserID : 0
     * Record : [{"LessonId":0,"TotalLength":0,"PlayLength":0,"LastPlayTime":0}]
     */

    public int UserId;
    public List<RecordBean> Record;

    /**
     * Only the user id is set here; Record stays null until setRecord is called.
     */
    public LearnRequest(int userId) {
        this.UserId = userId;
    }

    public List<RecordBean> getRecord() {
        return Record;
    }

    public int getUserId() {
        return UserId;
    }

    public void setRecord(List<RecordBean> Record) {
        this.Record = Record;
    }

    public void setUserId(int UserID) {
        this.UserId = UserID;
    }

    public static class RecordBean {
        /**
         * LessonId : 0
         * TotalLength : 0
         * PlayLength : 0
         * LastPlayTime : 0
         */

        public int LessonId;
        public int TotalLength;
        public int PlayLength;
        public long LastPlayTime;

        /**
         * totalLength and playLength are divided by 1000 with integer division, so 65432 becomes
         * 65 and anything under 1000 becomes 0. lastPlayTime is stored unchanged.
         */
        public RecordBean(int lessonId, int totalLength, int playLength, long lastPlayTime) {
            this.LessonId = lessonId;
            this.TotalLength = totalLength/1000;
            this.PlayLength = playLength/1000;
            this.LastPlayTime = lastPlayTime;
        }

        public long getLastPlayTime() {
            return LastPlayTime;
        }

        public int getLessonId() {
            return LessonId;
        }

        public int getPlayLength() {
            return PlayLength;
        }

        public int getTotalLength() {
            return TotalLength;
        }

        public void setLastPlayTime(long LastPlayTime) {
            this.LastPlayTime = LastPlayTime;
        }

        public void setLessonId(int LessonId) {
            this.LessonId = LessonId;
        }

        /**
         * The setters store values as given, without the constructor's division by 1000. Values
         * set here are therefore not scaled the way constructor values are.
         */
        public void setPlayLength(int PlayLength) {
            this.PlayLength = PlayLength;
        }

        public void setTotalLength(int TotalLength) {
            this.TotalLength = TotalLength;
        }
    }
}
