/*
 * Declares only compile-time constants and no behaviour: string keys, string codes such as "000"
 * through "105", practice mode names, and small int values that other code compares against.
 * Because every field is static final with a literal value, the compiler copies these values into
 * the classes that use them, so a class that uses a changed value must be rebuilt to see it.
 */
package app.util;

public class AppConstants {
    /**
     * Matches the package of the R class imported by the other app.util files; StorageFileUtil
     * uses a different package name for its storage folder.
     */
    public static final String KEY_PACKAGE_NAME = "com.zalvetra.graduate";


    /**
     * Several ints here share a value (TYPE_1, KIND_1, CONTINUE and RIGHT are all 1; TYPE_2,
     * KIND_2, STATE_2 and ROLE_2 are all 2), so code receiving a bare int cannot tell which
     * constant was meant.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int FLAG_16 = 16;
    public static final int FLAG_17 = 17;

    public static final int CONTINUE = 1;
    public static final int START = 0;
    public static final String ERROR_TYPE = "ERROR_TYPE";//错误码

    public static final int KIND_1 = 1;

    /**
     * EVENBUS_TAG 注册返回时的标签
     */
    public static final String KEY_EVENBUS_TAG_REGISTER_SUCCESS = "EVENBUS_TAG_REGISTER_SUCCESS";

    public static final String KEY_WEBVIEW_URL = "webview_url";
    public static final String KEY_WEBVIEW_ISSHARE = "WEBVIEW_ISSHARE";
    public static final String KEY_WEBVIEW_SHARE_URL = "WEBVIEW_SHARE_URL";
    /**
     * These codes are strings, so they must be compared with equals, and the leading zeros count:
     * "009" does not match "9".
     */
    public static final String CODE_000 = "000";
    public static final String CODE_001 = "001";
    public static final String CODE_002 = "002";
    public static final String CODE_100 = "100";
    public static final String CODE_101 = "101";
    public static final String CODE_102 = "102";
    public static final String CODE_103 = "103";
    public static final String CODE_104 = "104";
    public static final String CODE_105 = "105";
    public static final String CODE_009 = "009";

    public static final String KEY_APP_GRADUATE = "TGgraduate";
    public static final String KEY_WEB_PID = "web_pid";
    public static final String KEY_WEB_UID = "web_uid";
    public static final String KEY_WEB_ORDER_ID = "web_orderid";
    public static final String KEY_WEB_STATUS = "web_status";
    public static final String KEY_DIRECTORY_ID = "directory_id";
    public static final String KEY_CLASS_ID = "classid";
    public static final String KEY_CLASS_TYPE = "class_type";
    public static final String KEY_CLASS_NAME = "classname";
    /**
     * Differs from KEY_DIRECTORY_ID only in case; keys are matched exactly, so a value stored
     * under "directory_id" is not found under "Directory_Id".
     */
    public static final String KEY_DIRECTORY_ID_CAP = "Directory_Id";
    public static final String KEY_REFRESH_TAG = "refresh_tag";
    public static final String KEY_SUBJECT_ID = "SubjectID";
    public static final String KEY_ERRORPRONE_DATE = "errorprone_date";//易错详情时间
    public static final String KEY_SUBJECT_TYPE = "SubjectType";

    public static final int LEVEL_3 = 3;
    public static final int STATE_2 = 2;

    public static final String KEY_TIKU_TYPE = "TiKU_TYPE";//题库类型
    public static final String KEY_FIRST_QUESTION = "firstQuestion";

    public static final String KEY_CANNOT_TEST = "cannot_test";
    public static final String KEY_IS_NOTE_VIEW = "IsNoteView";
    public static final String KEY_PURCHASE = "Purchase";
    public static final String KEY_SPECIAL_ID = "special_id";
    public static final String KEY_SPECIAL_NAME = "special_name";
    public static final String KEY_LOGISTICS = "logistics";//是否是物流地址
    public static final String KEY_SPECIAL_LEVEL = "SpecialLevel";
    public static final String KEY_OPERATE_STATUS = "operateStatus";

    public static final String KEY_PAPER_ID = "PaperID";//试卷ID
    public static final String KEY_MOCK_REPORT = "MOCK_REPORT";//模拟考报告
    public static final String KEY_REPORT_ID = "reportID";
    public static final String KEY_DOWNLOADS = "downloads";

    public static final String KEY_EXPLAIN_TAG = "explain_tag";
    public static final String KEY_EXPLAIN_ALL = "explain_all";
    public static final String KEY_EXPLAIN_NO_ALL = "explain_no_all";
    public static final String KEY_NICK_NAME = "nick_name";


    public static final int KIND_2 = 2;
    public static final String KEY_PARAS_VIDEO_TYPE = "paras_videotype";
    public static final String KEY_WORDS_TYPE = "WORDS_TYPE";
    public static final String KEY_WORD_INFO = "word_info";

    public static final int ROLE_2 = 2;
    public static final int RIGHT = 1;

    public static final String QUESTION = "question";
    public static final String TAG = "tag";
    public static final String NoteId = "NoteId";
    public static final String SbjContent = "SbjContent";

    /**
     * An int, unlike the string CODE_ constants above, so it cannot be compared against them
     * directly.
     */
    public static final int CODE_51 = 51;

    public static final int ROLE_3 = 3;
    public static final int COUNT_10 = 10;
    public static final int COUNT_5 = 5;

    /**
     * MODE_0 is an int while the other MODE_ values are strings; the string ones are compared by
     * value, so callers should use the constants rather than retyping the text.
     */
    public static final int MODE_0 = 0;
    public static final String MODE_SPECIAL = "special";
    public static final String MODE_ERRORPRONE = "errorprone";//易错
    public static final String MODE_CUITI = "cuiti";//错题
    public static final String MODE_SHOUCANG = "shoucang";//收藏
    public static final String MODE_ZHANGJIE_LIANXI = "zhangjie_lianxi";//章节练习
    public static final String MODE_MONI_LINIAN = "moni_linian";
    /**
     * The stored value is spelled "intelligenBrush", not like the constant's name, so any literal
     * written elsewhere must use that exact spelling.
     */
    public static final String MODE_INTELLIGENT_BRUSH = "intelligenBrush";//智能刷题


}
