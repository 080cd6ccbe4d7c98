/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface, where each method maps to one
 * request. The annotation on a method gives the verb and the relative path. Parameter annotations
 * place the arguments in the query string, a form body, a serialized body object or multipart
 * parts. Retrofit builds the implementation at runtime against the base URL of the Retrofit
 * instance that creates it. Every method returns an RxJava 1 Observable, so a request is only sent
 * when a caller subscribes, and the result or error arrives through that subscription.
 */
package app.api;

import com.zalvetra.graduate.bean.request.AddNoteBean;
import com.zalvetra.graduate.bean.request.AddSubjectsRequest;
import com.zalvetra.graduate.bean.request.CommitWordsBean;
import com.zalvetra.graduate.bean.request.FeedbackRequest;
import com.zalvetra.graduate.bean.request.LearnRequest;
import com.zalvetra.graduate.bean.request.MobileRequest;
import com.zalvetra.graduate.bean.request.PostNickNameRequest;
import com.zalvetra.graduate.bean.request.SMSLoginRequest;
import com.zalvetra.graduate.bean.request.TiKuTiJiao;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.CountDownResult;
import com.zalvetra.graduate.bean.result.DirectoryListBean;
import com.zalvetra.graduate.bean.result.ErrorListBean;
import com.zalvetra.graduate.bean.result.FeedbackResult;
import com.zalvetra.graduate.bean.result.FreeClassDetailBean;
import com.zalvetra.graduate.bean.result.FreeClassListBean;
import com.zalvetra.graduate.bean.result.LearnRecordSigle;
import com.zalvetra.graduate.bean.result.LiveClassResult;
import com.zalvetra.graduate.bean.result.LiveTimeBean;
import com.zalvetra.graduate.bean.result.LoginResult;
import com.zalvetra.graduate.bean.result.LunBoBean;
import com.zalvetra.graduate.bean.result.MessageBean;
import com.zalvetra.graduate.bean.result.NoteDetailsBean;
import com.zalvetra.graduate.bean.result.NotesListResult;
import com.zalvetra.graduate.bean.result.NoticeBean;
import com.zalvetra.graduate.bean.result.PaperListBean;
import com.zalvetra.graduate.bean.result.PostNickNameBean;
import com.zalvetra.graduate.bean.result.StudyRecordListBean;
import com.zalvetra.graduate.bean.result.TestReportBean;
import com.zalvetra.graduate.bean.result.TgConfigBean;
import com.zalvetra.graduate.bean.result.TiKuJiXiBean;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBeanOld;
import com.zalvetra.graduate.bean.result.TiKuTiJiaoResult;
import com.zalvetra.graduate.bean.result.UploadFilesBean;
import com.zalvetra.graduate.bean.result.UploadPictureDataResult;
import com.zalvetra.graduate.bean.result.WordsBean;
import com.zalvetra.graduate.bean.result.WordsPlanResult;
import com.zalvetra.graduate.bean.result.ZuoTiTongJi;

import okhttp3.MultipartBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Query and field names are sent exactly as written, and they differ in case between methods
 * (appId, AppId, userid, UserID). When adding an endpoint, copy the spelling the server expects
 * rather than normalising it.
 */
public interface ApiService {

    /**
     * Has no parameters, so the request is a plain GET of api/config resolved under the base URL.
     */
    @GET("api/config")
    Observable<TgConfigBean> getConfig();

    /**
     * Primitive int parameters are always present in the query string, so a zero is sent as
     * appId=0 and never omitted.
     */
    @GET("api/popNotice")
    Observable<NoticeBean> getPopNotice(@Query("appId") int appId);

////////////////////// SMS LOGIN ////////////////////////////////////

    @FormUrlEncoded
    @POST("UserInfo/SMSLogin")
    Observable<BaseResult> sendSmsLogin(@Field("Mobile") String Mobile,@Field("Type") int type);

    @POST("UserInfo/Login/LoginOrRegister")
    Observable<LoginResult> smsLogin(@Body SMSLoginRequest smsLoginRequest);

    /////////////////////// PHONE LOGIN ///////////////////////////////////

    @GET("api/login")
    Observable<LoginResult> login(@Query("appId") int appId, @Query("userName") String username, @Query("password") String password);


