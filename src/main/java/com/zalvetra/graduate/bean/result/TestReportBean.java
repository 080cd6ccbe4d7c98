/*
 * Holds the report for one finished test paper. The outer class wraps a status code and Info. Info
 * carries the score summary (correct rate, right count, time used, save status), per-question
 * results in LstTExamSubjects, and a per-skill breakdown in LstTSpecialExamGroup. The breakdown is
 * a tree of fixed depth built from three types: LstTSpecialExamGroupBean at the top, SubClassBeanX
 * below it, and SubClassBean at the bottom, whose own SubClass is an untyped Object. Every class
 * exposes public fields plus getters and setters over the same storage, with no validation and no
 * derived values.
 */
package com.zalvetra.graduate.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so a report can be passed between screens; its nested types implement it too, so a
 * filled report can be serialized.
 */
public class TestReportBean implements Serializable {

    /**
     * ErrMsg : null
     * Info : {"CorrectRate":100,"DirectoryId":8,"LstAnalysis":[],"LstTExamSubjects":[{"DefineNO":"1","JudgeResult":3,"ReplyAnswer":"A","RightAnswer":"A","SbjId":31457058,"SbjType":4}],"LstTSpecialExamGroup":[{"Level":0,"ParentSpecialID":1,"RightNum":1,"RightPer":100,"SpecialID":1116751,"SpecialName":"定位判断","SubClass":[{"Level":1,"ParentSpecialID":1,"RightNum":1,"RightPer":100,"SpecialID":1116752,"SpecialName":"定位多个关键词","SubClass":[{"Level":2,"ParentSpecialID":1,"RightNum":1,"RightPer":100,"SpecialID":1116752,"SpecialName":"定位多个关键词","SubClass":null,"TotalNum":1,"UseTime":51}],"TotalNum":1,"UseTime":51}],"TotalNum":1,"UseTime":51}],"PaperID":257275,"ReportID":"","RightNum":1,"SaveStatus":2,"Title":"2015-12阅读","TotalUseTime":"0时-0分-51秒","UserID":""}
     * MsgCode : 200
     */

    public String ErrMsg;
    public InfoBean Info;
    /**
     * The status code is text, so compare it with "200" as a String.
     */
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
        /**
         * CorrectRate : 100.0
         * DirectoryId : 8
         * LstAnalysis : []
         * LstTExamSubjects : [{"DefineNO":"1","JudgeResult":3,"ReplyAnswer":"A","RightAnswer":"A","SbjId":31457058,"SbjType":4}]
         * LstTSpecialExamGroup : [{"Level":0,"ParentSpecialID":1,"RightNum":1,"RightPer":100,"SpecialID":1116751,"SpecialName":"定位判断","SubClass":[{"Level":1,"ParentSpecialID":1,"RightNum":1,"RightPer":100,"SpecialID":1116752,"SpecialName":"定位多个关键词","SubClass":[{"Level":2,"ParentSpecialID":1,"RightNum":1,"RightPer":100,"SpecialID":1116752,"SpecialName":"定位多个关键词","SubClass":null,"TotalNum":1,"UseTime":51}],"TotalNum":1,"UseTime":51}],"TotalNum":1,"UseTime":51}]
         * PaperID : 257275
         * ReportID :
         * RightNum : 1
         * SaveStatus : 2
         * Title : 2015-12阅读
         * TotalUseTime : 0时-0分-51秒
         * UserID :
         */

        public float CorrectRate;
        public int DirectoryId;
        /**
         * PaperID is an int, while ReportID below is a String that the sample shows empty, so a
         * report can arrive without an id.
         */
        public int PaperID;
        public String ReportID;
        /**
         * RightNum is the right-answer count as sent; with one question answered right, the sample
         * has RightNum 1 and CorrectRate 100.
         */
        public int RightNum;
        /**
         * SaveStatus is an int code (2 in the sample) whose values this class does not define.
         */
        public int SaveStatus;
        public String Title;
        /**
         * TotalUseTime is preformatted text with hour, minute and second parts, not a number. To
         * add times you must parse it, or read UseTime from the groups; in the sample the top
         * group's UseTime of 51 matches the 51 seconds shown here.
         */
        public String TotalUseTime;
        public String UserID;
        /**
         * A list of Strings, empty in the sample and null until set.
         */
        public List<String> LstAnalysis;
        /**
         * One entry per question, each an LstTExamSubjectsBean.
         */
        public List<LstTExamSubjectsBean> LstTExamSubjects;
        /**
         * The top level of the skill tree; each entry may hold children in its SubClass list.
         */
        public List<LstTSpecialExamGroupBean> LstTSpecialExamGroup;

