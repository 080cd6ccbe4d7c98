/*
 * Shows a paged list of the user's saved question items in a pull-to-refresh RecyclerView. Loading
 * starts when the fragment becomes visible with an empty list, through the refresh handler, or
 * through a "refresh_tag" bus event. requestData asks the ErrorListPresenter for page pageIndex,
 * and showErrorList replaces the list on page 1 and appends on later pages. loadMore, pageIndex
 * and mList are shared with the listener and adapter classes through the static accessors at the
 * bottom, and a DefaultStateLayout subclass in flContent runs the network check and shows the
 * empty hint.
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
import app.presenter.ErrorListPresenter;
import app.exam.view.ErrorListView;
import app.home.ShouCangListAdapter;
import app.home.ShouCangListItemClickListener;
import app.home.ShouCangListLoadMoreListener;
import app.home.ShouCangListRefreshHandler;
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

public class ShouCangListFragment extends BaseMvpFragment<ErrorListView, ErrorListPresenter> implements ErrorListView {

    /**
     * Replaced in initView by the TiKU_TYPE argument and sent unchanged as the last request
     * parameter; the initial 1 holds only until then.
     */
    public int position = 1;

    @BindView(R.id.rv_paper)
    public RecyclerView rvPaper;
    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    @BindView(R.id.fl_content)
    public FrameLayout flContent;

    public DefaultStateLayout stateView;

    @Override
    public boolean needLazyLoad() {
        return false;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView() {
        // Needs an arguments bundle on the fragment; if the bundle lacks the TiKU_TYPE key, getInt
        // yields 0.
        position = getArguments().getInt("TiKU_TYPE");
        // The state layout sits inside flContent and is later asked for the network check and the
        // empty hint.
        stateView = new ShouCangListRefreshHandler(this, mContext);
        flContent.addView(stateView);

        rvPaper.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();

        //刷新和加载更多结合
        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);
        LastUpdateFooterView footerView = new LastUpdateFooterView(mContext);
        // Ties the last-update time shown by the footer, and below the header, to this fragment.
        footerView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setFooterView(footerView);
        // Besides being set as footer, the view is registered as a UI handler so it receives the
        // layout's pull and refresh callbacks.
        fragmentConsultationPtr.addPtrUIHandler(footerView);

        LastUpdateHeaderView headerView = new LastUpdateHeaderView(mContext);
        headerView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(headerView);
        fragmentConsultationPtr.addPtrUIHandler(headerView);

        fragmentConsultationPtr.setPtrHandler(new ShouCangListLoadMoreListener(this));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    /**
     * True while mList holds fewer items than the server's total count; set in showErrorList.
     */
    public boolean loadMore;
    /**
     * Page number sent with each request, starting at 1; while it is 1 the next result replaces
     * the list instead of appending.
     */
    public int pageIndex = 1;
    /**
     * The adapter was given this instance, so the list is changed in place and never reassigned.
     */
    public List<ErrorListBean.InfoBean> mList;
    public CommonAdapter adapter;

    private void initAdapter() {
        mList = new ArrayList<ErrorListBean.InfoBean>();
        adapter = new ShouCangListAdapter(this, mContext, R.layout.item_my_error, mList);
        adapter.setOnItemClickListener(new ShouCangListItemClickListener(this));
        rvPaper.setAdapter(adapter);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String tag) {
        // Other strings posted on the bus are ignored; autoRefresh starts a refresh through the
        // handler set in initView.
        if (tag.equals("refresh_tag")) {
            fragmentConsultationPtr.autoRefresh();
        }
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
    public ErrorListPresenter createPresenter() {
        return new ErrorListPresenter();
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        // Fetching only into an empty list keeps loaded pages when the user switches back; after
        // an empty result the list stays empty, so the next time the fragment becomes visible it
        // asks again.
        if (isVisibleToUser && mList.size() == 0) {
            requestData();
        }
    }

    private void requestData() {
        // When checkNetwork returns false, no request is sent.
        if (stateView.checkNetwork()) {
            presenter.loadErrorList(pageIndex, AppPrefs.getDirectoryId3(), AppPrefs.getUserID(), position);
        }
    }

    private void showEmptyHint() {
        stateView.showTitleOnly("你还没有收藏任何题目");
    }

    @Override
    public void showErrorList(ErrorListBean result) {
        // A message code of "002" is shown as the empty hint before the info list is read.
        if (result.getMsgCode().equals("002")) {
            showEmptyHint();
            return;
        }
        List<ErrorListBean.InfoBean> info = result.getInfo();
        if (null == info) {
            showEmptyHint();
            return;
        }
        if (pageIndex == 1) {
            //加载第一页的时候清除之前的数据
            mList.clear();
        }
        mList.addAll(info);
        // Size zero means the list was empty before, or was cleared for page 1, and this page
        // added nothing.
        if (mList.size() == 0) {
            showEmptyHint();
        } else {
            // For example, with a total count of 25 and 10 items per page, after page 2 the list
            // holds 20 items and loadMore stays true; after page 3 it holds 25 and loadMore
            // becomes false.
            if (mList.size() >= result.getTotalCount()) {
                loadMore = false;
            } else {
                loadMore = true;
            }
            adapter.notifyDataSetChanged();
            // The list is made visible only here, so its visibility is left as it was after an
            // empty response.
            rvPaper.setVisibility(View.VISIBLE);
        }
    }

    // Static accessors for the listener classes in app.home
    public static List<ErrorListBean.InfoBean> getList(ShouCangListFragment fragment) {
        return fragment.mList;
    }

    public static boolean isLoadMore(ShouCangListFragment fragment) {
        return fragment.loadMore;
    }

    public static int getPageIndex(ShouCangListFragment fragment) {
        return fragment.pageIndex;
    }

    public static void setPageIndex(ShouCangListFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
    }

    public static void reloadData(ShouCangListFragment fragment) {
        fragment.requestData();
    }

    public static int getPosition(ShouCangListFragment fragment) {
        return fragment.position;
    }

    /**
     * This and the next two getters all return getActivity(), which is null while the fragment is
     * not attached.
     */
    public static Activity getContextActivity(ShouCangListFragment fragment) {
        return fragment.getActivity();
    }

    public static Activity getFragmentContext(ShouCangListFragment fragment) {
        return fragment.getActivity();
    }

    public static Activity getHostActivity(ShouCangListFragment fragment) {
        return fragment.getActivity();
    }
}