    /**
     * Retrofit drops a query parameter whose value is null, so a null Tag leaves it out of the URL
     * while the two ints are always sent.
     */
    @GET("api/appbanner")
    Observable<LunBoBean> getBanner(@Query("DirectoryId") int DirectoryId, @Query("Tag") String Tag, @Query("appId") int appId);

    @GET("/HomePage/HomeAudition")
    Observable<FreeClassListBean> getHomeAudition(@Query("DirectoryId") int DirectoryId, @Query("Level") int Level, @Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize, @Query("appId") int appId);

    /**
     * The five ints are appended in declaration order, for example
     * ?UserId=1&IsMyClass=0&DirectoryId=2&AppId=3&IsContainsCC=1.
     */
    @GET("api/LiveClassList")
    Observable<LiveClassResult> getLiveClassList(@Query("UserId") int UserId, @Query("IsMyClass") int IsMyClass, @Query("DirectoryId") int DirectoryId, @Query("AppId") int AppId, @Query("IsContainsCC") int IsContainsCC);

    /**
     * This method takes pageSize before pageIndex, while getDonePaper takes pageIndex first. Both
     * are plain ints, so swapped arguments compile without error.
     */
    @GET("api/notice")
    Observable<MessageBean> getNotice(@Query("userId") int userId, @Query("appId") int appId, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    @GET("ExamArticle/AppCountDown")
    Observable<CountDownResult> getCountDown(@Query("appId") int appId, @Query("directoryId") int directoryId);

    @GET("api/paperList")
    Observable<PaperListBean> getPaperList(@Query("specialID") int specialID, @Query("parentSpecialID") int parentSpecialID, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex, @Query("userId") int userId, @Query("appId") int appId);

    /**
     * deviceId is a String and is dropped from the URL when null; the int parameters are always
     * sent.
     */
    @GET("architecture/studyRecord")
    Observable<StudyRecordListBean> getStudyRecord(@Query("deviceId") String deviceId, @Query("appId") int appId, @Query("directoryId") int directoryId, @Query("userId") int userId, @Query("typeId") int typeId);

    @FormUrlEncoded
    @POST("UserInfo/LoginAuth")
    Observable<LoginResult> loginAuth(@Field("AppToken") String appToken, @Field("AppId") int Appid, @Field("ChannelName") String ChannelName, @Field("LikeCLass") int LikeCLass);

    /**
     * The TiKuTiJiao object is serialized as the POST body, and the reply is parsed into
     * TiKuTiJiaoResult.
     */
    @POST("architecture/submitProblem")
    Observable<TiKuTiJiaoResult> submitProblem(@Body TiKuTiJiao tiKuTiJiao);

    @GET("SupervisingEngineer/Supervising")
    Observable<DirectoryListBean> getSupervisingDirectory(@Query("AppId") int AppId);

    /**
     * The DirectoryID spelling here differs from directoryId in getWrongProblems, and each is sent
     * as written.
     */
    @GET("api/donePaper")
    Observable<ErrorListBean> getDonePaper(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("appId") int appId, @Query("DirectoryID") int DirectoryID, @Query("userId") int userId, @Query("doType") int doType);

    @GET("architecture/myWrongProblem")
    Observable<ErrorListBean> getWrongProblems(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("appId") int appId, @Query("directoryId") int directoryId, @Query("userId") int userId, @Query("typeId") int typeId);

    /**
     * reportID and deviceId are Strings and drop out of the query when null, while typeId, IsWhole
     * and directoryId are always present.
     */
    @GET("architecture/wrongAnalysis")
    Observable<TiKuJiXiBean> getWrongAnalysis(@Query("reportID") String reportID, @Query("userId") int userId, @Query("typeId") int typeId, @Query("IsWhole") int IsWhole, @Query("directoryId") int directoryId,@Query("deviceId") String deviceId);

    /**
     * Takes the same reportID string as getWrongAnalysis, so both calls can be made with one
     * value.
     */
    @GET("architecture/report")
    Observable<TestReportBean> getReport(@Query("deviceId") String deviceId, @Query("reportID") String reportID, @Query("directoryId") int directoryId, @Query("typeId") int typeId, @Query("userId") int userId);

    @POST("architecture/addSubjectsCollection")
    Observable<BaseResult> addSubjectsCollection(@Body AddSubjectsRequest addSubjectsRequest);

    @GET("architecture/subjectsCollection")
    Observable<TiKuJiXiBean> getSubjectsCollection(@Query("appId") int appId, @Query("paperId") int paperId, @Query("userId") int userId, @Query("typeId") int typeId);

    @GET("architecture/dostatistics")
    Observable<ZuoTiTongJi> getStatistics(@Query("appId") int appId, @Query("userId") int userId, @Query("directoryId") int directoryId);

    /**
     * The Java parameter isContinue is sent under the name IsContinue.
     */
    @GET("architecture/paperSubjects")
    Observable<TiKuKaoShiBean> getPaperSubjects(@Query("userId") int UserId, @Query("appId") int appId, @Query("paperId") int paperId,@Query("IsContinue") int isContinue);

    @GET("architecture/brushProblem")
    Observable<TiKuKaoShiBean> getBrushProblem(@Query("deviceId") String deviceId, @Query("userId") int UserId, @Query("directoryId") int directoryId);

    /**
     * Shares the TiKuKaoShiBean result type with getPaperSubjects and getBrushProblem, so all
     * three replies can be handled by one parser path.
     */
    @GET("architecture/brushWrongProblem")
    Observable<TiKuKaoShiBean> getBrushWrongProblem(@Query("appId") int appId, @Query("directoryId") int directoryId, @Query("userId") int UserId, @Query("paperId") int paperId, @Query("typeId") int typeId);



    //请求复播
    @GET("SkyTurtleClass/GetDianBoDetail")
    Observable<FreeClassDetailBean> getReplayDetail(
            @Query("ClassId") int classId,
            @Query("UserTableId") int userTableId,
            @Query("DirectoryId") int directoryId);

    /**
     * The feedback object becomes the POST body. getFeedbackStatus below reads back whether
     * feedback exists for a mobile, class and class type.
     */
    @POST("SkyTurtleClass/AppFeedback")
    Observable<BaseResult> postFeedback(@Body FeedbackRequest feedbackRequest);

    //请求是否已经评价了
    @GET("SkyTurtleClass/GetWhetherFeedback")
    Observable<FeedbackResult> getFeedbackStatus(@Query("Mobile") String Mobile,@Query("ClassId") int ClassId, @Query("ClassType") int ClassType);

    @Multipart
    @POST("api/uploadFiles")
    Observable<UploadFilesBean> uploadFiles(@Part List<MultipartBody.Part> mPart);

    /**
     * Returns the body as a raw String, so the Retrofit instance needs a converter able to produce
     * String, and any parsing is left to the subscriber.
     */
    @GET("api/LiveClassMultiple")
    Observable<String> getLiveClassMultiple(@Query("liveID") String liveID);

    /**
     * Mixes URL and body: UserId and opType go in the query string, and the single prebuilt part
     * is the only body content.
     */
    @Multipart
    @POST("api/Upload")
    Observable<UploadPictureDataResult> uploadPicture(@Query("UserId") int userId, @Query("opType") int opType, @Part MultipartBody.Part part);

    /**
     * pageindex and userid are lowercase here, unlike the other paging endpoints. The text value
     * is URL-encoded by Retrofit, and a null text is omitted.
     */
    @GET("api/SearchResult")
    Observable<TiKuKaoShiBeanOld> searchQuestions(@Query("pageSize") int pageSize,
                                            @Query("pageindex") int pageindex,
                                            @Query("userid") int userId,
                                            @Query("text") String text,
                                            @Query("appId") int appId,
                                            @Query("directoryId") int directoryId);

    /**
     * Although this submits data, it is a GET, so all six values travel URL-encoded in the query
     * string, including the free text in Scope and Describe.
     */
    @GET("ZalveTraClassApp/SpecialExam")
    Observable<BaseResult> submitSpecialExam(@Query("UserID") int UserID,
                                       @Query("UserName") String UserName,
                                       @Query("SbjId") int SbjId,
                                       @Query("SbjType") int SbjType,
                                       @Query("Scope") String Scope,
                                       @Query("Describe") String Describe);

    @POST("Pharmacist/AddNote")
    Observable<BaseResult> addNote(@Body AddNoteBean noteBean);

    /**
     * Shares the KaoYanApp/LexiconCollect path with collectLexicon; only the verb and the encoding
     * (query versus form fields) separate reading from collecting.
     */
    @GET("KaoYanApp/LexiconCollect")
    Observable<WordsBean> getLexiconCollect(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("userId") int userId);

    /**
     * Shares the KaoYanApp/Lexicon path with commitWords: this GET reads words and the POST sends
     * a CommitWordsBean.
     */
    @GET("KaoYanApp/Lexicon")
    Observable<WordsBean> getLexicon(@Query("userId") int userId, @Query("num") int num, @Query("appId") int appId);

    @FormUrlEncoded
    @POST("KaoYanApp/LexiconCollect")
    Observable<BaseResult> collectLexicon(@Field("userId") int userId, @Field("num") int num, @Field("lexiconId") int lexiconId);

    @POST("KaoYanApp/Lexicon")
    Observable<BaseResult> commitWords(@Body CommitWordsBean wordsBean);

    /**
     * The reply is taken as a raw String, like getLiveClassMultiple.
     */
    @POST("api/LiveRoom")
    Observable<String> postLiveRoom(@Body MobileRequest mobileRequest);

    @POST("api/Users")
    Observable<PostNickNameBean> postNickName(@Body PostNickNameRequest postNickNameRequest);

    /**
     * The query name SbiId is kept exactly as written.
     */
    @GET("Pharmacist/NoteDetails")
    Observable<NoteDetailsBean> getNoteDetails(@Query("UserID") int userId,
                                         @Query("SbiId") int SbiId,
                                         @Query("appId") int appId);

    /**
     * The only form field is UserId; a zero is still sent.
     */
    @FormUrlEncoded
    @POST("api/AccountCancel")
    Observable<BaseResult> cancelAccount(@Field("UserId") int UserId);

    /**
     * Paging order here is pageSize then pageIndex, as in getNotice.
     */
    @GET("Pharmacist/myNotelist")
    Observable<NotesListResult> getNoteList(@Query("userId") int userId,
                                      @Query("pageSize") int pageSize,
                                      @Query("pageIndex") int pageIndex,
                                      @Query("appId") int appId);

    /**
     * A generic dispatcher where method, v and req all go in the query. The path's trailing slash
     * is kept, giving .../api/APIService.aspx/?method=...&v=...&req=..., and the reply is a raw
     * String.
     */
    @GET("api/APIService.aspx/")
    Observable<String> callApi(@Query("method")String method,@Query("v")String version,@Query("req")String req);

    /**
     * Targets the same path as callApi, but req travels as a form field in the body while method
     * and v stay in the query. A large req therefore stays out of the URL.
     */
    @FormUrlEncoded
    @POST("api/APIService.aspx/")
    Observable<String> postApi(@Query("method")String method,@Query("v")String version,@Field("req")String MESSAGE);


    /**
     * GET and POST share the XueXi/Learn path: this one reads one lesson's record and postLearn
     * writes a LearnRequest.
     */
    @GET("XueXi/Learn")
    Observable<LearnRecordSigle> getLearnRecord(@Query("userId") int userId,
                                          @Query("lessonId") int lessonId);

    @POST("XueXi/Learn")
    Observable<BaseResult> postLearn(@Body LearnRequest learnRequest);

    @GET("KaoYanApp/PlanPerform")
    Observable<WordsPlanResult> getWordsPlan(@Query("userId") int userId);

    /**
     * The delete is issued as a GET with the note id and appId in the query string.
     */
    @GET("Pharmacist/DelNote")
    Observable<BaseResult> deleteNote(@Query("NoteId") int NoteId,
                                @Query("appId") int appId);

    /**
     * IsContainsCC is sent as an int, the same way getLiveClassList sends it.
     */
    @GET("architecture/liveTime")
    Observable<LiveTimeBean> getLiveTime(@Query("appId") int appId,
                            @Query("IsContainsCC") int IsContainsCC);


}
