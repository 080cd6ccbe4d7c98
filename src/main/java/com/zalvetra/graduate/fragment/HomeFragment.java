/*
 * Drives the home screen: a subject title with a drop-down subject picker, a banner carousel, an
 * exam countdown, a count of days opened this week, a free-class list, and buttons that each open
 * another activity. On every resume it rebuilds the subject rows from AppPrefs and recounts the
 * open days. When the header's network check passes, it asks CoursePresenter for banners, free
 * classes and the countdown, and the presenter answers through the CourseListView callbacks such
 * as showBanners and showFreeClassList. A banner tap opens a web page, or downloads a PDF through
 * DownloadManager and shares it. Helper classes in app.home reach this fragment's state through
 * its public fields and the static accessors at the end.
 */
package com.zalvetra.graduate.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.HtmlActivity;
import com.zalvetra.graduate.activity.MyNoteListActivity;
import com.zalvetra.graduate.activity.PaperListActivity;
import com.zalvetra.graduate.activity.SearchActivity;
import com.zalvetra.graduate.activity.TiKuKaoShiActivity;
import com.zalvetra.graduate.activity.ViewPagerActivity;
import com.zalvetra.graduate.activity.WordsActivity;
import com.zalvetra.graduate.activity.WordsSettingActivity;
import com.zalvetra.graduate.bean.result.CountDownResult;
import com.zalvetra.graduate.bean.result.DirectoryListBean;
import com.zalvetra.graduate.bean.result.FreeClassListBean;
import com.zalvetra.graduate.bean.result.LunBoBean;
import com.zalvetra.graduate.bean.result.WordsPlanResult;
import com.zalvetra.graduate.bean.result.ZuoTiTongJi;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zhy.adapter.recyclerview.CommonAdapter;

