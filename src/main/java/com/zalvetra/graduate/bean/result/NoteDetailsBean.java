/*
 * Holds saved-note details: a status code, an error message and Info wrapping a list of note
 * items. The outer class and InfoBean implement Serializable, so Java serialization can write them
 * as long as every list item can be written too. Each item subclasses
 * TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX and adds an image address, the note text
 * and the note id. Fields and accessors share storage, and nothing is validated.
 */
package com.zalvetra.graduate.bean.result;

import java.io.Serializable;
import java.util.List;

public class NoteDetailsBean implements Serializable {

    /**
     * ErrMsg : null
     * Info : {"LstTExamSubjects":[{"ImgUrl":"","NoteContent":"更换过","NoteId":47}]}
     * MsgCode : 200
     */

    public String ErrMsg;
    public InfoBean Info;
    public String MsgCode;

    public String getErrMsg() {
        return ErrMsg;
    }

    public InfoBean getInfo() {
        return Info;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public static class InfoBean implements Serializable {
        public List<LstTExamSubjectsBean> LstTExamSubjects;

        public List<LstTExamSubjectsBean> getLstTExamSubjects() {
            return LstTExamSubjects;
        }

        public void setLstTExamSubjects(List<LstTExamSubjectsBean> LstTExamSubjects) {
            this.LstTExamSubjects = LstTExamSubjects;
        }

        /**
         * Extends the exam-subject item type from TiKuKaoShiBean, so a note item can be placed
         * wherever that parent type is expected.
         */
        public static class LstTExamSubjectsBean extends TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX {
            /**
             * ImgUrl :
             * NoteContent : 更换过
             * NoteId : 47
             */

            public String ImgUrl;
            public String NoteContent;
            /**
             * NoteId is an int here, while NotesListResult keeps the same key as a String.
             */
            public int NoteId;

            public String getImgUrl() {
                return ImgUrl;
            }

            public String getNoteContent() {
                return NoteContent;
            }

            public int getNoteId() {
                return NoteId;
            }

            /**
             * ImgUrl may be an empty string, as in the sample, so check it for empty as well as
             * null before loading an image.
             */
            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public void setNoteContent(String NoteContent) {
                this.NoteContent = NoteContent;
            }

            public void setNoteId(int NoteId) {
                this.NoteId = NoteId;
            }
        }
    }
}
