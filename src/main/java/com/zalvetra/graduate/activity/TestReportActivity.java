/*
 * Shows the result of one finished test. initView reads the report id and tag from the launching
 * Intent, requests phone-state permission so deviceId can be filled, and adds a refresh layout
 * into fl_content. initListeners then asks the presenter for the report through loadReportData.
 * The presenter answers through showReport, which fills the accuracy ring, the elapsed time in the
 * title bar and a five-column grid of subjects. The two explanation buttons pass the ids that
 * showReport stored to TestExplainActivity, so before a report arrives they carry zero ids.
 */
package com.zalvetra.graduate.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TestReportBean;
import com.zalvetra.graduate.customView.CirclePercentView;
import com.zalvetra.graduate.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.exam.view.TestReportView;
import app.listener.TestReportAnswerAdapter;
import app.listener.TestReportPermissions;
import app.listener.TestReportRefreshListener;
import app.listener.TestReportTitleListener;
import app.presenter.TestReportPresenter;
import app.util.DensityUtil;
import app.audio.TimeUtils;
import app.util.AppPrefs;
import app.widget.DefaultStateLayout;
import app.widget.LoginDialog;

import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class TestReportActivity extends BaseMvpActivity<TestReportView, TestReportPresenter> implements TestReportView {


    @BindView(R.id.title)
    public TGTitle tgTitle;
    @BindView(R.id.tv_report_title)
    public TextView tv_report_title;
    @BindView(R.id.tv_ring_des)
    public TextView tv_ring_des;
    @BindView(R.id.tv_unit)
    public TextView tv_unit;
    @BindView(R.id.tv_ring_num)
    public TextView tv_num;
    @BindView(R.id.pb_zhengquelv)
    public CirclePercentView pb_zhengquelv;
    @BindView(R.id.rlv_result)
    public RecyclerView rlv_result;

    /**
     * Set from the report in showReport and forwarded as "PaperID" when an explanation screen
     * opens; it stays 0 until a report has been shown.
     */
    public int paperId;
    public int subjectCount;
    public int directoryId;
    /**
     * Shown both as the number text and as the ring percentage; the value is used unscaled in both
     * places.
     */
    public float correctRate;
    /**
     * Raw elapsed-time string from the report, which showReport converts through TimeUtils before
     * display.
     */
    public String totalUseTime;
    public String userTableId;
    public String deviceId;
    /**
     * Built once on the first report; later reports only call notifyDataSetChanged on this same
     * wrapper.
     */
    public HeaderAndFooterWrapper resultAdapter;
    /**
     * Replaced by each showReport call and null before the first one; getSubjectList exposes it to
     * outside helpers.
     */
    public List<TestReportBean.InfoBean.LstTExamSubjectsBean> subjectList;

    public DefaultStateLayout contentView;//全局处理的布局
    public LoginDialog loadingDialog;//登录Dialog
    @BindView(R.id.fl_content)
    public FrameLayout fl_content;
    /**
     * Taken from the "reportID" extra and sent both to the presenter and to the explanation
     * screen.
     */
    public String reportId;
    /**
     * Taken from the "tag" extra; it picks the query mode in loadReportData and blocks
     * explanations when it equals "MOCK_REPORT".
     */
    public String reportTag;

    @Override
    public int getLayoutId() {
        return R.layout.layout_test_report;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        reportTag = intent.getStringExtra("tag");
        userTableId = AppPrefs.getUserTableId();
        reportId = intent.getStringExtra("reportID");
        // The grant or denial comes back through onRequestPermissionsResult, which forwards to the
        // same helper. readDeviceId and the two denial handlers are the methods annotated for
        // READ_PHONE_STATE, and each of them sets deviceId.
        TestReportPermissions.requestPhonePermission(this);
        // loadReportData calls checkNetwork on this layout, so this line has to run before any
        // report load.
        contentView = new TestReportRefreshListener(this,mContext);
        fl_content.addView(contentView);
        tgTitle.setTitleListener(new TestReportTitleListener(this));
        // The 8 dp spacing is converted to pixels for the current screen density.
        tgTitle.setRightIcon(R.drawable.daojishi, DensityUtil.dip2px(mContext,8));
    }

    @Override
    public void initData() {


    }

    @Override
    public void initListeners() {
        // Reads contentView, so this call relies on initView having already created it.
        loadReportData();
    }

    @Override
    public void initBaseData() {

    }

    @Override
    public void showError(String errorMsg) {

    }
    @Override
    public void onBackPressed() {
        // The plain string event is posted before super finishes the activity, so any subscriber
        // can refresh its own data when the user leaves.
        EventBus.getDefault().post("refresh_tag");
        super.onBackPressed();
    }
    @Override
    public void showMessage(String msg) {

    }
    @OnClick({R.id.tv_baogao_jiexi,R.id.tv_baogao_all_jiexi})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_baogao_jiexi:  //错误解析
                if (!AppPrefs.isLoggedIn()) {
                    showLoginDialog();
                    return;
                }
                // reportTag may be null here. Mock reports never open
                // explanations, even for logged-in users.
                if ("MOCK_REPORT".equals(reportTag)) {
                    return;
                }
                // paperId and directoryId come from the last showReport; if no report has arrived
                // yet, both are sent as 0.
                Intent intent = new Intent(mContext, TestExplainActivity.class);
                intent.putExtra("reportID", reportId);
                intent.putExtra("PaperID",paperId);
                intent.putExtra("Directory_Id",directoryId);
                intent.putExtra("tag",reportTag);
                // "explain_no_all" here versus "explain_all" in the other branch tells the
                // explanation screen which set of questions to show.
                intent.putExtra("explain_tag","explain_no_all");
                startActivity(intent);
                break;
            case R.id.tv_baogao_all_jiexi:  //全部解析
                if (!AppPrefs.isLoggedIn()) {
                    showLoginDialog();
                    return;
                }
                if ("MOCK_REPORT".equals(reportTag)) {
                    return;
                }
                intent = new Intent(mContext, TestExplainActivity.class);
                intent.putExtra("reportID", reportId);
                intent.putExtra("PaperID",paperId);
                intent.putExtra("Directory_Id",directoryId);
                intent.putExtra("tag",reportTag);
                intent.putExtra("explain_tag","explain_all");
                startActivity(intent);
                break;
        }
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results to the helper, which decides which annotated method below runs.
        TestReportPermissions.onPhonePermissionResult(this, requestCode, grantResults);
    }
    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    public void readDeviceId() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String id;
        try {
            id = tm.getDeviceId();
        } catch (SecurityException e) {
            id = null;
        }
        // When the telephony id is null or refused, ANDROID_ID is used instead.
        deviceId = id == null ? Settings.Secure.getString(this.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID)
                : id;
    }

    @permissions.dispatcher.OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE)
    public void onReadPhoneStateNeverAskAgain() {
        // A permanent refusal is handled exactly like a single denial.
        onReadPhoneStateDenied();
    }

    @SuppressLint("WrongConstant")
    @permissions.dispatcher.OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    public void onReadPhoneStateDenied() {
        // Without phone-state access, ANDROID_ID is the only identifier sent with the report
        // request.
        deviceId = Settings.Secure.getString(this.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    //显示登录Dialog
    private void showLoginDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoginDialog(mContext);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Offline, nothing is requested. Online, the tag picks the fourth argument: "intelligenBrush"
     * and "special" send 1, while "moni_linian" and "zhangjie_lianxi" send 0. Any other tag,
     * including null and "MOCK_REPORT", sends no request at all. For example, tag "special" leads
     * to getTestReport(deviceId, reportId, directoryId3, 1, userID). deviceId is passed as it
     * stands at the time of the call.
     */
    public void loadReportData() {
        if (contentView.checkNetwork()) {    //有网
            if (reportTag != null) {
                switch (reportTag) {
                    case "intelligenBrush":
                    case "special":
                        presenter.getTestReport(deviceId, reportId, AppPrefs.getDirectoryId3(), 1, AppPrefs.getUserID());
                        break;
                    case "moni_linian":
                    case "zhangjie_lianxi":
                        presenter.getTestReport(deviceId, reportId, AppPrefs.getDirectoryId3(), 0, AppPrefs.getUserID());
                        break;
                }
            }
        }
    }

    @Override
    public void showReport(TestReportBean.InfoBean data) {
        paperId = data.getPaperID();
        totalUseTime = data.getTotalUseTime();
        subjectList = data.getLstTExamSubjects();
        directoryId = data.getDirectoryId();
        String title = data.getTitle();
        tv_report_title.setText(title);
        correctRate = data.getCorrectRate();
        tv_ring_des.setText("正确率");
        tv_unit.setText("%");
        tv_num.setText(String.valueOf(correctRate));
        pb_zhengquelv.setPercentageWithAnimator(correctRate);
        // The elapsed-time string is turned into a long by TimeUtils and then formatted for the
        // title's right-hand text.
        long intTime = TimeUtils.secondsStringToMillis(totalUseTime);
        tgTitle.setRightText(TimeUtils.formatDuration(intTime));

        // Five columns: for example, 12 subjects lay out as rows of 5, 5 and 2.
        rlv_result.setLayoutManager(new GridLayoutManager(mContext, 5));

        if(resultAdapter == null){
            // The adapter receives the subjectList reference held at this moment, together with
            // this activity.
            TestReportAnswerAdapter answerAdapter = new TestReportAnswerAdapter(this, mContext, R.layout.datika_item, subjectList);
            resultAdapter = new HeaderAndFooterWrapper<>(answerAdapter);
            rlv_result.setAdapter(resultAdapter);
        } else {
            resultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns whatever list the last showReport stored, or null before any report.
     */
    public static List<TestReportBean.InfoBean.LstTExamSubjectsBean> getSubjectList(TestReportActivity activity){
        return activity.subjectList;
    }


    @Override
    public TestReportPresenter createPresenter() {
        return new TestReportPresenter();
    }
}
