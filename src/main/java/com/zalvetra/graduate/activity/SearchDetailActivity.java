/*
 * Shows one exam question reached from search. initView reads the serialized subject from the
 * launching Intent under "question" and picks a question fragment by the subject's type. It gives
 * that fragment the same subject in its arguments and adds it to the fl_search_detail frame,
 * tagged with the type group. The remaining lifecycle hooks are empty, and no presenter is
 * created.
 */
package com.zalvetra.graduate.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.fragment.questionFragments.CaseAnalysisFragment;
import com.zalvetra.graduate.fragment.questionFragments.IndefiniteFragment;
import com.zalvetra.graduate.fragment.questionFragments.MultiselectFragment;
import com.zalvetra.graduate.fragment.questionFragments.SingleFragment;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;

public class SearchDetailActivity extends BaseMvpActivity {
    @BindView(R.id.fl_search_detail)
    public FrameLayout fl_search_detail;
    public Context mContext;
    public String mTag;

    /**
     * Returns null, so this screen runs without a presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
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
    public int getLayoutId() {
        return R.layout.activity_search_detail;
    }

    @Override
    public void initView() {
        // The launching Intent must carry the subject under "question"; if it is absent the value
        // is null and the getSbjType call below throws.
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX subjectsBeanX = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) getIntent().getSerializableExtra("question");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mTag = "";
        // default sits first, but Java still tries every case label before falling back to it, so
        // types 2, 5, 10, 16 and 51 reach their own branches.
        switch (subjectsBeanX.getSbjType()) {
            // Any subject type not listed below is shown as a single-choice question
            default:
                mTag = String.valueOf(1);
                Fragment singleFragment = SingleFragment.newInstance();
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("question", subjectsBeanX);
                singleFragment.setArguments(bundle1);
                transaction.add(R.id.fl_search_detail, singleFragment, mTag).commit();
                break;
            case 2:
                mTag = String.valueOf(2);
                Fragment multiselectFragment = MultiselectFragment.newInstance();
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("question", subjectsBeanX);
                multiselectFragment.setArguments(bundle2);
                transaction.add(R.id.fl_search_detail, multiselectFragment, mTag).commit();
                break;
            // Types 5 and 10 share CaseAnalysisFragment and both get tag "10", so the tag names
            // the group, not the exact type.
            case 5:
            case 10:
                mTag = String.valueOf(10);
                Fragment caseAnalysisFragment = CaseAnalysisFragment.newInstance();
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("question", subjectsBeanX);
                caseAnalysisFragment.setArguments(bundle3);
                transaction.add(R.id.fl_search_detail, caseAnalysisFragment, mTag).commit();
                break;
            // Types 16 and 51 both map to IndefiniteFragment; a subject of type 51 is added under
            // tag "16", not "51".
            case 16:
            case 51:
                mTag = String.valueOf(16);
                Fragment indefiniteFragment = IndefiniteFragment.newInstance();
                Bundle bundle4 = new Bundle();
                bundle4.putSerializable("question", subjectsBeanX);
                indefiniteFragment.setArguments(bundle4);
                transaction.add(R.id.fl_search_detail, indefiniteFragment, mTag).commit();
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }


}