        /**
         * CorrectRate is a float, so the sample's 100 is held as 100.0. It is stored as received,
         * not worked out from RightNum and the question count.
         */
        public float getCorrectRate() {
            return CorrectRate;
        }

        public int getDirectoryId() {
            return DirectoryId;
        }

        public List<String> getLstAnalysis() {
            return LstAnalysis;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this
         * report.
         */
        public List<LstTExamSubjectsBean> getLstTExamSubjects() {
            return LstTExamSubjects;
        }

        public List<LstTSpecialExamGroupBean> getLstTSpecialExamGroup() {
            return LstTSpecialExamGroup;
        }

        public int getPaperID() {
            return PaperID;
        }

        public String getReportID() {
            return ReportID;
        }

        public int getRightNum() {
            return RightNum;
        }

        public int getSaveStatus() {
            return SaveStatus;
        }

        public String getTitle() {
            return Title;
        }

        public String getTotalUseTime() {
            return TotalUseTime;
        }

        public String getUserID() {
            return UserID;
        }

        /**
         * No range check, so values outside 0 to 100 are stored as given.
         */
        public void setCorrectRate(float CorrectRate) {
            this.CorrectRate = CorrectRate;
        }

        public void setDirectoryId(int DirectoryId) {
            this.DirectoryId = DirectoryId;
        }

        public void setLstAnalysis(List<String> LstAnalysis) {
            this.LstAnalysis = LstAnalysis;
        }

        /**
         * Stores the passed list reference, so later changes to that list show through this
         * report.
         */
        public void setLstTExamSubjects(List<LstTExamSubjectsBean> LstTExamSubjects) {
            this.LstTExamSubjects = LstTExamSubjects;
        }

        public void setLstTSpecialExamGroup(List<LstTSpecialExamGroupBean> LstTSpecialExamGroup) {
            this.LstTSpecialExamGroup = LstTSpecialExamGroup;
        }

        public void setPaperID(int PaperID) {
            this.PaperID = PaperID;
        }

        public void setReportID(String ReportID) {
            this.ReportID = ReportID;
        }

        public void setRightNum(int RightNum) {
            this.RightNum = RightNum;
        }

        public void setSaveStatus(int SaveStatus) {
            this.SaveStatus = SaveStatus;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setTotalUseTime(String TotalUseTime) {
            this.TotalUseTime = TotalUseTime;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        /**
         * One question's result: its display number, a judged outcome code, the user's answer, the
         * correct answer, the subject id and the subject type.
         */
        public static class LstTExamSubjectsBean implements Serializable {
            /**
             * DefineNO : 1
             * JudgeResult : 3
             * ReplyAnswer : A
             * RightAnswer : A
             * SbjId : 31457058
             * SbjType : 4
             */

            public String DefineNO;
            /**
             * JudgeResult is an int code kept as received; nothing here compares ReplyAnswer with
             * RightAnswer to produce it.
             */
            public int JudgeResult;
            /**
             * The answers are Strings, so compare them with equals rather than ==; a multi-letter
             * answer also fits.
             */
            public String ReplyAnswer;
            public String RightAnswer;
            /**
             * SbjId and SbjType are ints; the sample id 31457058 fits the int range.
             */
            public int SbjId;
            public int SbjType;

            /**
             * DefineNO is a number held as text ("1"), so sorting by it as text puts "10" before
             * "2"; parse it first for numeric order.
             */
            public String getDefineNO() {
                return DefineNO;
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
                return SbjType;
            }

            public void setDefineNO(String DefineNO) {
                this.DefineNO = DefineNO;
            }

            public void setJudgeResult(int JudgeResult) {
                this.JudgeResult = JudgeResult;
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

            public void setSbjType(int SbjType) {
                this.SbjType = SbjType;
            }
        }

        /**
         * A top-level skill node: its depth Level, parent and own ids, a name, right and total
         * counts, a percentage, the time used, and child nodes of type SubClassBeanX.
         */
        public static class LstTSpecialExamGroupBean implements Serializable {
            /**
             * Level : 0
             * ParentSpecialID : 1
             * RightNum : 1
             * RightPer : 100
             * SpecialID : 1116751
             * SpecialName : 定位判断
             * SubClass : [{"Level":1,"ParentSpecialID":1,"RightNum":1,"RightPer":100,"SpecialID":1116752,"SpecialName":"定位多个关键词","SubClass":[{"Level":2,"ParentSpecialID":1,"RightNum":1,"RightPer":100,"SpecialID":1116752,"SpecialName":"定位多个关键词","SubClass":null,"TotalNum":1,"UseTime":51}],"TotalNum":1,"UseTime":51}]
             * TotalNum : 1
             * UseTime : 51
             */

            public int Level;
            /**
             * The ids are stored as received; nothing here checks that a child's ParentSpecialID
             * matches any node's SpecialID.
             */
            public int ParentSpecialID;
            public int RightNum;
            /**
             * RightPer is an int percentage as sent, so it holds only whole numbers. With RightNum
             * 1 and TotalNum 1 the sample gives 100, but the class computes nothing.
             */
            public int RightPer;
            public int SpecialID;
            public String SpecialName;
            public int TotalNum;
            /**
             * UseTime is an int; in the sample every level shows 51, the same figure as the
             * seconds in TotalUseTime.
             */
            public int UseTime;
            /**
             * The children one level down; null if the node has none or the value was never set.
             */
            public List<SubClassBeanX> SubClass;

            /**
             * Level is stored as sent, not derived from where the node sits; the sample gives 0
             * here, 1 in SubClassBeanX and 2 in SubClassBean.
             */
            public int getLevel() {
                return Level;
            }

            public int getParentSpecialID() {
                return ParentSpecialID;
            }

            public int getRightNum() {
                return RightNum;
            }

            public int getRightPer() {
                return RightPer;
            }

            public int getSpecialID() {
                return SpecialID;
            }

            public String getSpecialName() {
                return SpecialName;
            }

            public int getTotalNum() {
                return TotalNum;
            }

            public int getUseTime() {
                return UseTime;
            }

            public List<SubClassBeanX> getSubClass() {
                return SubClass;
            }

            public void setLevel(int Level) {
                this.Level = Level;
            }

            public void setParentSpecialID(int ParentSpecialID) {
                this.ParentSpecialID = ParentSpecialID;
            }

            public void setRightNum(int RightNum) {
                this.RightNum = RightNum;
            }

            /**
             * No range check, so any int is kept as the percentage.
             */
            public void setRightPer(int RightPer) {
                this.RightPer = RightPer;
            }

            public void setSpecialID(int SpecialID) {
                this.SpecialID = SpecialID;
            }

            public void setSpecialName(String SpecialName) {
                this.SpecialName = SpecialName;
            }

            public void setTotalNum(int TotalNum) {
                this.TotalNum = TotalNum;
            }

            public void setUseTime(int UseTime) {
                this.UseTime = UseTime;
            }

            public void setSubClass(List<SubClassBeanX> SubClass) {
                this.SubClass = SubClass;
            }

            /**
             * A second-level node with the same fields as its parent type, but its children are
             * SubClassBean, the last typed level of the tree.
             */
            public static class SubClassBeanX implements Serializable {
                /**
                 * Level : 1
                 * ParentSpecialID : 1
                 * RightNum : 1
                 * RightPer : 100
                 * SpecialID : 1116752
                 * SpecialName : 定位多个关键词
                 * SubClass : [{"Level":2,"ParentSpecialID":1,"RightNum":1,"RightPer":100,"SpecialID":1116752,"SpecialName":"定位多个关键词","SubClass":null,"TotalNum":1,"UseTime":51}]
                 * TotalNum : 1
                 * UseTime : 51
                 */

                public int Level;
                public int ParentSpecialID;
                public int RightNum;
                public int RightPer;
                public int SpecialID;
                public String SpecialName;
                public int TotalNum;
                public int UseTime;
                /**
                 * Typed as SubClassBean, so third-level nodes keep all their fields; anything
                 * below that is held only as an Object.
                 */
                public List<SubClassBean> SubClass;

                public int getLevel() {
                    return Level;
                }

                public int getParentSpecialID() {
                    return ParentSpecialID;
                }

                public int getRightNum() {
                    return RightNum;
                }

                public int getRightPer() {
                    return RightPer;
                }

                public int getSpecialID() {
                    return SpecialID;
                }

                public String getSpecialName() {
                    return SpecialName;
                }

                public int getTotalNum() {
                    return TotalNum;
                }

                public int getUseTime() {
                    return UseTime;
                }

                public List<SubClassBean> getSubClass() {
                    return SubClass;
                }

                public void setLevel(int Level) {
                    this.Level = Level;
                }

                public void setParentSpecialID(int ParentSpecialID) {
                    this.ParentSpecialID = ParentSpecialID;
                }

                public void setRightNum(int RightNum) {
                    this.RightNum = RightNum;
                }

                public void setRightPer(int RightPer) {
                    this.RightPer = RightPer;
                }

                public void setSpecialID(int SpecialID) {
                    this.SpecialID = SpecialID;
                }

                public void setSpecialName(String SpecialName) {
                    this.SpecialName = SpecialName;
                }

                public void setTotalNum(int TotalNum) {
                    this.TotalNum = TotalNum;
                }

                public void setUseTime(int UseTime) {
                    this.UseTime = UseTime;
                }

                public void setSubClass(List<SubClassBean> SubClass) {
                    this.SubClass = SubClass;
                }

                /**
                 * The bottom node of the tree: the same counters as the levels above, but its
                 * SubClass is an Object, so any deeper children are kept untyped.
                 */
                public static class SubClassBean implements Serializable {
                    /**
                     * Level : 2
                     * ParentSpecialID : 1
                     * RightNum : 1
                     * RightPer : 100
                     * SpecialID : 1116752
                     * SpecialName : 定位多个关键词
                     * SubClass : null
                     * TotalNum : 1
                     * UseTime : 51
                     */

                    public int Level;
                    public int ParentSpecialID;
                    public int RightNum;
                    public int RightPer;
                    public int SpecialID;
                    public String SpecialName;
                    /**
                     * An Object, null in the sample; a caller must test its runtime type before
                     * use, since it is not a typed list.
                     */
                    public Object SubClass;
                    /**
                     * TotalNum and RightNum are stored separately from RightPer; working out 1 of
                     * 1 gives 100, which matches the sample.
                     */
                    public int TotalNum;
                    public int UseTime;

                    public int getLevel() {
                        return Level;
                    }

                    public int getParentSpecialID() {
                        return ParentSpecialID;
                    }

                    public int getRightNum() {
                        return RightNum;
                    }

                    public int getRightPer() {
                        return RightPer;
                    }

                    public int getSpecialID() {
                        return SpecialID;
                    }

                    public String getSpecialName() {
                        return SpecialName;
                    }

                    /**
                     * Returns the untyped child value. Casting it to a list type throws
                     * ClassCastException if the stored object is of another type.
                     */
                    public Object getSubClass() {
                        return SubClass;
                    }

                    public int getTotalNum() {
                        return TotalNum;
                    }

                    public int getUseTime() {
                        return UseTime;
                    }

                    public void setLevel(int Level) {
                        this.Level = Level;
                    }

                    public void setParentSpecialID(int ParentSpecialID) {
                        this.ParentSpecialID = ParentSpecialID;
                    }

                    public void setRightNum(int RightNum) {
                        this.RightNum = RightNum;
                    }

                    public void setRightPer(int RightPer) {
                        this.RightPer = RightPer;
                    }

                    public void setSpecialID(int SpecialID) {
                        this.SpecialID = SpecialID;
                    }

                    public void setSpecialName(String SpecialName) {
                        this.SpecialName = SpecialName;
                    }

                    public void setSubClass(Object SubClass) {
                        this.SubClass = SubClass;
                    }

                    public void setTotalNum(int TotalNum) {
                        this.TotalNum = TotalNum;
                    }

                    public void setUseTime(int UseTime) {
                        this.UseTime = UseTime;
                    }
                }
            }
        }
    }
}
