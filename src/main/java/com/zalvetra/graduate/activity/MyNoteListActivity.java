/*
 * Shows the user's notes as a paged list with pull-to-refresh. initView builds the state layout,
 * the adapter over mList and the refresh header and footer. initListeners then asks the presenter
 * for page pageIndex, and the presenter answers through showNotesList. Listener classes read and
 * change loadMore and pageIndex only through the static access methods, so the paging state lives
 * here while those listeners decide when to request. An EventBus string "refresh_tag" starts an
 * auto refresh, which is how the list reloads after the note detail screen posts it on leaving.
 */
package com.zalvetra.graduate.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.NotesListResult;
import com.zalvetra.graduate.customView.PtrLayout.PtrClassicRefreshLayout;
import com.zalvetra.graduate.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.presenter.NotesListPresenter;
import app.exam.view.NotesListView;
import app.listener.NoteItemClickListener;
import app.listener.NoteListAdapter;
import app.listener.NoteListPagingListener;
import app.listener.NoteListRefreshListener;
import app.listener.NoteListTitleListener;
import app.widget.DefaultStateLayout;
import app.widget.refresh.LastUpdateFooterView;
import app.widget.refresh.LastUpdateHeaderView;

import com.zhy.adapter.recyclerview.CommonAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyNoteListActivity extends BaseMvpActivity<NotesListView,NotesListPresenter> implements NotesListView {
    @BindView(R.id.title)
    public TGTitle mTitle;
    @BindView(R.id.x_recyclerview_question_set)
    public RecyclerView rlv;
    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    @BindView(R.id.fl_content)
    public FrameLayout fl_content;
    public CommonAdapter adapter;

    public DefaultStateLayout presenterView;
    /**
     * Set by showNotesList: false once mList holds at least the server's total count, true
     * otherwise. Other classes read it through accessLoadMore.
     */
    public boolean loadMore = true;
    /**
     * The page to request, starting at 1. When a result arrives for page 1, the list is replaced
     * instead of appended to.
     */
    public int pageIndex = 1;
    /**
     * The adapter holds this same list, so it is only changed in place (clear or addAll) and then
     * followed by notifyDataSetChanged. It is never reassigned after initView.
     */
    public List<NotesListResult.InfoBean> mList;

    public static void accessRequestNotes(MyNoteListActivity activity) {
        activity.requestNotes();
    }

    public static boolean accessLoadMore(MyNoteListActivity activity) {
        return activity.loadMore;
    }

    public static int accessPageIndex(MyNoteListActivity activity) {
        return activity.pageIndex;
    }

    public static void accessNavigate(MyNoteListActivity activity, Class cls, Bundle bundle) {
        activity.navigateTo(cls, bundle);
    }

    /**
     * Stores the new page and returns the same value, so a caller can use the assignment inside an
     * expression.
     */
    public static int accessSetPageIndex(MyNoteListActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_note_list;
    }

    @Override
    public void initListeners() {
        requestNotes();
    }

    @Override
    public void initData() {
        mTitle.setTitleListener(new NoteListTitleListener(this));
    }

    @Override
    public void initBaseData() {
    }

    @Override
    public void initView() {

        // Created and added before any request is made, because requestNotes needs it for the
        // network check and showNotesList needs it for the empty message. Calling initListeners
        // before initView would hit a null field.
        presenterView = new NoteListRefreshListener(this,mContext);
        fl_content.addView(presenterView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv.setLayoutManager(linearLayoutManager);
        mList = new ArrayList<>();
        adapter = new NoteListAdapter(this,mContext, R.layout.item_note,mList);
        adapter.setOnItemClickListener(new NoteItemClickListener(this));
        rlv.setAdapter(adapter);

        // BOTH enables pulling from the top and from the bottom. NoteListPagingListener, set at
        // the end of this method, receives both gestures.
        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);
        LastUpdateFooterView footerView = new LastUpdateFooterView(mContext);
        // The header and footer are each installed as a view and also registered as UI handlers so
        // they receive pull-progress callbacks. Their last-update time is tied to this activity.
        footerView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setFooterView(footerView);
        fragmentConsultationPtr.addPtrUIHandler(footerView);
        LastUpdateHeaderView headerView = new LastUpdateHeaderView(mContext);
        headerView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(headerView);
        fragmentConsultationPtr.addPtrUIHandler(headerView);

        fragmentConsultationPtr.setPtrHandler(new NoteListPagingListener(this));
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


    /**
     * Delivered on the main thread because autoRefresh touches views. Any string other than
     * "refresh_tag" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if(event.equals("refresh_tag")){
            fragmentConsultationPtr.autoRefresh();
        }
    }

    @Override
    public NotesListPresenter createPresenter() {
        return new NotesListPresenter();
    }

    @Override
    public void showNotesList(NotesListResult notesListResult) {
        List<NotesListResult.InfoBean> list = notesListResult.getInfo();
        if(pageIndex==1){
            mList.clear();
        }
        // A null info list adds nothing. On page 1 that leaves the list empty, so the empty
        // message below is shown.
        if(list!=null){
            mList.addAll(list);
        }
        // When the total is empty, the adapter is refreshed and the empty message is shown.
        if(mList.size()==0){
            adapter.notifyDataSetChanged();
            presenterView.showTitleOnly("您还没有添加任何笔记");
            return;
        }
        // Example: page 1 returns 10 of a total of 25, so 10 < 25 and loadMore stays true. If page
        // 3 then adds the last 5, the size reaches 25 >= 25 and loadMore becomes false.
        if(mList.size()>=notesListResult.getTotalCount()){
            loadMore = false;
        }else{
            loadMore = true;
        }
        adapter.notifyDataSetChanged();
    }
    
    /**
     * Returns without requesting when checkNetwork fails, and leaves pageIndex as it was. The
     * answer arrives later in showNotesList, not here.
     */
    private void requestNotes(){
        if(!presenterView.checkNetwork()){
            return;
        }
        presenter.loadNotesList(pageIndex);
    }
}