import app.base.BaseMvpFragment;
import app.widget.DefaultStateLayout;
import app.widget.LoginDialog;
import app.widget.WordsFinishDialog;
import app.home.HomeDialogDismissListener;
import app.home.HomeDirectoryAdapter;
import app.home.HomeDirectoryItemClickListener;
import app.home.HomeDownloadObserver;
import app.home.HomeFreeClassAdapter;
import app.home.HomeFreeClassClickListener;
import app.home.HomeRefreshHandler;
import app.api.ServerConfig;
import e.k.a.i.b.progress.DownloadListener;
import app.api.download.DownloadManager;
import app.api.download.DownloadResult;
import app.presenter.CoursePresenter;
import app.exam.view.CourseListView;
import app.util.AppPrefs;
import app.util.CommonUtils;
import app.util.DensityUtil;
import app.audio.TimeUtils;
import app.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment<CourseListView, CoursePresenter> implements CourseListView
        , OnBannerListener {
    /**
     * Request code checked in onActivityResult; a RESULT_OK result under this code opens the
     * subject popup.
     */
    public static final int REQUEST_CODE_LOGIN = 10000;

    /**
     * These view fields are assigned by HomeFragment_ViewBinding from their layout IDs and set
     * back to null on unbind, so they can only be used while the view is bound.
     */
    @BindView(R.id.home_banner)
    public Banner homeBanner;// 顶部图片
    @BindView(R.id.tv_title)
    public TextView tvTitle;// 专业名称
    @BindView(R.id.tv_exam_countdown)
    public TextView tv_exam_countdown;//距离考试
    @BindView(R.id.tv_study_time)
    public TextView tv_study_time;// 本周学习
    @BindView(R.id.tv_shipinke)
    public TextView tvShipinke;//视频课（视频课没有，这时隐藏）
    @BindView(R.id.rv_classes)
    public RecyclerView rvClasses;//免费试听课推荐
    @BindView(R.id.fl_content)
    public FrameLayout fl_content;

    /**
     * Created on first need and shared by showLoginDialog and showLoginHint, each of which
     * overwrites its message before showing it.
     */
    public LoginDialog loginDialog;
    /**
     * Set in initView to a HomeRefreshHandler; refreshHeader asks its checkNetwork before making
     * any presenter request.
     */
    public DefaultStateLayout headerView;
    public CommonAdapter<DirectoryListBean.InfoBean> adapter;//科目适配器
    public RecyclerView recyclerView;//科目列表
    /**
     * Replaced by reference in showBanners; OnBannerClick indexes it with the position the banner
     * reports.
     */
    public List<LunBoBean.InfoBean> bannerList = new ArrayList<>();//轮播图数据
    public PopupWindow classPopup;//科目窗口
    /**
     * This same list instance is handed to HomeDirectoryAdapter, so refreshItems changes it in
     * place; assigning a new list after initPopup would leave the adapter showing the old one.
     */
    public ArrayList<DirectoryListBean.InfoBean> items;
    public List<String> bannerImageUrls = new ArrayList<>();// 轮播图地址
    public CommonAdapter<FreeClassListBean.InfoBean> freeClassAdapter;
    /**
     * Shared in place with freeClassAdapter, the same way items is shared with the subject
     * adapter.
     */
    public ArrayList<FreeClassListBean.InfoBean> datas = new ArrayList<>();// 免费（试听）课数据

    /**
     * Hold the download manager singleton and the most recent PDF task started by openBanner, read
     * back through the static accessors; both stay null until the first download starts.
     */
    public DownloadManager downloadManager;
    public DownloadResult downloadTask;

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // The refresh header is created with this fragment and added to the content frame; its
        // checkNetwork later gates refreshHeader.
        headerView = new HomeRefreshHandler(this, mContext);
        /*附加到主容器上*/
        fl_content.addView(headerView);

        // initPopup creates items and the subject adapter, which refreshItems later fills, so it
        // has to run before the first refreshItems.
        initPopup();
        initFreeClassList();
    }

    private void initPopup() {
        classPopup = new PopupWindow();
        classPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        classPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        classPopup.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so that a touch outside the
        // popup dismisses it; focusable lets the popup take key input.
        classPopup.setBackgroundDrawable(new ColorDrawable());
        classPopup.setFocusable(true);

        items = new ArrayList<>();
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_home, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.divider_thin);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter draws its rows from items; the row click listener and the root click
        // listener are both given this fragment.
        adapter = new HomeDirectoryAdapter(this, mContext, R.layout.item_text, items);
        adapter.setOnItemClickListener(new HomeDirectoryItemClickListener(this));
        //窗外点击
        view.setOnClickListener(new HomeDialogDismissListener(this));
        recyclerView.setAdapter(adapter);
        classPopup.setContentView(view);
    }

    private void initFreeClassList() {
        // Free-class rows come from datas, which showFreeClassList replaces in place.
        freeClassAdapter = new HomeFreeClassAdapter(this, mContext, R.layout.item_shouye_shiting, datas);
        freeClassAdapter.setOnItemClickListener(new HomeFreeClassClickListener(this));
        rvClasses.setLayoutManager(new LinearLayoutManager(mContext));
        rvClasses.setAdapter(freeClassAdapter);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {


    }

    @Override
    public boolean needLazyLoad() {
        return false;
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Rebuilds the subject rows from AppPrefs and then refreshes the header. A null list from
     * AppPrefs would make addAll throw.
     */
    private void refreshItems() {
        items.clear();
        List<DirectoryListBean.InfoBean> list = AppPrefs.getDirectoryList3();
        items.addAll(list);
        // A sentinel row that has only its name set is appended last, so it is always the final
        // row, and the only row when the stored list is empty.
        DirectoryListBean.InfoBean bean = new DirectoryListBean.InfoBean();
        bean.setDirectoryName("更多科目");
        items.add(bean);
        adapter.notifyDataSetChanged();
        refreshHeader();
    }

    /** 刷新头部 */
    private void refreshHeader() {
        // 获取当前选择的专业
        tvTitle.setText(AppPrefs.getDirectoryName3());
        // When the check fails nothing is requested, and the banner, free-class list and countdown
        // keep whatever they last showed.
        if (headerView.checkNetwork()) {
            // 获取轮播图
            presenter.getLunBo(AppPrefs.getDirectoryId2());
            // 获取免费课程
            presenter.getFreeClassList(1, AppPrefs.getDirectoryId3());
            // 获取考试倒计时
            presenter.getCountDown();
        }
    }

    /**
     * Counts distinct days the screen was opened in the current week. Example: last open on
     * Monday, now Wednesday of the same week with a count of 2 gives 3; a second open on Wednesday
     * leaves it at 3; the first open of the next week resets it to 1.
     */
    private void refreshStudyTime() {
        long lastOpenTime = AppPrefs.getLastOpenTime();
        int weekOpenDays = AppPrefs.getWeekOpenDays();

        long current = System.currentTimeMillis();

        // A stored time of 0 means nothing was recorded yet, so the count starts at 1.
        if (lastOpenTime == 0) {
            // 首次启动
            AppPrefs.setWeekOpenDays(1);
            AppPrefs.setLastOpenTime(current);
        } else {
            // The last-open time only moves forward on a new day, so several opens on one day
            // count once.
            if (!TimeUtils.isSameDay(lastOpenTime, current)) {
                // 不是同一天
                AppPrefs.setLastOpenTime(current);
                if (TimeUtils.isSameWeek(lastOpenTime, current)) {
                    // 是同一周
                    AppPrefs.setWeekOpenDays(weekOpenDays + 1);
                } else {
                    // 不是同一周
                    AppPrefs.setWeekOpenDays(1);
                }
            } else {
                // 是同一天, 不做操作
            }
        }
        // The count is read back from AppPrefs after the update, so the text shows the new value.
        String learnTime = (String) mContext.getString(R.string.study_time
                , String.valueOf(AppPrefs.getWeekOpenDays()));
        tv_study_time.setText(learnTime);
    }

    private void showPopup() {
        // The popup is anchored just below the title view.
        classPopup.showAsDropDown(tvTitle);
    }

    /**
     * Every button logs an analytics event before acting, so taps are counted even when a login
     * prompt stops the action.
     */
    @OnClick({R.id.iv_beiduofen, R.id.tv_title, R.id.iv_xiala, R.id.tv_zhineng, R.id.tv_zhangjie
            , R.id.tv_zhenti, R.id.tv_report, R.id.tv_wodecuoti, R.id.tv_wodebiji, R.id.tv_wodeshoucang
            , R.id.tv_datijilu, R.id.iv_placement_test,R.id.iv_search})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_beiduofen://倍多分(只有正式账号可以)
                MobclickAgent.onEvent(mContext, "HOME_BEIDUOFEN");//首页-倍多分
                if (!AppPrefs.isLoggedIn()) {
                    showLoginDialog();
                    return;
                }
                // A plan value of 0 opens the settings screen; any other value asks the presenter
                // for today's plan, and the answer arrives in showWordsPlan.
                if (AppPrefs.getWordsLearningPlan() == 0) {
                    //去设置英语计划
                    intent = new Intent(mContext, WordsSettingActivity.class);
                    intent.putExtra("WORDS_TYPE", 1);
                    startActivity(intent);
                } else {
                    //今日计划是否完成
                    presenter.getWordsPlan(AppPrefs.getUserID());
                }
                break;
            case R.id.iv_placement_test://入营测试(预入营测试)
                MobclickAgent.onEvent(mContext, "HOME_RUYINGMODIKAOSHI");//首页-入营模拟考试
                intent = new Intent(mContext, PaperListActivity.class);
                intent.putExtra("special_id", 6);
                startActivity(intent);
                break;
            case R.id.iv_search:
                MobclickAgent.onEvent(mContext,"HOME_SOUSUO");//首页-搜索
                startActivity(new Intent(mContext,SearchActivity.class));
                break;
            // The title and the arrow beside it both open the subject popup.
            case R.id.tv_title://更换科目(三级)
            case R.id.iv_xiala:
                showPopup();
                break;
            case R.id.tv_zhineng://智能练习
                MobclickAgent.onEvent(mContext, "HOME_ZHINENGLIANXI");//首页-智能练习
                intent = new Intent(mContext, TiKuKaoShiActivity.class);
                intent.putExtra("tag", "intelligenBrush");
                startActivity(intent);
                break;
            case R.id.tv_zhangjie://章节练习
                MobclickAgent.onEvent(mContext, "HOME_ZHANGJIELIANXI");//首页-章节练习
                intent = new Intent(mContext, PaperListActivity.class);
                intent.putExtra("special_id", 4);
                startActivity(intent);
                break;
            case R.id.tv_zhenti://真题自测
                MobclickAgent.onEvent(mContext, "HOME_ZHENTIMOKAO");//首页-真题模考
                intent = new Intent(mContext, PaperListActivity.class);
                intent.putExtra("special_id", 2);
                startActivity(intent);
                break;
            case R.id.tv_report://学习报告
                MobclickAgent.onEvent(mContext, "HOME_XUEXIBAOGAO");//首页-学习报告
                intent = new Intent(mContext, HtmlActivity.class);
                // The report page URL carries the user ID and the third-level subject ID as the
                // uid and sid query parameters, for example uid=U&sid=S.
                intent.putExtra("webview_url", ServerConfig.mobileHost
                        + "/bk/sftest/learninfo_sf.html?uid="
                        + AppPrefs.getUserID() + "&sid=" + AppPrefs.getDirectoryId3());
                startActivity(intent);
                break;
            case R.id.tv_wodecuoti://我的错题
                MobclickAgent.onEvent(mContext, "HOME_ZUOCUODETI");//首页-做错的题
                intent = new Intent(mContext, ViewPagerActivity.class);
                // The wrong-answers, favourites and answer-record buttons open the same activity
                // and differ only in TiKU_TYPE (3, 2 and 1).
                intent.putExtra("TiKU_TYPE", 3);
                startActivity(intent);
                break;
            case R.id.tv_wodebiji://我的笔记
                MobclickAgent.onEvent(mContext, "HOME_WODEBIJI");//首页-我的笔记
                startActivity(new Intent(mContext, MyNoteListActivity.class));
                break;
            case R.id.tv_wodeshoucang://我的收藏
                MobclickAgent.onEvent(mContext, "HOME_SHOUCANGDETI");//首页-收藏的题
                intent = new Intent(mContext, ViewPagerActivity.class);
                intent.putExtra("TiKU_TYPE", 2);
                startActivity(intent);
                break;
            case R.id.tv_datijilu://答题记录
                MobclickAgent.onEvent(mContext, "HOME_ZUOTIJILU");//首页-做题记录
                intent = new Intent(mContext, ViewPagerActivity.class);
                intent.putExtra("TiKU_TYPE", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The login request code and RESULT_OK must both match before the popup opens.
        super.onActivityResult(requestCode, resultCode, data);
        // 请求成功返回后展开科目窗口
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_LOGIN) {
            showPopup();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a subject change made elsewhere shows when the user returns.
        refreshItems();
        refreshStudyTime();
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {

    }

    @Override
    public CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    @Override
    public void showBanners(LunBoBean error) {
        // An empty or missing response leaves the current banners as they were.
        if (error != null && error.getInfo() != null && error.getInfo().size() > 0) {
            bannerList = error.getInfo();
            if (bannerImageUrls != null && bannerImageUrls.size() != 0) {
                bannerImageUrls.clear();
            }
            // Entries with an empty image address are skipped, so bannerImageUrls can be shorter
            // than bannerList.
            for (int i = 0; i < error.getInfo().size(); i++) {
                String newImage = error.getInfo().get(i).getNewImage();
                if (!TextUtils.isEmpty(newImage)) {
                    bannerImageUrls.add(newImage);
                }
            }
            // Rotates every 3000 ms with autoplay; this fragment receives the taps.
            homeBanner
                    .setBannerStyle(1)// 指示器样式
                    .setImageLoader(new BannerImageLoader())
                    .setImages(bannerImageUrls)// 传入的图片地址集合
                    .setBannerAnimation(Transformer.Default)// 切换样式
                    .setDelayTime(3000)
                    .isAutoPlay(true)
                    .setIndicatorGravity(6)
                    .setOnBannerListener(this)
                    .start();
        }
    }

    //轮播图监听
    @Override
    public void OnBannerClick(int i) {
        // Only link types 0 and 6 act; any other type does nothing.
        LunBoBean.InfoBean bean = bannerList.get(i);
        switch (bean.getLinkType()) {
            case 0://打开H5页面
                Intent intent = new Intent(mContext, HtmlActivity.class);
                // The web page gets the address passed through ServerConfig.buildUrl, while the
                // share URL keeps the raw address.
                intent.putExtra("webview_url", ServerConfig.buildUrl(bannerList.get(i).getNewSrc(), mContext));
                intent.putExtra("WEBVIEW_ISSHARE", bean.getIsShare());
                intent.putExtra("WEBVIEW_SHARE_URL", bean.getNewSrc());
                startActivity(intent);
                break;
            case 6://下载并分享PDF
                openBanner(bean);
                break;
        }
    }

    @Override
    public void showFreeClassList(FreeClassListBean error) {
        // A null list leaves the free-class list and its visibility unchanged; an empty list hides
        // both the heading and the list.
        if (error.getInfo() != null) {
            datas.clear();
            datas.addAll(error.getInfo());
            if (datas.size() <= 0) {// 隐藏视频课列表
                tvShipinke.setVisibility(View.GONE);
                rvClasses.setVisibility(View.GONE);
            } else {// 展示视频课列表
                tvShipinke.setVisibility(View.VISIBLE);
                rvClasses.setVisibility(View.VISIBLE);
                freeClassAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showCountDown(CountDownResult countDownBean) {
        // The day number becomes text, for example 120 gives "120", and colouring covers offsets 6
        // to 9. A formatted string shorter than 6 plus the digit count would make setSpan throw.
        String day = countDownBean.getInfo().getDayNum() + "";
        String examCountDown = mContext.getString(R.string.exam_countdown, day);
        SpannableString ss = new SpannableString(examCountDown);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF4246"));
        ss.setSpan(span, 6, day.length() + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_exam_countdown.setText(ss);
    }

    @Override
    public void showWordsPlan(WordsPlanResult info) {
        // A finished plan shows the completion dialog; an unfinished one opens the words activity.
        if (info.getInfo().isIsPerform()) {
            //完成当日计划
            new WordsFinishDialog(mContext).show();
        } else {
            //去学习页面
            startActivity(new Intent(mContext, WordsActivity.class));
        }
    }

    @Override
    public void showExerciseStats(ZuoTiTongJi stats) {

    }


    /**
     * Needs a network connection and a login. If a copy saved under this banner's URL key still
     * exists it is shared at once; otherwise a download is queued.
     */
    private void openBanner(LunBoBean.InfoBean bean) {
        if (!CommonUtils.isNetworkConnected(mContext)) {
            ToastUtils.show("亲，请检查网络");
            return;
        }
        if (!AppPrefs.isLoggedIn()) {
            showLoginHint();
            return;
        }
        String borderTitle = bean.getNewTitle();
        String bannerUrl = bean.getNewSrc();
        // The saved file path is looked up in AppPrefs using the banner URL as the key.
        String savePath = AppPrefs.getString(bannerUrl);
        File file = new File(savePath);
        if (!TextUtils.isEmpty(savePath) && file.exists()) {
            shareFile(mContext, savePath);
            return;
        }
        File pdfDownLoadPath = CommonUtils.getOrCreateFile(mContext,
                getResources().getString(R.string.pdfDownLoadPath));
        // The file is named after the banner title, so two banners with the same title map to the
        // same path.
        String savedPDFPath = pdfDownLoadPath.getAbsolutePath() + "/" + borderTitle + ".pdf";
        // If the title makes the path resolve outside the PDF folder, for example through ".."
        // segments, the method returns without downloading.
        if (!isInsideDir(pdfDownLoadPath, new File(savedPDFPath))) {
            return;
        }
        //用下载管理器
        downloadTask = new DownloadResult();
        // The URL serves as both the task ID and the source address.
        downloadTask.setId(bannerUrl);
        downloadTask.setDownUrl(bannerUrl);
        downloadTask.setSavePath(savedPDFPath);
        downloadTask.setDownloadListener(mListener);
        downloadManager = DownloadManager.getInstance();
        downloadManager.addTask(downloadTask);
    }

    /**
     * Built in the field initializer, so each fragment instance has one observer, which is given
     * to every task openBanner creates.
     */
    public DownloadListener mListener = new HomeDownloadObserver(this);

    private static boolean isInsideDir(File dir, File file) {
        try {
            // The separator is appended so that a sibling folder sharing the prefix fails: with
            // dir /x/pdf, the file /x/pdfold/a.pdf does not start with "/x/pdf/". Any IOException
            // counts as outside.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 分享方法
     * @param filePath ：需要分享的文件路径
     */
    public void shareFile(Context context, String filePath) {
        File file = new File(filePath);
        // A missing file ends the method silently.
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            uri = FileProvider.getUriForFile(mContext,
                    mContext.getResources().getString(R.string.fileProviderAuthorities), file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("text/plain");
        try {
            // The chooser lets the user pick the target app; a failure to launch is printed and
            // otherwise ignored.
            context.startActivity(Intent.createChooser(intent, "分享至"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showLoginDialog() {
        // The isShowing check keeps a second tap from showing the dialog twice.
        if (loginDialog == null) {
            loginDialog = new LoginDialog(mContext);
        }
        loginDialog.setContent("为了更好的体验完整做题功能，保存练习数据，请立即登录账号。\n" +
                "登录后，你将获得更流畅的体验与服务");
        if (!loginDialog.isShowing()) {
            loginDialog.show();
        }
    }

    /**
     * Slides the view vertically by fractions of its own height over 300 ms, slowing at the end;
     * from 1 to 0 brings it up from one full height below its place.
     */
    private Animation createSlideAnimation( float from, float to) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,// fromX
                Animation.RELATIVE_TO_SELF, 0,// toX
                Animation.RELATIVE_TO_SELF, from,// fromY
                Animation.RELATIVE_TO_SELF, to);// toY

        animation.setDuration(300);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    private void showLoginHint() {
        if (loginDialog == null) {
            loginDialog = new LoginDialog(mContext);
        }
        loginDialog.setContent("登录后可以免费下载独家学习资料");
        if (!loginDialog.isShowing()) {
            loginDialog.show();
        }
    }

    /**
     * Loads each banner image with Glide. The path is cast to String because showBanners passes
     * string addresses; the same drawable serves as placeholder and error image, and the image is
     * centre-cropped, then given corners of 5 dp converted to pixels.
     */
    private class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.zhanweitu_shipin)
                    .error(R.drawable.zhanweitu_shipin)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil
                            .dip2px(context, 5.0F)));
            RequestManager with = Glide.with(context);
            with.load((String) path).apply(options).into(imageView);
        }
    }

    // Static accessors for the listener and adapter classes in app.home
    public static PopupWindow getClassPopup(HomeFragment fragment) {
        return fragment.classPopup;
    }

    public static ArrayList<DirectoryListBean.InfoBean> getItems(HomeFragment fragment) {
        return fragment.items;
    }

    public static CommonAdapter<DirectoryListBean.InfoBean> getAdapter(HomeFragment fragment) {
        return fragment.adapter;
    }

    public static ArrayList<FreeClassListBean.InfoBean> getDatas(HomeFragment fragment) {
        return fragment.datas;
    }

    public static DownloadManager getDownloadManager(HomeFragment fragment) {
        return fragment.downloadManager;
    }

    public static DownloadResult getDownloadTask(HomeFragment fragment) {
        return fragment.downloadTask;
    }

    /**
     * Re-runs the title update and the network-gated requests; tvTitle and headerView must still
     * be set.
     */
    public static void invokeRefreshHeader(HomeFragment fragment) {
        fragment.refreshHeader();
    }

    /**
     * These four accessors return the same host activity, which is null while the fragment is not
     * attached.
     */
    public static Activity getContextActivity(HomeFragment fragment) {
        return fragment.getActivity();
    }

    public static Activity getFragmentActivity(HomeFragment fragment) {
        return fragment.getActivity();
    }

    public static Activity getParentActivity(HomeFragment fragment) {
        return fragment.getActivity();
    }

    public static Activity getHostActivity(HomeFragment fragment) {
        return fragment.getActivity();
    }
}
