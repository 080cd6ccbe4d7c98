/*
 * Shows the saved study records for one question-bank type in a pull-to-refresh list, with a state
 * layout for the no-network and no-records cases. initView reads the type and first asks for
 * READ_PHONE_STATE so that a device identifier can be set. It then builds the list, its adapter
 * over mList and the refresh header. When the fragment becomes visible with an empty list,
 * loadRecords checks the network and asks the presenter for records keyed by deviceId and type.
 * The presenter answers through showStudyRecords, which refills mList in place.
 */
package com.zalvetra.graduate.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.StudyRecordListBean;
import com.zalvetra.graduate.customView.PtrLayout.PtrClassicRefreshLayout;

import app.base.BaseMvpFragment;
import app.widget.refresh.LastUpdateHeaderView;
import app.widget.DefaultStateLayout;
import app.home.StudyRecordRefreshHandler;
import app.home.StudyRecordLoadMoreListener;
import app.home.StudyRecordAdapter;
import app.home.StudyRecordItemClickListener;
import app.home.PhonePermissionHelper;
import app.presenter.StudyRecordPresenter;
import app.exam.view.StudyRecordView;

import com.zhy.adapter.recyclerview.CommonAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class StudyRecordFragment extends BaseMvpFragment<StudyRecordView, StudyRecordPresenter> implements StudyRecordView{
    @BindView(R.id.rv_paper)
    public RecyclerView rvPaper;
    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    @BindView(R.id.fl_content)
    public FrameLayout flContent;
    /**
     * Question-bank type read from the "TiKU_TYPE" argument in initView and sent with every
     * records request.
     */
    public int position;
    /**
     * Backing list shared with the adapter; it is filled in place and never reassigned after
     * initAdapter, so the adapter keeps seeing the current rows.
     */
    public List<StudyRecordListBean.InfoBean> mList;
    public CommonAdapter adapter;
    public DefaultStateLayout emptyView;
    /**
     * Identifier sent to the presenter; it stays null until one of the permission callbacks sets
     * it.
     */
    public String deviceId;

    @Override
    public StudyRecordPresenter createPresenter() {
        return new StudyRecordPresenter();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public boolean needLazyLoad() {
        return false;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The permission request comes first so a device identifier can be in place before the
        // first load that visibility triggers.
        PhonePermissionHelper.requestPhoneState(this);
        position=getArguments().getInt("TiKU_TYPE");
        // The state view must exist before loadRecords runs, since loadRecords calls its
        // checkNetwork.
        emptyView=new StudyRecordRefreshHandler(this,mContext);
        flContent.addView(emptyView);
        rvPaper.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();
        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.REFRESH);
        LastUpdateHeaderView lastUpdateHeaderView=new LastUpdateHeaderView(mContext);
        lastUpdateHeaderView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(lastUpdateHeaderView);
        fragmentConsultationPtr.addPtrUIHandler(lastUpdateHeaderView);
        // The refresh handler receives this fragment; reloadRecords and the other static accessors
        // below give it the list, the type and the context.
        fragmentConsultationPtr.setPtrHandler(new StudyRecordLoadMoreListener(this));

    }


    private void initAdapter() {
        mList=new ArrayList<>();
        adapter=new StudyRecordAdapter(this,mContext,R.layout.pagers_record_item,mList);
        adapter.setOnItemClickListener(new StudyRecordItemClickListener(this));
        rvPaper.setAdapter(adapter);
    }

    @OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE)
    public void onPhonePermissionNeverAsk() {
        // A permanent refusal is handled the same way as a single denial, so deviceId still ends
        // up holding ANDROID_ID.
        onPhonePermissionDenied();
    }

    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    @SuppressLint("WrongConstant")
    public void onPhonePermissionDenied() {
        deviceId = Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Runs only after READ_PHONE_STATE is granted; a refusal takes ANDROID_ID in the denial
     * handlers above.
     */
    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    public void getDeviceId() {
        TelephonyManager tm = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            deviceId = tm.getDeviceId();
        } catch (SecurityException e) {
            deviceId = null;
        }
        // getDeviceId can return null or throw (no telephony, or blocked on newer Android), so
        // ANDROID_ID is used as the fallback.
        if(deviceId==null){
            deviceId = Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the request code and grant results to the helper so the generated dispatcher
        // can call getDeviceId or one of the denial handlers.
        PhonePermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        // Loads only while the list is still empty, so a tab that already shows records is not
        // fetched again when it becomes visible; onVisibilityChanged needs initAdapter to have
        // created mList first.
        if (isVisibleToUser&&mList.size()==0){
            loadRecords();
        }
    }

    private void loadRecords() {
        // Without a network no request is made and the presenter is never called.
        if(emptyView.checkNetwork()){
            presenter.loadStudyRecords(deviceId,position);
        }
    }

    @Override
    public void showStudyRecords(StudyRecordListBean info) {
        // Example: a response with msgCode "002", or with a null info list, shows the hint message
        // and leaves mList and the adapter untouched.
        if(info.getMsgCode().equals("002")||info.getInfo()==null){
            emptyView.showTitleOnly("你还没有开始做题，抓紧做题吧！");
        }else {
            // Clearing and then adding into the same list object keeps the adapter's reference
            // valid, so notifyDataSetChanged sees the new rows.
            mList.clear();
            mList.addAll(info.getInfo());
            // A non-null but empty info list takes the same hint path.
            if(mList.size()==0){
                emptyView.showTitleOnly("你还没有开始做题，抓紧做题吧！");
            }else {
                adapter.notifyDataSetChanged();
                // The list is made visible only once it has rows.
                rvPaper.setVisibility(View.VISIBLE);
            }
        }
    }

    // Static accessors for the listener classes in app.home
    public static List<StudyRecordListBean.InfoBean> listOf(StudyRecordFragment fragment) {
        return fragment.mList;
    }

    public static int positionOf(StudyRecordFragment fragment) {
        return fragment.position;
    }

    public static Context contextOf(StudyRecordFragment fragment) {
        return fragment.mContext;
    }

    public static void reloadRecords(StudyRecordFragment fragment) {
        fragment.loadRecords();
    }
}
