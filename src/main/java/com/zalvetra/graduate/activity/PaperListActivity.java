/*
 * Lists exam papers for a category read from the "special_id" extra, with pull-to-refresh and
 * paging. initBaseData reads the id, and initView sets the title from it and builds the state
 * layout, adapter and refresh header and footer. initListeners requests the current page through
 * the presenter. Results come back in showPaperList, which fills the shared list and updates
 * loadMore. Listener classes reach the private state, presenter and navigation through the static
 * access methods. A "refresh_tag" EventBus string triggers an auto refresh, and showTiKuResult
 * opens TestReportActivity.
 */
package com.zalvetra.graduate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.PaperListBean;
import com.zalvetra.graduate.bean.result.TiKuResult;
import com.zalvetra.graduate.customView.PtrLayout.PtrClassicRefreshLayout;
import com.zalvetra.graduate.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.presenter.PaperListPresenter;
import app.exam.view.PaperListView;
import app.listener.PaperListAdapter;
import app.listener.PaperListLoadListener;
import app.listener.PaperListRefreshHandler;
import app.listener.PaperListTitleListener;
import app.util.AppPrefs;
import app.widget.DefaultStateLayout;
import app.widget.refresh.LastUpdateFooterView;
import app.widget.refresh.LastUpdateHeaderView;

import com.zhy.adapter.recyclerview.CommonAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaperListActivity extends BaseMvpActivity<PaperListView, PaperListPresenter> implements PaperListView {
    @BindView(R.id.fl_content)
    public FrameLayout fl_content;
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.rv_paper)
    public RecyclerView rvPaper;
    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    /**
     * Category id from the intent, 0 when absent. It selects the title and is sent with every
     * paper request.
     */
    public int specialId;

    public CommonAdapter paperAdapter;
    public List<PaperListBean.InfoBean> mList;

    /**
     * State layout placed over the content frame. It performs the network check before each
     * request and shows the empty message.
     */
    public DefaultStateLayout emptyView;
    public boolean loadMore = true;
    public int pageIndex = 1;

    public static void accessRequestPapers(PaperListActivity activity) {
        activity.requestPapers();
    }

    public static boolean accessLoadMore(PaperListActivity activity) {
        return activity.loadMore;
    }

    public static int accessPageIndex(PaperListActivity activity) {
        return activity.pageIndex;
    }

    public static int accessSpecialId(PaperListActivity activity) {
        return activity.specialId;
    }

    public static DefaultStateLayout accessEmptyView(PaperListActivity activity) {
        return activity.emptyView;
    }

    /**
     * Returns the presenter typed as BasePresenter, so a caller must cast to call
     * PaperListPresenter methods.
     */
    public static BasePresenter accessPresenter(PaperListActivity activity) {
        return activity.presenter;
    }

    public static int accessSetPageIndex(PaperListActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    public static void accessNavigate(PaperListActivity activity, Class cls, Bundle bundle) {
        activity.navigateTo(cls, bundle);
    }

    public static void accessNavigateTo(PaperListActivity activity, Class cls, Bundle bundle) {
        activity.navigateTo(cls, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paper_list;
    }

    @Override
    public void initListeners() {

        requestPapers();
    }

    @Override
    public void initData() {
        title.setTitleListener(new PaperListTitleListener(this));
    }

    @Override
    public void initBaseData() {
        Intent intent = getIntent();
        // initView reads specialId to pick the title, so this method has to run before it.
        specialId = intent.getIntExtra("special_id", 0);
    }

    @Override
    public void initView() {
        // Ids 2 and 6 have their own titles. Every other id, including the default 0, gets the
        // third title.
        if (specialId == 2) {
            title.setTitle("历年真题");
        } else if (specialId == 6) {
            title.setTitle("入营摸底考试");
        }else{
            title.setTitle("章节练习");
        }

        // Must exist before requestPapers runs, because that method checks the network through it.
        emptyView = new PaperListRefreshHandler(this, mContext);
        fl_content.addView(emptyView);
        rvPaper.setLayoutManager(new LinearLayoutManager(mContext));
        //创建适配器
        initAdapter();
        //刷新控件--------------------------------------------------------------------------------
        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);
        LastUpdateFooterView footerView = new LastUpdateFooterView(mContext);
        footerView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setFooterView(footerView);
        fragmentConsultationPtr.addPtrUIHandler(footerView);
        LastUpdateHeaderView headerView = new LastUpdateHeaderView(mContext);
        headerView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(headerView);
        fragmentConsultationPtr.addPtrUIHandler(headerView);
        //设置监听
        fragmentConsultationPtr.setPtrHandler(new PaperListLoadListener(this));
    }

    private void initAdapter() {
        // Created once and handed to the adapter. showPaperList later clears or appends to this
        // same list rather than replacing it.
        mList = new ArrayList<>();
        paperAdapter = new PaperListAdapter(this, mContext, R.layout.item_paper, mList);
        rvPaper.setAdapter(paperAdapter);
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals("refresh_tag")) {
            fragmentConsultationPtr.autoRefresh();
        }
    }

    @Override
    public PaperListPresenter createPresenter() {
        return new PaperListPresenter();
    }

    private void requestPapers() {
        if (!emptyView.checkNetwork()) {
            return;
        }
        // Sends the category, the stored directory id, the page and the user id. Without network
        // nothing is sent.
        presenter.loadPaperList(specialId, AppPrefs.getDirectoryId3(),pageIndex, AppPrefs.getUserID());
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showPaperList(PaperListBean paperListBean) {
        // A "002" code shows the empty message, but handling continues with getInfo just as it
        // does for any other code.
        if (paperListBean.getMsgCode().equals("002")) {
            emptyView.showTitleOnly("暂无考题");
        }
        if (pageIndex == 1) {
            mList.clear();
        }
        mList.addAll(paperListBean.getInfo());
        if (mList.size() == 0) {
            paperAdapter.notifyDataSetChanged();
            emptyView.showTitleOnly("暂无考题");
            return;
        }
        // Example: page 1 returns 20 of a total of 45, so loadMore stays true. If page 3 then adds
        // the last 5, 45 >= 45 makes loadMore false, which accessLoadMore then reports.
        if (mList.size() >= paperListBean.getTotalCount()) {
            loadMore = false;
        } else {
            loadMore = true;
        }
        paperAdapter.notifyDataSetChanged();
        // The list is made visible only when it has items. The empty case returns before reaching
        // this line.
        rvPaper.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTiKuResult(TiKuResult result) {
        Intent intent = new Intent(mContext, TestReportActivity.class);
        // The result's ext data is passed as "reportID", with tag "moni_linian", to
        // TestReportActivity.
        intent.putExtra("reportID", result.getExtData());
        intent.putExtra("tag", "moni_linian");
        startActivity(intent);
    }
}
