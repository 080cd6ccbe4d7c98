/*
 * Shows live classes grouped under title rows in a RecyclerView, with a state layout for network
 * checks and empty results. Picking an item either opens a live screen or logs into a live room.
 * initView sets up the list, the grouped adapter with dividers and the state layout.
 * requestLiveList asks the presenter for classes, and the reply returns in showLiveClasses. Item
 * clicks, title clicks, refreshes and the SDK login result are handled by classes in app.listener,
 * which reach private methods through the static ...For helpers.
 */
package com.zalvetra.graduate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.LiveClassResult;
import com.zalvetra.graduate.customView.TGTitle;

import app.listener.LiveClassListRefreshListener;
import app.listener.LiveClassListAdapter;
import app.listener.LiveClassListItemClickListener;
import app.listener.LiveClassLoginListener;
import app.listener.LiveClassListTitleListener;
import app.client.main.adapter.group.DividerItemDecoration;
import app.client.main.adapter.group.GroupedAdapter;
import app.client.main.adapter.group.LiveClassViewHolder;
import app.client.main.adapter.group.LiveTitleViewHolder;
import app.base.BaseMvpActivity;
import app.widget.DefaultStateLayout;
import app.widget.LoginDialog;
import app.presenter.LiveClassPresenter;
import app.exam.view.LiveClassView;
import app.util.AppPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LiveClassListActivity extends BaseMvpActivity<LiveClassView,LiveClassPresenter> implements LiveClassView {

    @BindView(R.id.title)
    public TGTitle title;

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;

    @BindView(R.id.fl_content)
    public FrameLayout fl_content;

    public LoginDialog loginDialog;
    /**
     * Shared with the adapter: created once in initView and refilled in place by showLiveClasses
     * rather than replaced.
     */
    public List<LiveClassResult.InfoBean> liveList;

    public GroupedAdapter<LiveClassResult.InfoBean,LiveTitleViewHolder,LiveClassViewHolder> adapter;

    public DefaultStateLayout stateView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_class_list;
    }

    @Override
    public void initListeners() {
        // requestLiveList dereferences stateView, so it depends on initView having already created
        // the state layout.
        requestLiveList();
    }

    @Override
    public void initData() {
        title.setTitleListener(new LiveClassListTitleListener(this));
    }

    @Override
    public void initView() {
        //1,RecyclerView配置layoutManager
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);

        //2,RecyclerView配置分组

        liveList=new ArrayList<>();

        // Runs after liveList is created, because the adapter is handed that same list instance.
        initRecyclerView();

        //3,RecyclerView加载占位图
        stateView=new LiveClassListRefreshListener(this,mContext);
        fl_content.addView(stateView);
    }

    private void initRecyclerView() {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        adapter=new LiveClassListAdapter(this,liveList,inflater);
        recyclerview.setAdapter(adapter);

        //设置分割线
        DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(adapter);
        // The same thin divider is used for group titles, first children and later children, so
        // all rows look alike.
        dividerItemDecoration.setGroupTitleDivider(ResourcesCompat.getDrawable(getResources(),R.drawable.divider_thin,null));
        dividerItemDecoration.setFirstChildDivider(ResourcesCompat.getDrawable(getResources(),R.drawable.divider_thin,null));
        dividerItemDecoration.setChildDivider(ResourcesCompat.getDrawable(getResources(),R.drawable.divider_thin,null));
        recyclerview.addItemDecoration(dividerItemDecoration);

        adapter.setOnItemClickListener(new LiveClassListItemClickListener(this));

    }

    @Override
    public void initBaseData() {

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
    public LiveClassPresenter createPresenter() {
        return new LiveClassPresenter();
    }

    public void requestLiveList(){
        // No request is sent while the network check fails.
        if (!stateView.checkNetwork()) return;
        // userTableId stays 0 when no id is saved; a saved "42" becomes 42, while a non-numeric
        // value makes parseInt throw NumberFormatException.
        int userTableId=0;
        if (!TextUtils.isEmpty(AppPrefs.getUserTableId())){
            userTableId=Integer.parseInt(AppPrefs.getUserTableId());
        }
        presenter.getLiveClass(userTableId);
    }

    @Override
    public void showLiveClasses(LiveClassResult result) {
        // If info is null, the previous items stay, so the empty placeholder shows only when
        // nothing was loaded earlier either.
        if (result.getInfo()!=null){
            liveList.clear();
            liveList.addAll(result.getInfo());
        }
        // On an empty list the placeholder text replaces content and the adapter is not updated.
        if (liveList.size()<=0){
            stateView.showTitleOnly("贫瘠之地，暂无数据");
        }else {
            adapter.setData(liveList);
            recyclerview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示登录提示框
     */
    private void showLoginHint() {
        // The dialog is created lazily and reused, and show is skipped while it is open so
        // repeated taps don't stack dialogs.
        if (loginDialog==null){
            loginDialog = new LoginDialog(mContext);
        }
        loginDialog.setContent("为了更好的公开课互动，请先登录进入直播间");
        if (!loginDialog.isShowing()){
            loginDialog.show();
        }
    }

    /**
     * 跳转直播播放界面
     */
    private void startLiveActivity(LiveClassResult.InfoBean.LiveListsBean bean){
        String userName = AppPrefs.getNickName();
        final Intent intent = new Intent(mContext,LiveActivity.class);
        intent.putExtra("NickName", userName);


        intent.putExtra("LiveName",bean.getLiveName());
        intent.putExtra("Domain",bean.getDomain());
        intent.putExtra("Num",bean.getNum());
        intent.putExtra("Code",bean.getCode());
        intent.putExtra("ServiceType",bean.getServiceType());
        intent.putExtra("LiveTime",bean.getLiveTime());
        // LiveId is turned into a String by concatenation before it is sent.
        intent.putExtra("LiveId",bean.getLiveId()+"");
        intent.putExtra("TeacherName",bean.getTeacherName());
        intent.putExtra("EndTime",bean.getEndTime());
        startActivity(intent);
    }

    /**
     * 加入直播
     */
    private void joinLive(LiveClassResult.InfoBean.LiveListsBean bean) {
        // A progress message shows first; the login outcome arrives in LiveClassLoginListener,
        // which receives the bean that was picked.
        showMessage("加入中...",false);
        String userName = AppPrefs.getNickName();
        LoginInfo loginInfo = new LoginInfo();
        // 设置参数
        loginInfo.setRoomId(bean.getNum()); // 设置直播间id
        loginInfo.setUserId(bean.getServiceType()); // 设置账号ID
        loginInfo.setViewerName(userName); // 设置用户昵称
        loginInfo.setViewerToken(bean.getCode()); // 设置登录口令

        // The custom info is a JSON object with the stored phone number under the key "telephone".
        Map<String,String> params = new HashMap<>();
        params.put("telephone",AppPrefs.getUserPhone());
        JSONObject jsonObject = new JSONObject(params);
        loginInfo.setViewerCustomInfo(jsonObject.toString());

        // The login parameters and listener are registered before startLogin, which uses them.
        DWLive.getInstance().setVelraVelLoginParams(new LiveClassLoginListener(this,bean), loginInfo);
        DWLive.getInstance().startLogin();
    }

    /**
     * 显示登录提示框
     */
    public static void showLoginHintFor(LiveClassListActivity activity) {
        activity.showLoginHint();
    }
    public static GroupedAdapter<LiveClassResult.InfoBean,LiveTitleViewHolder,LiveClassViewHolder> getAdapterOf(LiveClassListActivity activity) {
        return activity.adapter;
    }

    public static void startLiveActivityFor(LiveClassListActivity activity,LiveClassResult.InfoBean.LiveListsBean bean) {
        activity.startLiveActivity(bean);
    }

    public static void joinLiveFor(LiveClassListActivity activity,LiveClassResult.InfoBean.LiveListsBean bean) {
        activity.joinLive(bean);
    }

    public static void requestLiveListFor(LiveClassListActivity activity) {
        activity.requestLiveList();
    }

    public static void startPageFor(LiveClassListActivity activity, Class clazz, Bundle bundle) {
        // Delegates to the base activity's navigateTo with the given class and bundle.
        activity.navigateTo(clazz, bundle);
    }
}
