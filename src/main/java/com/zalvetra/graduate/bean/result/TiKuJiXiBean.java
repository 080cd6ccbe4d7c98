/*
 * Holds a status code, an error message and one InfoBean, which carries paper-level numbers and a
 * list of LstTExamSubjectsBean entries. Each entry can hold a further list of its own class, so
 * entries form a tree of any depth. Entries use LstImgBean for their image lists and for the
 * images inside each LstExplainBean. Every accessor reads or writes one public field directly,
 * with no copying or checks, so code that uses the fields and code that uses the methods see the
 * same state.
 */
package com.zalvetra.graduate.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested class also implements Serializable, so the whole tree serializes as long as each
 * List implementation placed in it is serializable. No serialVersionUID is declared, so the
 * runtime derives one from the class shape; adding, removing or retyping a field changes it, and
 * bytes written before such a change no longer read back.
 */
public class TiKuJiXiBean implements Serializable{

    public String MsgCode;
    public String ErrMsg;
    /**
     * Null until setInfo is called or the field is assigned, so a chained call such as
     * getInfo().getPaperID() throws NullPointerException on a bean that never received an Info.
     */
    public InfoBean Info;

    public String getMsgCode() {
        return MsgCode;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    /**
     * Serializable, like the outer class, so a TiKuJiXiBean holding a non-null Info can go
     * through Java serialization.
     */
    public static class InfoBean implements Serializable {

        /**
         * The int fields in this class default to 0 when never set, so a 0 cannot be told apart
         * from a value that was never supplied.
         */
        public int PaperID;
        public int PaperStar;
        public String PaperName;
        public int ESubjectId;
        public int TotalUseTime;
        public int OperateStatus;
        /**
         * Holds the reference given to the setter, and the getter hands back that same list, so
         * adding or removing through the returned list changes this InfoBean.
         */
        public List<LstTExamSubjectsBean> LstTExamSubjects;

        public int getPaperID() {
            return PaperID;
        }

        public void setPaperID(int PaperID) {
            this.PaperID = PaperID;
        }

        public int getPaperStar() {
            return PaperStar;
        }

        public void setPaperStar(int PaperStar) {
            this.PaperStar = PaperStar;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public int getESubjectId() {
            return ESubjectId;
        }

        public void setESubjectId(int ESubjectId) {
            this.ESubjectId = ESubjectId;
        }

        public int getTotalUseTime() {
            return TotalUseTime;
        }

        public void setTotalUseTime(int TotalUseTime) {
            this.TotalUseTime = TotalUseTime;
        }

        public int getOperateStatus() {
            return OperateStatus;
        }

        public void setOperateStatus(int OperateStatus) {
            this.OperateStatus = OperateStatus;
        }

        public List<LstTExamSubjectsBean> getLstTExamSubjects() {
            return LstTExamSubjects;
        }

        public void setLstTExamSubjects(List<LstTExamSubjectsBean> LstTExamSubjects) {
            this.LstTExamSubjects = LstTExamSubjects;
        }

        /**
         * One entry of the list. Its own LstTExamSubjects field holds more entries of this same
         * class, so code walking the structure has to recurse and stop wherever that list is null
         * or empty.
         */
        public static class LstTExamSubjectsBean implements Serializable {

            public int SbjId;
            public int NO;
            public String SbjContent;
            /**
             * RightAnswer and ReplyAnswer are both Strings, so comparing them needs equals rather
             * than ==, and either one may be null.
             */
            public String RightAnswer;
            public String ReplyAnswer;
            public String CorrectRate;
            public String SbjTypeName;
            public int SbjType;
            public String Explain;
            /**
             * UseTime is kept as a String, unlike the int TotalUseTime in InfoBean, so numeric use
             * needs parsing, which throws NumberFormatException on empty or non-numeric text.
             */
            public String UseTime;
            /**
             * IsCollect and IsCorrect are ints rather than booleans, so an entry that was never
             * given a value reads 0 for both.
             */
            public int IsCollect;
            public int IsCorrect;//本题是否答对
            /**
             * FullImg and LstImgExplain both hold LstImgBean, so one image object can sit in
             * either list; each list stays null until it is set.
             */
            public List<LstImgBean> FullImg;
            public List<LstExplainBean> LstExplain;
            public List<LstImgBean> LstImgExplain;
            public List<String> LstSubjectOptions;
            public List<LstTExamSubjectsBean> LstTExamSubjects;

            public int getIsCorrect() {
                return IsCorrect;
            }

            /**
             * The parameter differs from the field only in case, which is why the bare assignment
             * reaches the field. If the parameter were renamed to IsCorrect, the line would assign
             * the parameter to itself and leave the field unchanged.
             */
            public void setIsCorrect(int isCorrect) {
                IsCorrect = isCorrect;
            }

            public int getSbjId() {
                return SbjId;
            }

            public void setSbjId(int SbjId) {
                this.SbjId = SbjId;
            }

            public int getNO() {
                return NO;
            }

            public void setNO(int NO) {
                this.NO = NO;
            }

            public String getSbjContent() {
                return SbjContent;
            }

            public void setSbjContent(String SbjContent) {
                this.SbjContent = SbjContent;
            }

            public String getRightAnswer() {
                return RightAnswer;
            }

            public void setRightAnswer(String RightAnswer) {
                this.RightAnswer = RightAnswer;
            }

            public String getReplyAnswer() {
                return ReplyAnswer;
            }

            public void setReplyAnswer(String ReplyAnswer) {
                this.ReplyAnswer = ReplyAnswer;
            }

            public String getCorrectRate() {
                return CorrectRate;
            }

            public void setCorrectRate(String CorrectRate) {
                this.CorrectRate = CorrectRate;
            }

            public String getSbjTypeName() {
                return SbjTypeName;
            }

            public void setSbjTypeName(String SbjTypeName) {
                this.SbjTypeName = SbjTypeName;
            }

            public int getSbjType() {
                return SbjType;
            }

            public void setSbjType(int SbjType) {
                this.SbjType = SbjType;
            }

            public String getExplain() {
                return Explain;
            }

            public void setExplain(String Explain) {
                this.Explain = Explain;
            }

            public String getUseTime() {
                return UseTime;
            }

            public void setUseTime(String UseTime) {
                this.UseTime = UseTime;
            }

            public int getIsCollect() {
                return IsCollect;
            }

            public void setIsCollect(int IsCollect) {
                this.IsCollect = IsCollect;
            }

            public List<LstImgBean> getFullImg() {
                return FullImg;
            }

            public void setFullImg(List<LstImgBean> FullImg) {
                this.FullImg = FullImg;
            }

            public List<LstExplainBean> getLstExplain() {
                return LstExplain;
            }

            public void setLstExplain(List<LstExplainBean> LstExplain) {
                this.LstExplain = LstExplain;
            }

            public List<LstImgBean> getLstImgExplain() {
                return LstImgExplain;
            }

            public void setLstImgExplain(List<LstImgBean> LstImgExplain) {
                this.LstImgExplain = LstImgExplain;
            }

            public List<String> getLstSubjectOptions() {
                return LstSubjectOptions;
            }

            public void setLstSubjectOptions(List<String> LstSubjectOptions) {
                this.LstSubjectOptions = LstSubjectOptions;
            }

            public List<LstTExamSubjectsBean> getLstTExamSubjects() {
                return LstTExamSubjects;
            }

            public void setLstTExamSubjects(List<LstTExamSubjectsBean> LstTExamSubjects) {
                this.LstTExamSubjects = LstTExamSubjects;
            }

            /**
             * Plain image record with a source string and two int sizes; both sizes default to 0
             * when unset.
             */
            public static class LstImgBean implements Serializable {

                public String Src;
                public int Width;
                public int Height;

                public String getSrc() {
                    return Src;
                }

                public void setSrc(String Src) {
                    this.Src = Src;
                }

                public int getWidth() {
                    return Width;
                }

                public void setWidth(int Width) {
                    this.Width = Width;
                }

                public int getHeight() {
                    return Height;
                }

                public void setHeight(int Height) {
                    this.Height = Height;
                }
            }

            /**
             * Explanation block whose FullExplainImg uses the same LstImgBean type as the entry's
             * own image lists, so image objects can move between them.
             */
            public static class LstExplainBean implements Serializable {

                public String ExplainContent;
                public String ExplainTitle;
                public List<LstImgBean> FullExplainImg;

                public String getExplainContent() {
                    return ExplainContent;
                }

                public void setExplainContent(String ExplainContent) {
                    this.ExplainContent = ExplainContent;
                }

                public String getExplainTitle() {
                    return ExplainTitle;
                }

                public void setExplainTitle(String ExplainTitle) {
                    this.ExplainTitle = ExplainTitle;
                }

                public List<LstImgBean> getFullExplainImg() {
                    return FullExplainImg;
                }

                public void setFullExplainImg(List<LstImgBean> FullExplainImg) {
                    this.FullExplainImg = FullExplainImg;
                }

            }
        }
    }
}
