/*
 * Describes a paginated result: a status code and message, an untyped ExtData, page counters, and
 * one ListContainerBean stored under the field Info. The container holds paper-level values and a
 * list of LstTExamSubjectsBeanX entries. Each entry can hold a list of a second, separate entry
 * class, LstTExamSubjectsBean, which has no sub-list of its own, so nesting stops at two levels.
 * The two levels use separate but identically shaped image and explanation classes. Every accessor
 * reads or writes a public field directly, and TiKuKaoShiBeanOld reuses ListContainerBean, so any
 * change to that class reaches both.
 */
package com.zalvetra.graduate.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type implements Serializable too. ExtData is typed Object, so serializing an
 * instance throws NotSerializableException at runtime if the object stored there does not
 * implement Serializable. As no serialVersionUID is declared, any field change also alters the
 * derived one.
 */
public class TiKuKaoShiBean implements Serializable {

    /**
     * Holds whatever object was given to setExtData, so readers must check its runtime type before
     * casting; a wrong cast fails with ClassCastException.
     */
    public Object ExtData;
    /**
     * Named Info but exposed only through getListContainer and setListContainer.
     * Bean-introspection tools therefore see a property called listContainer, not info, while code
     * that touches the public field uses Info.
     */
    public ListContainerBean Info;
    /**
     * MsgCode is text rather than a number, so status checks compare with equals. A null code
     * throws on code.equals(...) unless the constant is written first.
     */
    public String MsgCode;
    public String MsgContent;
    /**
     * The page counters are independent ints that default to 0. No code here relates PageIndex to
     * PageCount or derives one from PageSize, so a 0 may simply mean the value was never set.
     */
    public int PageCount;
    public int PageIndex;
    public int PageSize;

    public Object getExtData() {
        return ExtData;
    }

    public void setExtData(Object ExtData) {
        this.ExtData = ExtData;
    }

    /**
     * Returns the Info field, which is null for a result that has no container.
     */
    public ListContainerBean getListContainer() {
        return Info;
    }

