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

import h.MultipartBody;

import java.util.List;

import l.c.Body;
import l.c.Field;
import l.c.FormUrlEncoded;
import l.c.GET;
import l.c.Multipart;
import l.c.POST;
import l.c.Part;
import l.c.Query;

import m.na;

public interface ApiService {

    @GET("api/config")
    na<TgConfigBean> getConfig();

    @GET("api/popNotice")
    na<NoticeBean> getPopNotice(@Query("appId") int appId);

////////////////////// SMS LOGIN ////////////////////////////////////

    @FormUrlEncoded
    @POST("UserInfo/SMSLogin")
    na<BaseResult> sendSmsLogin(@Field("Mobile") String Mobile,@Field("Type") int type);

    @POST("UserInfo/Login/LoginOrRegister")
    na<LoginResult> smsLogin(@Body SMSLoginRequest smsLoginRequest);

    /////////////////////// PHONE LOGIN ///////////////////////////////////

    @GET("api/login")
    na<LoginResult> login(@Query("appId") int appId, @Query("userName") String username, @Query("password") String password);


    @GET("api/appbanner")
    na<LunBoBean> getBanner(@Query("DirectoryId") int DirectoryId, @Query("Tag") String Tag, @Query("appId") int appId);

    @GET("/HomePage/HomeAudition")
    na<FreeClassListBean> getHomeAudition(@Query("DirectoryId") int DirectoryId, @Query("Level") int Level, @Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize, @Query("appId") int appId);

    @GET("api/LiveClassList")
    na<LiveClassResult> getLiveClassList(@Query("UserId") int UserId, @Query("IsMyClass") int IsMyClass, @Query("DirectoryId") int DirectoryId, @Query("AppId") int AppId, @Query("IsContainsCC") int IsContainsCC);

