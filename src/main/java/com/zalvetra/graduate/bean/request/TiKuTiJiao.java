/*
 * Groups a paper's id and name, a type id, a user id, a device id, a save status, a total use time
 * and a list of UserAnswer.LstTExamSubjectsBean entries. It declares no constructor, so every
 * field starts as 0 or null until its setter is called. Each getter returns its field directly.
 */
package com.zalvetra.graduate.bean.request;

import com.zalvetra.graduate.bean.result.UserAnswer;

import java.util.List;

public class TiKuTiJiao {
    public String DeviceId;
    public int ESubjectId;
    public List<UserAnswer.LstTExamSubjectsBean> LstTExamSubjects;
    public int PaperID;
    public String PaperName;
    public int SaveStatus;
    public int TotalUseTime;
    public int TypeId;
    public int UserID;

    public String getDeviceId() {
        return DeviceId;
    }

    public int getESubjectId() {
        return ESubjectId;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<UserAnswer.LstTExamSubjectsBean> getLstTExamSubjects() {
        return LstTExamSubjects;
    }

    public int getPaperID() {
        return PaperID;
    }

    public String getPaperName() {
        return PaperName;
    }

    public int getSaveStatus() {
        return SaveStatus;
    }

    public int getTotalUseTime() {
        return TotalUseTime;
    }

    public int getTypeId() {
        return TypeId;
    }

    public int getUserID() {
        return UserID;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setESubjectId(int eSubjectId) {
        ESubjectId = eSubjectId;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setLstTExamSubjects(List<UserAnswer.LstTExamSubjectsBean> lstTExamSubjects) {
        LstTExamSubjects = lstTExamSubjects;
    }

    public void setPaperID(int paperID) {
        PaperID = paperID;
    }

    public void setPaperName(String paperName) {
        PaperName = paperName;
    }

    public void setSaveStatus(int saveStatus) {
        SaveStatus = saveStatus;
    }

    public void setTotalUseTime(int totalUseTime) {
        TotalUseTime = totalUseTime;
    }

    public void setTypeId(int typeId) {
        TypeId = typeId;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }
}
