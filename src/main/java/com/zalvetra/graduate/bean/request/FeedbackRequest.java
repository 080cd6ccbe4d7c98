/*
 * Holds one feedback entry about a class: its type, id, name, a teacher rating and the text, plus
 * the user's phone and nickname read from AppPrefs when the object is built.
 */
package com.zalvetra.graduate.bean.request;

import app.util.AppPrefs;

public class FeedbackRequest  {
    public String UserName;
    public String NickName;
    public static final int FEEDBACK_LIVE = 5;//直播
    public static final int FEEDBACK_LIVE_BACK = 6;//直播回放
    public static final int FEEDBACK_LUBO = 7;//录播


    public int ClassType;
    public int ClassId;
    public String ClassName;
    public int TeaEvaluate;
    public String FeedbackContent;
    /**
     * ClassType is stored as passed, with no check against the constants above.
     */
    public FeedbackRequest(int ClassType, int classID, String className, int teacherEvaluate, String feedbackContent) {

        this.UserName = AppPrefs.getUserPhone();
        this.NickName = AppPrefs.getNickName();
        this.ClassType = ClassType;
        this.ClassId = classID;
        this.ClassName = className;
        this.TeaEvaluate = teacherEvaluate;
        this.FeedbackContent = feedbackContent;
    }

}
