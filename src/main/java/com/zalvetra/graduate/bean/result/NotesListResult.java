/*
 * Holds a list of the user's notes with a status code, an ExtData string and a TotalCount. Fields
 * and accessors share storage and do no checks, and Info stays null until set. Unlike
 * NoteDetailsBean, each item here carries the linked subject's id and text beside the note, and
 * both ids are Strings.
 */
package com.zalvetra.graduate.bean.result;

import java.util.List;

public class NotesListResult {

    /**
     * ErrMsg : null
     * ExtData : null
     * Info : [{"ImgUrl":"","NoteContent":"更换过","NoteId":"47","SbjContent":"aa23456738","SbjId":"126"},{"ImgUrl":"","NoteContent":"阿萨达","NoteId":"44","SbjContent":"aasdgfadsg","SbjId":"148"},{"ImgUrl":"","NoteContent":"阿萨达","NoteId":"43","SbjContent":"aasdgfadsg","SbjId":"149"},{"ImgUrl":"","NoteContent":"阿萨达","NoteId":"42","SbjContent":"aasdgfadsg","SbjId":"150"}]
     * MsgCode : 200
     * TotalCount : 4
     */

    public String ErrMsg;
    public String ExtData;
    public String MsgCode;
    /**
     * TotalCount is stored as given and never checked against Info.size(); in the sample both are
     * 4.
     */
    public int TotalCount;
    public List<InfoBean> Info;

    public String getErrMsg() {
        return ErrMsg;
    }

    public String getExtData() {
        return ExtData;
    }

    public List<InfoBean> getInfo() {
        return Info;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setExtData(String ExtData) {
        this.ExtData = ExtData;
    }

    public void setInfo(List<InfoBean> Info) {
        this.Info = Info;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public static class InfoBean {
        /**
         * ImgUrl :
         * NoteContent : 更换过
         * NoteId : 47
         * SbjContent : aa23456738
         * SbjId : 126
         */

        public String ImgUrl;
        public String NoteContent;
        /**
         * The ids are Strings here, matching the quoted values in the sample. Turning "47" into a
         * number needs Integer.parseInt, which throws NumberFormatException on non-numeric text.
         */
        public String NoteId;
        /**
         * The subject text is stored next to its id in SbjId, so one item holds both the note and
         * its subject.
         */
        public String SbjContent;
        public String SbjId;

        public String getImgUrl() {
            return ImgUrl;
        }

        public String getNoteContent() {
            return NoteContent;
        }

        public String getNoteId() {
            return NoteId;
        }

        public String getSbjContent() {
            return SbjContent;
        }

        public String getSbjId() {
            return SbjId;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public void setNoteContent(String NoteContent) {
            this.NoteContent = NoteContent;
        }

        public void setNoteId(String NoteId) {
            this.NoteId = NoteId;
        }

        public void setSbjContent(String SbjContent) {
            this.SbjContent = SbjContent;
        }

        public void setSbjId(String SbjId) {
            this.SbjId = SbjId;
        }
    }
}
