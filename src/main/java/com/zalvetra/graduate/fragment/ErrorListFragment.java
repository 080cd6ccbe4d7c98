/*
 * Shows a paged list of wrong-answer records inside a pull-to-refresh layout that pulls both ways.
 * initView builds the empty-state view, adapter, header and footer, and must run before
 * onVisibilityChanged, which reads mList. requestData asks the presenter for page pageIndex, and
 * the presenter answers through showErrorList, which fills mList and sets loadMore. mList,
 * pageIndex, loadMore and position are shared with the refresh and click handlers through the
 * static accessors at the end. An EventBus string event can also start a refresh.
 */
package com.zalvetra.graduate.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.ErrorListBean;
import com.zalvetra.graduate.customView.PtrLayout.PtrClassicRefreshLayout;

import app.base.BaseMvpFragment;
import app.widget.DefaultStateLayout;
import app.widget.refresh.LastUpdateFooterView;
import app.widget.refresh.LastUpdateHeaderView;
import app.home.ErrorListItemClickListener;
import app.home.ErrorListRefreshHandler;
import app.home.ErrorListLoadMoreListener;
import app.home.ErrorListAdapter;
import app.presenter.ErrorListPresenter;
import app.exam.view.ErrorListView;
import app.util.AppPrefs;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 错题列表
 */
public class ErrorListFragment extends BaseMvpFragment<ErrorListView, ErrorListPresenter> implements ErrorListView {
    @BindView(R.id.rv_paper)
    public RecyclerView rvPaper;
    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    @BindView(R.id.fl_content)
    public FrameLayout flContent;//展示空布局
    public CommonAdapter adapter;
    public List<ErrorListBean.InfoBean> mList;//数据列表
    /**
     * True while fewer items are held than the server's total count; set only in showErrorList.
     */
    public boolean loadMore;

    /**
     * Page to request next, starting at 1; a reply for page 1 replaces the list rather than
     * appending to it.
     */
    public int pageIndex = 1;
    public int position;
    public DefaultStateLayout emptyView;

    /**
     * Delivered on the main thread, so calling autoRefresh on the layout here is on the UI thread.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals("refresh_tag")) {
            fragmentConsultationPtr.autoRefresh();
        }
    }

    @Override
    public ErrorListPresenter createPresenter() {
        return new ErrorListPresenter();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView() {
        // Bundle.getInt yields 0 when the key is absent, and this value is sent with every
        // request.
        position = getArguments().getInt("TiKU_TYPE");

        // Empty-state view placed in flContent; requestData also uses it to check the network
        // before any request is made.
        emptyView = new ErrorListRefreshHandler(this, mContext);
        flContent.addView(emptyView);
        rvPaper.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();

        // BOTH enables the pull-down header and the pull-up footer; each is set as a view and also
        // registered as a UI handler so it receives the pull callbacks.
        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);
        LastUpdateFooterView footerView = new LastUpdateFooterView(mContext);
        footerView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setFooterView(footerView);
        fragmentConsultationPtr.addPtrUIHandler(footerView);

        LastUpdateHeaderView headerView = new LastUpdateHeaderView(mContext);
        headerView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(headerView);
        fragmentConsultationPtr.addPtrUIHandler(headerView);

        fragmentConsultationPtr.setPtrHandler(new ErrorListLoadMoreListener(this));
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
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            // Fetches only while the list is empty, so becoming visible again with data already
            // loaded sends no request.
            if (mList.size() == 0) {
                requestData();
            }
        }
    }

    @Override
    public void lazyLoad() {

    }

    private void requestData() {
        // When this check fails, no request is made and showErrorList is not called.
        if (emptyView.checkNetwork()) {
            presenter.loadWrongRecords(pageIndex, AppPrefs.getDirectoryId3(), AppPrefs.getUserID(), position);
        }
    }

    @Override
    public void showErrorList(ErrorListBean errorListBean1) {
        // A message code of 002 or a missing info list is treated as having no records and shows
        // the tip.
        if (!errorListBean1.getMsgCode().equals("002") && errorListBean1.getInfo() != null) {
            //判断是不是第一页
            if (pageIndex == 1) {
                mList.clear();
            }
            mList.addAll(errorListBean1.getInfo());

            // An empty result on page 1 refreshes the adapter, shows the tip and returns.
            if (mList.size() == 0) {
                adapter.notifyDataSetChanged();
                showNoErrorTip();
                return;
            }

            // Example: with totalCount 25 and pages of 10, the list holds 20 after page 2, so
            // loadMore is true; after page 3 it holds 25, so loadMore becomes false.
            if (mList.size() >= errorListBean1.getTotalCount()) {
                loadMore = false;
            } else {
                loadMore = true;
            }
            adapter.notifyDataSetChanged();
            rvPaper.setVisibility(View.VISIBLE);

        } else {
            showNoErrorTip();
        }
    }

    private void showNoErrorTip() {
        emptyView.showTitleOnly("你还没有错题，继续刷题库吧！");
    }


    /**
     * 初始化Adapter
     */
    private void initAdapter() {

        // mList is assigned only here; later code changes its contents and calls
        // notifyDataSetChanged rather than replacing the list the adapter was given.
        mList = new ArrayList<>();
        adapter = new ErrorListAdapter(this, mContext, R.layout.item_my_error, mList);
        adapter.setOnItemClickListener(new ErrorListItemClickListener(this));
        rvPaper.setAdapter(adapter);
    }

    // Static accessors for the listener classes in app.home
    public static List<ErrorListBean.InfoBean> getList(ErrorListFragment fragment) {
        return fragment.mList;
    }

    public static boolean isLoadMore(ErrorListFragment fragment) {
        return fragment.loadMore;
    }

    public static int getPageIndex(ErrorListFragment fragment) {
        return fragment.pageIndex;
    }

    public static void setPageIndex(ErrorListFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
    }

    public static int getPosition(ErrorListFragment fragment) {
        return fragment.position;
    }

    /**
     * Runs the same network-checked request as onVisibilityChanged with the current pageIndex, so
     * callers must set the page first.
     */
    public static void triggerRequestData(ErrorListFragment fragment) {
        fragment.requestData();
    }

    public static Activity getActivity(ErrorListFragment fragment) {
        return fragment.getActivity();
    }

    public static Activity getActivityAlt(ErrorListFragment fragment) {
        return fragment.getActivity();
    }

    public static Activity getActivityForAdapter(ErrorListFragment fragment) {
        return fragment.getActivity();
    }
}
