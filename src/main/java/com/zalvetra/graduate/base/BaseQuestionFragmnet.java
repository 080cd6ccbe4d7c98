/*
 * Abstract base for question pages. onCreateView inflates the subclass layout only the first time
 * and keeps it in rootView for later view creations. It then binds the title, caches the host
 * activity, hides the title when the IsNoteView argument is true, and finally calls initView.
 * mContext is set in onAttach and cleared in onDetach, so the image-loading helpers need the
 * fragment attached. openCorrectActivity launches CorrectActivity with the subject id and type
 * passed as strings.
 */
package com.zalvetra.graduate.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.CorrectActivity;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.customView.AutoSplitTextView;

import app.base.BaseMvpActivity;
import app.base.QuestionImageTarget;

public abstract class BaseQuestionFragmnet extends Fragment {

    public int sbjId;
    public int sbjType;
    public TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question;
    public Context mContext;
    public BaseMvpActivity mActivity;
    @BindView(R.id.title)
    public View title;

    public void openCorrectActivity() {
        Intent errorCorrectIntent = new Intent(mContext, CorrectActivity.class);
        errorCorrectIntent.putExtra("SubjectID", String.valueOf(sbjId));
        errorCorrectIntent.putExtra("SubjectType", String.valueOf(sbjType));
        startActivity(errorCorrectIntent);
    }

    /**
     * Sets the text and question type. When imageUrl is null the image view is left untouched and
     * keeps whatever it showed before.
     */
    public void bindQuestion(AutoSplitTextView questionText, ImageView questionImg,
                             int questionType, String question, String imageUrl) {
        questionText.setText(question);
        questionText.setquestionType(questionType);
        if (imageUrl != null) {
            loadImage(imageUrl, questionImg);
        }
    }

    public TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX getQuestion() {
        return this.question;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        //初始化data
        mActivity = (BaseMvpActivity) getActivity();
        // getArguments() must not be null here because the flag is read from it directly; a
        // missing key counts as false.
        hideTitle(getArguments().getBoolean("IsNoteView", false));
        initView();
        return rootView;
    }

    public Unbinder unbinder;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView, and the binding class throws if unbind runs twice.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (this.rootView == null) {
            this.rootView = view;
        }
        super.onViewCreated(rootView == null ? view : rootView, savedInstanceState);
    }

    public abstract void initView();

    public abstract int getLayoutResource();

    /**
     * Only hides: a false flag leaves the title's current visibility as it is.
     */
    public void hideTitle(boolean isNote) {
        if (isNote) {
            title.setVisibility(View.GONE);
        }
    }

    public void bindTextAndImage(TextView textview, ImageView imageView, String content, String imageUrl) {
        textview.setText(content);
        if (imageUrl != null) {
            loadImage(imageUrl, imageView);
        }
    }

    /**
     * Shows the same drawable while loading and on error and scales with fit-center. It skips
     * Glide's memory cache, so each call decodes the image again. The result is delivered through
     * QuestionImageTarget, built with this fragment.
     */
    public void loadImage(final String imgUrl, final ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.load_fail_pic);
        options.placeholder(R.drawable.load_fail_pic);
        options.fitCenter();
        options.skipMemoryCache(true);
        Glide.with(mContext)
                .load(imgUrl)
                .apply(options)
                .into(new QuestionImageTarget(this, imageView));
    }
}
