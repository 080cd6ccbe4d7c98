/*
 * Carries one note on a subject: its id, text and image list, plus an app id and a user id that
 * the constructor fills in itself. Getters and setters read and write each field unchanged.
 */
package com.zalvetra.graduate.bean.request;

import app.util.AppPrefs;

import java.util.List;

public class AddNoteBean {
    public int appId;
    public int SbjId;
    public int NoteId;
    public List<String> ImgList;
    public String NoteContent;
    public int userId;

    public AddNoteBean(int sbjId,int noteId,List<String> imgList,String NoteContent) {
        this.SbjId = sbjId;
        // The constructor always sets appId to 17; only setAppId can change it afterwards.
        this.appId = 17;
        this.NoteId = noteId;
        // The user id is read from AppPrefs once, at construction, so a later change there does
        // not reach an existing object.
        this.userId = AppPrefs.getUserID();
        this.ImgList = imgList;
        this.NoteContent = NoteContent;
    }

    public int getAppId() {
        return appId;
    }

    public List<String> getImgList() {
        return ImgList;
    }

    public String getNoteContent() {
        return NoteContent;
    }

    public int getNoteId() {
        return NoteId;
    }

    public int getSbjId() {
        return SbjId;
    }

    public int getUserId() {
        return userId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setImgList(List<String> imgList) {
        ImgList = imgList;
    }

    public void setNoteContent(String noteContent) {
        NoteContent = noteContent;
    }

    public void setNoteId(int noteId) {
        NoteId = noteId;
    }

    public void setSbjId(int sbjId) {
        SbjId = sbjId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