    /**
     * Writing through this setter and reading the public Info field reach the same object.
     */
    public void setListContainer(ListContainerBean Info) {
        this.Info = Info;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public String getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(String MsgContent) {
        this.MsgContent = MsgContent;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    /**
     * Paper-level container. Some values that are numbers in TiKuJiXiBean.InfoBean are kept
     * differently here: TotalUseTime is a String, and timing is split across StartTime, EndTime,
     * Remainingtime and Second. The two classes therefore cannot be copied field for field without
     * conversion.
     */
    public static class ListContainerBean implements Serializable {

        /**
         * DoneCount is a String, so counting with it needs parsing, which fails on empty or
         * non-numeric text.
         */
        public String DoneCount;
        public int ESubjectId;
        /**
         * StartTime, EndTime and CreateTime are plain Strings with no parsing here; their format
         * is whatever the setter was given.
         */
        public String EndTime;
        public int OperateStatus;
        public int PaperID;
        public String PaperName;
        public int PaperStar;
        public String ReportID;
        /**
         * Remainingtime is an int and Second is a float. Nothing here keeps them in step, so
         * updating one leaves the other as it was.
         */
        public int Remainingtime;
        /**
         * The container-level RightAnswer is a separate String from the RightAnswer of each entry;
         * setting one does not change the others.
         */
        public String RightAnswer;
        public float Second;
        public String StartTime;
        public String TotalUseTime;
        /**
         * Top-level entries, held by the reference passed in and null until set.
         */
        public List<LstTExamSubjectsBeanX> LstTExamSubjects;
        /**
         * AllowTest is an int, so a container that never had it set reads 0.
         */
        public int AllowTest;
        public String CreateTime;

        public int getAllowTest() {
            return AllowTest;
        }

        /**
         * The parameter names in this setter and in setCreateTime differ from their fields only in
         * case, so the bare assignment reaches the field. Giving a parameter the field's exact
         * name would turn the line into a self-assignment.
         */
        public void setAllowTest(int allowTest) {
            AllowTest = allowTest;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getDoneCount() {
            return DoneCount;
        }

        public void setDoneCount(String DoneCount) {
            this.DoneCount = DoneCount;
        }

        public int getESubjectId() {
            return ESubjectId;
        }

        public void setESubjectId(int ESubjectId) {
            this.ESubjectId = ESubjectId;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getOperateStatus() {
            return OperateStatus;
        }

        public void setOperateStatus(int OperateStatus) {
            this.OperateStatus = OperateStatus;
        }

        public int getPaperID() {
            return PaperID;
        }

        public void setPaperID(int PaperID) {
            this.PaperID = PaperID;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public int getPaperStar() {
            return PaperStar;
        }

        public void setPaperStar(int PaperStar) {
            this.PaperStar = PaperStar;
        }

        public String getReportID() {
            return ReportID;
        }

        public void setReportID(String ReportID) {
            this.ReportID = ReportID;
        }

        public int getRemainingtime() {
            return Remainingtime;
        }

        public void setRemainingtime(int Remainingtime) {
            this.Remainingtime = Remainingtime;
        }

        public String getRightAnswer() {
            return RightAnswer;
        }

        public void setRightAnswer(String RightAnswer) {
            this.RightAnswer = RightAnswer;
        }

        public float getSecond() {
            return Second;
        }

        public void setSecond(float Second) {
            this.Second = Second;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getTotalUseTime() {
            return TotalUseTime;
        }

        public void setTotalUseTime(String TotalUseTime) {
            this.TotalUseTime = TotalUseTime;
        }

        public List<LstTExamSubjectsBeanX> getLstTExamSubjects() {
            return LstTExamSubjects;
        }

        public void setLstTExamSubjects(List<LstTExamSubjectsBeanX> LstTExamSubjects) {
            this.LstTExamSubjects = LstTExamSubjects;
        }

        /**
         * Top-level entry. Its LstTExamSubjects list holds the nested class LstTExamSubjectsBean,
         * not this class. Unlike TiKuJiXiBean, the structure therefore has a fixed depth of two,
         * and code walking it needs two loops rather than recursion.
         */
        public static class LstTExamSubjectsBeanX implements Serializable {

            public String SpecialName;
            public String CorrectRate;
            public String Explain;
            public float Score;
            /**
             * IsCollect is a String here but an int in TiKuJiXiBean, so logic shared between the
             * two must convert one form to the other.
             */
            public String IsCollect;
            public int NO;
            public String ExplainPoint;
            /**
             * Starts as an empty string, so a new entry reports "" rather than null before any
             * answer is set. setReplyAnswer(null) still stores null. The inner
             * LstTExamSubjectsBean has no such initializer, so its ReplyAnswer starts as null.
             */
            public String ReplyAnswer = "";
            public String RightAnswer;//正确答案
            public String SbjContent;
            public int SbjId;
            public int SbjType;
            public String SbjTypeName;
            /**
             * SpecialID is a String while SbjId is an int, so the two identifiers need different
             * kinds of comparison.
             */
            public String SpecialID;
            public int UseTime;
            /**
             * FullImg and LstImgExplain here hold this level's LstImgBean, while the inner entry
             * class uses LstImgBeanX. These are distinct types, so a list of one cannot be
             * assigned to a field of the other.
             */
            public List<LstImgBean> FullImg;
            /**
             * Resolves to the LstExplainBean declared in this class, not the one nested inside the
             * inner entry class, which is a different type with its own ExplainImgBean.
             */
            public List<LstExplainBean> LstExplain;
            public List<LstImgBean> LstImgExplain;
            public List<String> LstSubjectOptions;
            /**
             * Inner entries of type LstTExamSubjectsBean, which carry no list of their own; null
             * until set.
             */
            public List<LstTExamSubjectsBean> LstTExamSubjects;

            public String getSpecialName() {
                return SpecialName;
            }

            public void setSpecialName(String SpecialName) {
                this.SpecialName = SpecialName;
            }

            public String getCorrectRate() {
                return CorrectRate;
            }

            public void setCorrectRate(String CorrectRate) {
                this.CorrectRate = CorrectRate;
            }

            public String getExplain() {
                return Explain;
            }

            public void setExplain(String Explain) {
                this.Explain = Explain;
            }

            public float getScore() {
                return Score;
            }

            public void setScore(float Score) {
                this.Score = Score;
            }

            public String getIsCollect() {
                return IsCollect;
            }

            public void setIsCollect(String IsCollect) {
                this.IsCollect = IsCollect;
            }

            public int getNO() {
                return NO;
            }

            public void setNO(int NO) {
                this.NO = NO;
            }

            public String getExplainPoint() {
                return ExplainPoint;
            }

            public void setExplainPoint(String ExplainPoint) {
                this.ExplainPoint = ExplainPoint;
            }

            public String getReplyAnswer() {
                return ReplyAnswer;
            }

            public void setReplyAnswer(String ReplyAnswer) {
                this.ReplyAnswer = ReplyAnswer;
            }

            public String getRightAnswer() {
                return RightAnswer;
            }

            public void setRightAnswer(String RightAnswer) {
                this.RightAnswer = RightAnswer;
            }

            public String getSbjContent() {
                return SbjContent;
            }

            public void setSbjContent(String SbjContent) {
                this.SbjContent = SbjContent;
            }

            public int getSbjId() {
                return SbjId;
            }

            public void setSbjId(int SbjId) {
                this.SbjId = SbjId;
            }

            public int getSbjType() {
                return SbjType;
            }

            public void setSbjType(int SbjType) {
                this.SbjType = SbjType;
            }

            public String getSbjTypeName() {
                return SbjTypeName;
            }

            public void setSbjTypeName(String SbjTypeName) {
                this.SbjTypeName = SbjTypeName;
            }

            public String getSpecialID() {
                return SpecialID;
            }

            public void setSpecialID(String SpecialID) {
                this.SpecialID = SpecialID;
            }

            /**
             * The accessor pair is named TimeUse while the field is UseTime, so property-based
             * tools see timeUse. UseTime is an int here, unlike the String UseTime in
             * TiKuJiXiBean.
             */
            public int getTimeUse() {
                return UseTime;
            }

            public void setTimeUse(int UseTime) {
                this.UseTime = UseTime;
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
             * Second-level entry. It has no SbjTypeName, SpecialID, SpecialName or IsCollect,
             * unlike the level above, and no child list, so the structure ends here.
             */
            public static class LstTExamSubjectsBean implements Serializable {

                public String CorrectRate;
                public String Explain;
                public String ExplainPoint;
                public int NO;
                public String ReplyAnswer;
                public String RightAnswer;
                public String SbjContent;
                public int SbjId;
                public int SbjType;
                /**
                 * Each inner entry keeps its own float Score; nothing here adds inner scores into
                 * the Score of the entry above.
                 */
                public float Score;
                public int UseTime;
                public List<LstImgBeanX> FullImg;
                /**
                 * Inside this class, the simple name LstExplainBean refers to the member class
                 * declared within it, which shadows the outer LstExplainBean of the same name.
                 * Copying this declaration into the outer class would bind it to a different type.
                 */
                public List<LstExplainBean> LstExplain;
                public List<LstImgBeanX> LstImgExplain;
                public List<String> LstSubjectOptions;

                public String getCorrectRate() {
                    return CorrectRate;
                }

                public void setCorrectRate(String CorrectRate) {
                    this.CorrectRate = CorrectRate;
                }

                public String getExplain() {
                    return Explain;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
                }

                public String getExplainPoint() {
                    return ExplainPoint;
                }

                public void setExplainPoint(String ExplainPoint) {
                    this.ExplainPoint = ExplainPoint;
                }

                public int getNO() {
                    return NO;
                }

                public void setNO(int NO) {
                    this.NO = NO;
                }

                public String getReplyAnswer() {
                    return ReplyAnswer;
                }

                public void setReplyAnswer(String ReplyAnswer) {
                    this.ReplyAnswer = ReplyAnswer;
                }

                public String getRightAnswer() {
                    return RightAnswer;
                }

                public void setRightAnswer(String RightAnswer) {
                    this.RightAnswer = RightAnswer;
                }

                public String getSbjContent() {
                    return SbjContent;
                }

                public void setSbjContent(String SbjContent) {
                    this.SbjContent = SbjContent;
                }

                public int getSbjId() {
                    return SbjId;
                }

                public void setSbjId(int SbjId) {
                    this.SbjId = SbjId;
                }

                public int getSbjType() {
                    return SbjType;
                }

                public void setSbjType(int SbjType) {
                    this.SbjType = SbjType;
                }

                public float getScore() {
                    return Score;
                }

                public void setScore(float Score) {
                    this.Score = Score;
                }

                public int getTimeUse() {
                    return UseTime;
                }

                public void setTimeUse(int UseTime) {
                    this.UseTime = UseTime;
                }

                public List<LstImgBeanX> getFullImg() {
                    return FullImg;
                }

                public void setFullImg(List<LstImgBeanX> FullImg) {
                    this.FullImg = FullImg;
                }

                public List<LstExplainBean> getLstExplain() {
                    return LstExplain;
                }

                public void setLstExplain(List<LstExplainBean> LstExplain) {
                    this.LstExplain = LstExplain;
                }

                public List<LstImgBeanX> getLstImgExplain() {
                    return LstImgExplain;
                }

                public void setLstImgExplain(List<LstImgBeanX> LstImgExplain) {
                    this.LstImgExplain = LstImgExplain;
                }

                public List<String> getLstSubjectOptions() {
                    return LstSubjectOptions;
                }

                public void setLstSubjectOptions(List<String> LstSubjectOptions) {
                    this.LstSubjectOptions = LstSubjectOptions;
                }

                /**
                 * Has the same three fields as the outer LstImgBean but is a separate type, so
                 * converting between them means copying Src, Width and Height by hand.
                 */
                public static class LstImgBeanX implements Serializable {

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
                 * Has the same fields as the top-level entry's LstExplainBean but is a separate
                 * class, whose FullExplainImg holds its own ExplainImgBean type.
                 */
                public static class LstExplainBean implements Serializable {

                    public String ExplainContent;
                    public String ExplainTitle;
                    public List<ExplainImgBean> FullExplainImg;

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

                    public List<ExplainImgBean> getFullExplainImg() {
                        return FullExplainImg;
                    }

                    public void setFullExplainImg(List<ExplainImgBean> FullExplainImg) {
                        this.FullExplainImg = FullExplainImg;
                    }

                    /**
                     * Image record that differs from LstImgBeanX and from the other ExplainImgBean
                     * only by type, not by fields.
                     */
                    public static class ExplainImgBean implements Serializable {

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
                }
            }

            /**
             * Image record used by the top-level entry's FullImg and LstImgExplain. Width and
             * Height default to 0 when unset, so a size of 0 may mean the value was never given.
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
             * Explanation block for top-level entries. Its FullExplainImg uses the ExplainImgBean
             * declared inside it, not LstImgBean.
             */
            public static class LstExplainBean implements Serializable {

                public String ExplainContent;
                public String ExplainTitle;
                public List<ExplainImgBean> FullExplainImg;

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

                public List<ExplainImgBean> getFullExplainImg() {
                    return FullExplainImg;
                }

                public void setFullExplainImg(List<ExplainImgBean> FullExplainImg) {
                    this.FullExplainImg = FullExplainImg;
                }

                /**
                 * Holds Src as a String and two int sizes; a null Src means no source was set.
                 */
                public static class ExplainImgBean implements Serializable {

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
            }
        }
    }
}
