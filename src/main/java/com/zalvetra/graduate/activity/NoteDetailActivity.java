/*
 * Shows one saved note: its text, its images in a four-column grid, and the question it belongs to
 * in a fragment chosen by question type. initListeners asks the presenter for details using the
 * stored user id and the "SubjectID" extra. showNoteDetails fills the screen and sets
 * currentSubject, which the delete and edit buttons depend on. Editing opens AddNoteActivity for a
 * result and reloads on RESULT_OK. Going back posts "refresh_tag" so subscribed list screens
 * refresh.
 */
package com.zalvetra.graduate.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentTransaction;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.adapter.FullyGridLayoutManager;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.NoteDetailsBean;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.fragment.questionFragments.CaseAnalysisFragment;
import com.zalvetra.graduate.fragment.questionFragments.IndefiniteFragment;
import com.zalvetra.graduate.fragment.questionFragments.MultiselectFragment;
import com.zalvetra.graduate.fragment.questionFragments.SingleFragment;

import app.base.BaseMvpActivity;
import app.presenter.NoteDetailsPresenter;
import app.exam.view.NoteDetailsView;
import app.listener.NoteImageAdapter;
import app.util.ToastUtils;
import app.util.AppPrefs;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

public class NoteDetailActivity extends BaseMvpActivity<NoteDetailsView,NoteDetailsPresenter> implements NoteDetailsView {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_notes)
    public TextView tvNotes;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    public NoteDetailsBean noteDetailBean;
    @BindView(R.id.fl_search_detail)
    public FrameLayout flSearchDetail;
    @BindView(R.id.btn_delete)
    public ImageView btn_delete;
    @BindView(R.id.btn_bianji)
    public ImageView btn_bianji;

    /**
     * Request code for the edit screen. onActivityResult reloads the details only for this code
     * together with RESULT_OK.
     */
    public static final int REQUEST_CODE_EDIT = 10000;
    /**
     * The first subject of the loaded details. It stays null until showNoteDetails succeeds, and
     * onViewClicked uses that null to block delete and edit.
     */
    public NoteDetailsBean.InfoBean.LstTExamSubjectsBean currentSubject;

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_detail;
    }

    @Override
    public void initListeners() {
        // A missing extra gives 0, which is passed on unchanged. onActivityResult also calls this
        // method to reload after an edit.
        int subID = getIntent().getIntExtra("SubjectID",0);
        presenter.loadNoteDetails(AppPrefs.getUserID(), subID);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initBaseData() {

    }

    @Override
    public void initView() {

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
    public NoteDetailsPresenter createPresenter() {
        return new NoteDetailsPresenter();
    }

    @Override
    public void showNoteDetails(NoteDetailsBean noteDetailsBean) {
        // Any other msg code leaves the screen untouched. An empty subject list shows a toast and
        // closes the activity before anything is bound.
        if (TextUtils.equals(noteDetailsBean.getMsgCode(), "001")) {
            List<NoteDetailsBean.InfoBean.LstTExamSubjectsBean> subjectsBeanList = noteDetailsBean.getInfo().getLstTExamSubjects();
            if (subjectsBeanList.size() <= 0) {
                ToastUtils.show("网络数据异常");
                finish();
                return;
            }
            btn_bianji.setClickable(true);
            btn_delete.setClickable(true);
            this.noteDetailBean = noteDetailsBean;
            currentSubject = subjectsBeanList.get(0);
            tvNotes.setText(currentSubject.getNoteContent());
            String imgStr = currentSubject.getImgUrl();
            // String.split never returns null, and an empty string splits into one empty entry. So
            // this branch runs whenever getImgUrl is non-null.
            String[] imgs = imgStr.split(",");
            if (imgs != null && imgs.length > 0) {
                List<String> strings = Arrays.asList(imgs);
                recycler.setVisibility(View.VISIBLE);
                //创建布局管理
                FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false);
                recycler.setLayoutManager(layoutManager);
                // One Bitmap slot per image URL, all null at first. Arrays.asList wraps the array
                // as a fixed-size list, so the adapter can set entries but not add or remove them.
                Bitmap[] bitmaps = new Bitmap[imgs.length];
                List<Bitmap> bitmapList = Arrays.asList(bitmaps);
                NoteImageAdapter adapter = new NoteImageAdapter(this,mContext, R.layout.item_note_detail_img,strings,bitmapList);
                recycler.setAdapter(adapter);
            }
            // Shown last, after the text and images are in place.
            showQuestionFragment(currentSubject);

        }
    }

    @Override
    public void showDeleteResult(BaseResult baseResult) {
        // Only "001" counts as success. The screen then leaves through onBackPressed, so the
        // refresh event is still posted.
        if(TextUtils.equals(baseResult.getMsgCode(),"001")){
            ToastUtils.show("删除成功");
            onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== Activity.RESULT_OK){
            if(requestCode==REQUEST_CODE_EDIT){
                initListeners();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Posted before the activity finishes, so the note and paper list screens subscribed to it
        // call autoRefresh.
        EventBus.getDefault().post("refresh_tag");
        super.onBackPressed();
    }

    @OnClick({R.id.btn_back, R.id.btn_delete, R.id.btn_bianji})
    public void onViewClicked(View view) {
        // Back always works. Delete and edit do nothing until a subject has loaded.
        if (currentSubject == null && view.getId() != R.id.btn_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_delete:
                presenter.deleteNote(currentSubject.getNoteId());
                break;
            case R.id.btn_bianji:
                Bundle bundle = new Bundle();
                bundle.putSerializable("NoteDetailBean",noteDetailBean);
                int type = currentSubject.getSbjType();
                // For types 16 and 51, the edit screen gets the content of the first nested
                // subject, cast to the TiKuKaoShiBean nested type, instead of the subject's own
                // content.
                if (type == 16 || type == 51) {//不定项
                    bundle.putString("SbjContent",((TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean)currentSubject.getLstTExamSubjects().get(0)).getSbjContent());
                }else{
                    bundle.putString("SbjContent",currentSubject.getSbjContent());
                }
                // The edit result comes back in onActivityResult with REQUEST_CODE_EDIT.
                navigateForResult(AddNoteActivity.class,REQUEST_CODE_EDIT,bundle);
                break;
        }
    }

    /**
     * Replaces whatever is in fl_search_detail with a fragment chosen by type: 2 gives
     * MultiselectFragment, 5 or 10 gives CaseAnalysisFragment, 16 or 51 gives IndefiniteFragment,
     * and anything else gives SingleFragment. Each fragment gets the subject as "question" and
     * IsNoteView set to true. The tag is the type string fixed for the group, so types 5 and 10
     * both use tag "10".
     */
    private void showQuestionFragment(NoteDetailsBean.InfoBean.LstTExamSubjectsBean questionBean) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        int mSbjType = questionBean.getSbjType();

        Bundle bundle = new Bundle();
        bundle.putSerializable("question", questionBean);
        bundle.putBoolean("IsNoteView",true);

        //判断显示的题型
        //              多选题
        if (mSbjType == 2) {
            String tag = String.valueOf(2);
            Fragment fragment = MultiselectFragment.newInstance();
            fragment.setArguments(bundle);
            transaction.replace(R.id.fl_search_detail, fragment, tag).commit();
        }
        //                案例题
        else if (mSbjType == 5 || mSbjType == 10) {
            String tag = String.valueOf(10);
            Fragment fragment = CaseAnalysisFragment.newInstance();
            fragment.setArguments(bundle);
            transaction.replace(R.id.fl_search_detail, fragment, tag).commit();
        }
        //不定项
        else if (mSbjType == 16 || mSbjType == 51) {
            String tag = String.valueOf(16);
            Fragment fragment = IndefiniteFragment.newInstance();
            fragment.setArguments(bundle);
            transaction.replace(R.id.fl_search_detail, fragment, tag).commit();
        }else{
            String tag = String.valueOf(1);
            Fragment fragment = SingleFragment.newInstance();
            fragment.setArguments(bundle);
            transaction.replace(R.id.fl_search_detail, fragment, tag).commit();
        }

    }
}
