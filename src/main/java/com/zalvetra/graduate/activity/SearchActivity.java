/*
 * Keyword search over exam papers, with a saved history of up to five keywords. Tapping the search
 * text restarts at page 1, clears the list, saves the keyword and asks ExamPresenter2 for that
 * page. Results return through showOldPaper, which replaces or extends datas and sets loadMore
 * from the server's page count. The pull layout works in both directions through
 * SearchLoadMoreListener. History is stored in AppPrefs as a JSON array of strings and drawn as
 * tags by showHistory.
 */
package com.zalvetra.graduate.activity;

import android.os.Bundle;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBeanOld;
import com.zalvetra.graduate.customView.FlowLayout;
import com.zalvetra.graduate.customView.PtrLayout.PtrClassicRefreshLayout;

import com.zhy.adapter.recyclerview.CommonAdapter;

import app.base.BaseMvpActivity;
import app.listener.HistoryTagClickListener;
import app.listener.SearchItemClickListener;
import app.listener.SearchLoadMoreListener;
import app.listener.SearchRefreshListener;
import app.listener.SearchResultAdapter;
import app.listener.SearchTextWatcher;
import app.listener.StringListTypeToken;
import app.presenter.ExamPresenter2;
import app.exam.view.OldPaperView;
import app.util.AppPrefs;
import app.util.DensityUtil;
import app.widget.DefaultStateLayout;
import app.widget.refresh.LastUpdateFooterView;
import app.widget.refresh.LastUpdateHeaderView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseMvpActivity<OldPaperView, ExamPresenter2> implements OldPaperView {
    @BindView(R.id.search_back)
    public ImageView search_back;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.fl_search)
    public FrameLayout fl_search;
    @BindView(R.id.rv_paper)
    public RecyclerView rvPaper;
    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    @BindView(R.id.et_search)
    public EditText et_search;

    @BindView(R.id.ll_history)
    public LinearLayout ll_history;
    @BindView(R.id.fl_history)
    public FlowLayout fl_history;

    public CommonAdapter adapter;
    /**
     * 是否加载下一页的标志
     */
    public boolean loadMore = true;
    /**
     * 1-based page number passed to loadExam. A new search resets it to 1, and within this class
     * only setPageIndex changes it otherwise.
     */
    public int pageIndex = 1;
    /**
     * The same list instance is handed to SearchResultAdapter in setupAdapter. It is therefore
     * changed in place and followed by notifyDataSetChanged; assigning a new list would leave the
     * adapter showing the old one.
     */
    public List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> datas;
    /**
     * A SearchRefreshListener added on top of fl_search. loadData asks it whether the network is
     * available, and showOldPaper uses it for the no-result message.
     */
    public DefaultStateLayout emptyView;
    public String keyword;
    public List<String> historyList = new ArrayList<>();


    @Override
    public ExamPresenter2 createPresenter() {
        return new ExamPresenter2();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    private void setupAdapter() {
        datas = new ArrayList<>();
        adapter = new SearchResultAdapter(this, mContext, R.layout.item_search, datas);
        adapter.setOnItemClickListener(new SearchItemClickListener(this));
        rvPaper.setAdapter(adapter);
    }

    @Override
    public void initView() {
        showHistory();

        emptyView = new SearchRefreshListener(this, mContext);
        fl_search.addView(emptyView);
        rvPaper.setLayoutManager(new LinearLayoutManager(mContext));
        Drawable divider = ContextCompat.getDrawable(mContext, R.drawable.divider_thin);
        int padding = DensityUtil.dip2px(mContext, 15f);
        InsetDrawable insetDrawable = new InsetDrawable(divider, padding, 0, padding, 0);
        DividerItemDecoration newDivider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        newDivider.setDrawable(insetDrawable);
        rvPaper.addItemDecoration(newDivider);
        setupAdapter();

        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);
        LastUpdateFooterView footerView = new LastUpdateFooterView(mContext);
        footerView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setFooterView(footerView);
        fragmentConsultationPtr.addPtrUIHandler(footerView);

        LastUpdateHeaderView headerView = new LastUpdateHeaderView(mContext);
        headerView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(headerView);
        fragmentConsultationPtr.addPtrUIHandler(headerView);

        fragmentConsultationPtr.setPtrHandler(new SearchLoadMoreListener(this));
    }

    @Override
    public void initBaseData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void initListeners() {
        et_search.addTextChangedListener(new SearchTextWatcher(this));
        fl_history.setListener(new HistoryTagClickListener(this));
    }

    @OnClick({R.id.search_back, R.id.tv_search, R.id.iv_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                // A new search always starts from page 1 with an emptied list before saving
                // history and loading, so results for an earlier keyword are not mixed in.
                keyword = et_search.getText().toString().trim();
                pageIndex = 1;
                if (datas != null && datas.size() > 0) {
                    datas.clear();
                }
                saveHistory();
                loadData();
                break;
            case R.id.iv_del:
                clearHistory();
                break;
        }
    }

    /**
     * 加载试卷列表数据
     */
    private void loadData() {
        // Nothing is requested when checkNetwork returns false.
        if (emptyView.checkNetwork()) {
            String userTableId = AppPrefs.getUserTableId();
            if (!TextUtils.isEmpty(userTableId)) {
                int userTableIdInt = Integer.parseInt(userTableId);
            }
            presenter.loadExam(pageIndex, keyword);
        }
    }

    private void saveHistory() {
        // Keeps at most five distinct keywords and drops the oldest. With [a,b,c,d,e] saved,
        // searching f gives [b,c,d,e,f]. Repeating an existing keyword changes neither the order
        // nor the size. The whole list is rewritten to AppPrefs as JSON each time.
        if (!historyList.contains(keyword)) {
            if (historyList.size() >= 5) {
                historyList.remove(0);
            }
            historyList.add(keyword);
        }
        String jsonStr = new Gson().toJson(historyList);
        AppPrefs.setHistory(jsonStr);
    }

    private void clearHistory() {
        // The empty string makes showHistory hide the history block. It also empties historyList,
        // so the next save starts from nothing.
        AppPrefs.setHistory("");
        showHistory();
    }

    private void showHistory() {
        // historyList is cleared first. When stored JSON exists, the list is replaced by the one
        // Gson parses with the type from StringListTypeToken and passed to the flow layout as
        // tags.
        String history = AppPrefs.getHistory();
        historyList.clear();
        if (!TextUtils.isEmpty(history)) {
            Gson gson = new Gson();
            Type type = new StringListTypeToken(this).getType();
            historyList = gson.fromJson(history, type);
            ll_history.setVisibility(View.VISIBLE);
            fl_history.setTags(historyList);
        } else {
            ll_history.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFailure(String msg) {

    }

    @Override
    public void showOldPaper(TiKuKaoShiBeanOld bean) {
        // Only the first element of getListContainer is read, cast to ListContainerBean. Page 1
        // replaces the list and later pages append to it.
        TiKuKaoShiBean.ListContainerBean listContainerBean = (TiKuKaoShiBean.ListContainerBean) bean.getListContainer().get(0);
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> lstTExamSubjects = listContainerBean.getLstTExamSubjects();
        if (pageIndex == 1) {
            datas.clear();
        }
        datas.addAll(lstTExamSubjects);
        // With no results at all, the adapter is refreshed, the empty message is shown and
        // loadMore is left unchanged.
        if (datas.size() == 0) {
            adapter.notifyDataSetChanged();
            emptyView.showTitleOnly("未找到与关键词相关的题目");
            return;
        }
        // loadMore turns false once pageIndex reaches the server's page count: page 3 of 3 stops
        // further loading, while page 2 of 3 allows it.
        int pageCount = bean.getPageCount();
        if (pageIndex >= pageCount) {
            loadMore = false;
        } else {
            loadMore = true;
        }
        adapter.notifyDataSetChanged();
    }

    // 供监听器类访问本页成员
    public static List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> getDatas(SearchActivity activity) {
        return activity.datas;
    }

    public static void forwardToActivity(SearchActivity activity, Class<?> cls, Bundle bundle) {
        activity.navigateTo(cls, bundle);
    }

    public static boolean isLoadMore(SearchActivity activity) {
        return activity.loadMore;
    }

    public static int getPageIndex(SearchActivity activity) {
        return activity.pageIndex;
    }

    public static void setPageIndex(SearchActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
    }

    public static void loadDataFor(SearchActivity activity) {
        activity.loadData();
    }

    public static String getKeyword(SearchActivity activity) {
        return activity.keyword;
    }

    public static DefaultStateLayout getEmptyView(SearchActivity activity) {
        return activity.emptyView;
    }

    public static void refreshHistory(SearchActivity activity) {
        activity.showHistory();
    }
}
