/*
 * Shows the user's messages as a paged list with pull-to-refresh at both ends. initView builds the
 * state layout, the divided RecyclerView over mList, and the refresh header and footer.
 * initListeners then sends the first request for page 1. showMessages merges each reply into mList
 * and sets loadMore, and the static helpers at the end expose pageIndex, loadMore and the request
 * to the listener classes.
 */
package com.zalvetra.graduate.activity;

import android.os.Bundle;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.MessageBean;
import com.zalvetra.graduate.customView.PtrLayout.PtrClassicRefreshLayout;
import com.zalvetra.graduate.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.presenter.MessagesPresenter;
import app.exam.view.MessageView;
import app.listener.MessageItemClickListener;
import app.listener.MessageListAdapter;
import app.listener.MessageRefreshListener;
import app.listener.MessageTitleListener;
import app.listener.MyMessageRefreshAdapter;
import app.util.AppPrefs;
import app.util.DensityUtil;
import app.widget.DefaultStateLayout;
import app.widget.refresh.LastUpdateFooterView;
import app.widget.refresh.LastUpdateHeaderView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MyMessageListActivity extends BaseMvpActivity<MessageView, MessagesPresenter> implements MessageView {

    @BindView(R.id.title)
    public TGTitle mTitle;
    @BindView(R.id.x_recyclerview_question_set)
    public RecyclerView rlv;
    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    @BindView(R.id.fl_content)
    public FrameLayout fl_content;
    /**
     * Created in initView. requestMessages dereferences it, so initView must have run before the
     * first request.
     */
    public DefaultStateLayout statusLayout;
    public boolean loadMore = true;
    /**
     * One-based; page 1 means the list is replaced rather than extended.
     */
    public int pageIndex = 1;

    private void requestMessages() {
        // The request is sent only when show() returns true.
        if (statusLayout.show()) {
            presenter.loadMessages(AppPrefs.getUserID(), pageIndex);
        }
    }

    @Override
    public void initListeners() {
        requestMessages();
    }

    public com.zhy.adapter.recyclerview.CommonAdapter adapter;
    public List<MessageBean.InfoBean> mList;

    @Override
    public void initData() {
        mTitle.setTitleListener(new MessageTitleListener(this));
    }

    @Override
    public void initView() {
        statusLayout = new MyMessageRefreshAdapter(this, mContext);
        fl_content.addView(statusLayout);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rlv.setLayoutManager(manager);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.divider_thin);
        // Insets the divider 15dp on both sides so the lines stop short of the edges.
        InsetDrawable insetDrawableLeft = new InsetDrawable(drawable, DensityUtil.dip2px(mContext, 15), 0, DensityUtil.dip2px(mContext, 15), 0);
        DividerItemDecoration xLine = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        xLine.setDrawable(insetDrawableLeft);
        rlv.addItemDecoration(xLine);
        mList = new ArrayList<>();
        adapter = new MessageListAdapter(this, mContext, R.layout.item_message, mList);
        adapter.setOnItemClickListener(new MessageItemClickListener(this));
        rlv.setAdapter(adapter);

        // BOTH enables pull-down and pull-up. The header and footer are also registered as UI
        // handlers so they follow the pull.
        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);
        LastUpdateFooterView footcategory_image_layouterView = new LastUpdateFooterView(mContext);
        footcategory_image_layouterView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setFooterView(footcategory_image_layouterView);
        fragmentConsultationPtr.addPtrUIHandler(footcategory_image_layouterView);

        LastUpdateHeaderView headcategory_image_layouterView = new LastUpdateHeaderView(mContext);
        headcategory_image_layouterView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(headcategory_image_layouterView);
        fragmentConsultationPtr.addPtrUIHandler(headcategory_image_layouterView);

        fragmentConsultationPtr.setPtrHandler(new MessageRefreshListener(this));
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void initBaseData() {

    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message_list;
    }

    @Override
    public MessagesPresenter createPresenter() {
        return new MessagesPresenter();
    }

    @Override
    public void showMessages(MessageBean messageBean) {
        List<MessageBean.InfoBean> mData = messageBean.getInfo();
        // A null list only switches to the empty state; mList, the adapter and loadMore stay as
        // they were.
        if (mData == null) {
            statusLayout.showTitleOnly("暂无消息");
            return;
        }
        // Example: page 1 with 10 items clears the list, then fills 10. Page 2 with 10 more makes
        // 20, and a total count of 20 sets loadMore to false.
        if (pageIndex == 1) {
            mList.clear();
        }
        mList.addAll(mData);
        if (mList.size() == 0) {
            // Notified before showing the empty state so rows left from an earlier load disappear.
            adapter.notifyDataSetChanged();
            statusLayout.showTitleOnly("暂无消息");
            return;
        }
        // loadMore stays true only while fewer items are held than the server's total.
        if (mList.size() >= messageBean.getTotalCount()) {
            loadMore = false;
        } else {
            loadMore = true;
        }
        adapter.notifyDataSetChanged();
    }

    // 供监听器类访问本页成员
    public static void startActivityWithBundle(MyMessageListActivity activity, Class<?> cls, Bundle bundle) {
        activity.navigateTo(cls, bundle);
    }

    public static boolean isLoadMore(MyMessageListActivity activity) {
        return activity.loadMore;
    }

    public static int getPageIndex(MyMessageListActivity activity) {
        return activity.pageIndex;
    }

    public static void setPageIndex(MyMessageListActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
    }

    public static void triggerRequest(MyMessageListActivity activity) {
        activity.requestMessages();
    }
}