    @GET("api/notice")
    na<MessageBean> getNotice(@Query("userId") int userId, @Query("appId") int appId, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    @GET("ExamArticle/AppCountDown")
    na<CountDownResult> getCountDown(@Query("appId") int appId, @Query("directoryId") int directoryId);

    @GET("api/paperList")
    na<PaperListBean> getPaperList(@Query("specialID") int specialID, @Query("parentSpecialID") int parentSpecialID, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex, @Query("userId") int userId, @Query("appId") int appId);

    @GET("architecture/studyRecord")
    na<StudyRecordListBean> getStudyRecord(@Query("deviceId") String deviceId, @Query("appId") int appId, @Query("directoryId") int directoryId, @Query("userId") int userId, @Query("typeId") int typeId);

    @FormUrlEncoded
    @POST("UserInfo/LoginAuth")
    na<LoginResult> loginAuth(@Field("AppToken") String appToken, @Field("AppId") int Appid, @Field("ChannelName") String ChannelName, @Field("LikeCLass") int LikeCLass);

    @POST("architecture/submitProblem")
    na<TiKuTiJiaoResult> submitProblem(@Body TiKuTiJiao tiKuTiJiao);

    @GET("SupervisingEngineer/Supervising")
    na<DirectoryListBean> getSupervisingDirectory(@Query("AppId") int AppId);

    @GET("api/donePaper")
    na<ErrorListBean> getDonePaper(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("appId") int appId, @Query("DirectoryID") int DirectoryID, @Query("userId") int userId, @Query("doType") int doType);

    @GET("architecture/myWrongProblem")
    na<ErrorListBean> getWrongProblems(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("appId") int appId, @Query("directoryId") int directoryId, @Query("userId") int userId, @Query("typeId") int typeId);

    @GET("architecture/wrongAnalysis")
    na<TiKuJiXiBean> getWrongAnalysis(@Query("reportID") String reportID, @Query("userId") int userId, @Query("typeId") int typeId, @Query("IsWhole") int IsWhole, @Query("directoryId") int directoryId,@Query("deviceId") String deviceId);

    @GET("architecture/report")
    na<TestReportBean> getReport(@Query("deviceId") String deviceId, @Query("reportID") String reportID, @Query("directoryId") int directoryId, @Query("typeId") int typeId, @Query("userId") int userId);

    @POST("architecture/addSubjectsCollection")
    na<BaseResult> addSubjectsCollection(@Body AddSubjectsRequest addSubjectsRequest);

    @GET("architecture/subjectsCollection")
    na<TiKuJiXiBean> getSubjectsCollection(@Query("appId") int appId, @Query("paperId") int paperId, @Query("userId") int userId, @Query("typeId") int typeId);

    @GET("architecture/dostatistics")
    na<ZuoTiTongJi> getStatistics(@Query("appId") int appId, @Query("userId") int userId, @Query("directoryId") int directoryId);

    @GET("architecture/paperSubjects")
    na<TiKuKaoShiBean> getPaperSubjects(@Query("userId") int UserId, @Query("appId") int appId, @Query("paperId") int paperId,@Query("IsContinue") int isContinue);

    @GET("architecture/brushProblem")
    na<TiKuKaoShiBean> getBrushProblem(@Query("deviceId") String deviceId, @Query("userId") int UserId, @Query("directoryId") int directoryId);

    @GET("architecture/brushWrongProblem")
    na<TiKuKaoShiBean> getBrushWrongProblem(@Query("appId") int appId, @Query("directoryId") int directoryId, @Query("userId") int UserId, @Query("paperId") int paperId, @Query("typeId") int typeId);



    //请求复播
    @GET("SkyTurtleClass/GetDianBoDetail")
    na<FreeClassDetailBean> getReplayDetail(
            @Query("ClassId") int classId,
            @Query("UserTableId") int userTableId,
            @Query("DirectoryId") int directoryId);

    @POST("SkyTurtleClass/AppFeedback")
    na<BaseResult> postFeedback(@Body FeedbackRequest feedbackRequest);

    //请求是否已经评价了
    @GET("SkyTurtleClass/GetWhetherFeedback")
    na<FeedbackResult> getFeedbackStatus(@Query("Mobile") String Mobile,@Query("ClassId") int ClassId, @Query("ClassType") int ClassType);

    @Multipart
    @POST("api/uploadFiles")
    na<UploadFilesBean> uploadFiles(@Part List<MultipartBody.Part> mPart);

    @GET("api/LiveClassMultiple")
    na<String> getLiveClassMultiple(@Query("liveID") String liveID);

    @Multipart
    @POST("api/Upload")
    na<UploadPictureDataResult> uploadPicture(@Query("UserId") int userId, @Query("opType") int opType, @Part MultipartBody.Part part);

    @GET("api/SearchResult")
    na<TiKuKaoShiBeanOld> searchQuestions(@Query("pageSize") int pageSize,
                                            @Query("pageindex") int pageindex,
                                            @Query("userid") int userId,
                                            @Query("text") String text,
                                            @Query("appId") int appId,
                                            @Query("directoryId") int directoryId);

    @GET("ZalveTraClassApp/SpecialExam")
    na<BaseResult> submitSpecialExam(@Query("UserID") int UserID,
                                       @Query("UserName") String UserName,
                                       @Query("SbjId") int SbjId,
                                       @Query("SbjType") int SbjType,
                                       @Query("Scope") String Scope,
                                       @Query("Describe") String Describe);

    @POST("Pharmacist/AddNote")
    na<BaseResult> addNote(@Body AddNoteBean noteBean);

    @GET("KaoYanApp/LexiconCollect")
    na<WordsBean> getLexiconCollect(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("userId") int userId);

    @GET("KaoYanApp/Lexicon")
    na<WordsBean> getLexicon(@Query("userId") int userId, @Query("num") int num, @Query("appId") int appId);

    @FormUrlEncoded
    @POST("KaoYanApp/LexiconCollect")
    na<BaseResult> collectLexicon(@Field("userId") int userId, @Field("num") int num, @Field("lexiconId") int lexiconId);

    @POST("KaoYanApp/Lexicon")
    na<BaseResult> commitWords(@Body CommitWordsBean wordsBean);

    @POST("api/LiveRoom")
    na<String> postLiveRoom(@Body MobileRequest mobileRequest);

    @POST("api/Users")
    na<PostNickNameBean> postNickName(@Body PostNickNameRequest postNickNameRequest);

    @GET("Pharmacist/NoteDetails")
    na<NoteDetailsBean> getNoteDetails(@Query("UserID") int userId,
                                         @Query("SbiId") int SbiId,
                                         @Query("appId") int appId);

    @FormUrlEncoded
    @POST("api/AccountCancel")
    na<BaseResult> cancelAccount(@Field("UserId") int UserId);

    @GET("Pharmacist/myNotelist")
    na<NotesListResult> getNoteList(@Query("userId") int userId,
                                      @Query("pageSize") int pageSize,
                                      @Query("pageIndex") int pageIndex,
                                      @Query("appId") int appId);

    @GET("api/APIService.aspx/")
    na<String> callApi(@Query("method")String method,@Query("v")String version,@Query("req")String req);

    @FormUrlEncoded
    @POST("api/APIService.aspx/")
    na<String> postApi(@Query("method")String method,@Query("v")String version,@Field("req")String MESSAGE);


    @GET("XueXi/Learn")
    na<LearnRecordSigle> getLearnRecord(@Query("userId") int userId,
                                          @Query("lessonId") int lessonId);

    @POST("XueXi/Learn")
    na<BaseResult> postLearn(@Body LearnRequest learnRequest);

    @GET("KaoYanApp/PlanPerform")
    na<WordsPlanResult> getWordsPlan(@Query("userId") int userId);

    @GET("Pharmacist/DelNote")
    na<BaseResult> deleteNote(@Query("NoteId") int NoteId,
                                @Query("appId") int appId);

    @GET("architecture/liveTime")
    na<LiveTimeBean> getLiveTime(@Query("appId") int appId,
                            @Query("IsContainsCC") int IsContainsCC);


}
