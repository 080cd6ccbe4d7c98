/*
 * Shows one word, passed in the "word_info" intent extra, with its paraphrases in a list and a
 * button that toggles whether it is collected. Tapping a collected word asks for confirmation in a
 * dialog whose OK handler is a separate listener, while tapping an uncollected one calls the
 * presenter directly. showResult flips the local flag and redraws the button, and leaving the
 * screen posts "refresh_tag" on the default EventBus when the word ends up not collected.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.WordsBean;
import com.zalvetra.graduate.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.listener.WordsCollectAdapter;
import app.listener.WordsCollectDeleteDialogListener;
import app.listener.WordsCollectTitleListener;
import app.presenter.WordsPresenter;
import app.exam.view.WordsView;
import app.util.AppPrefs;
import app.widget.CustomDialog;

import org.greenrobot.eventbus.EventBus;

public class WordsCollectActivity extends BaseMvpActivity<WordsView, WordsPresenter> implements WordsView {

    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.tv_today_plan)
    public TextView tvTodayPlan;
    @BindView(R.id.tv_word)
    public TextView tvWord;
    @BindView(R.id.tv_shoucang)
    public TextView tvShoucang;
    @BindView(R.id.rv_paraPhrase)
    public RecyclerView rvParaPhrase;
    /**
     * Set from the intent in initListeners; the click, result and back handlers all read it.
     */
    public WordsBean.InfoBean wordInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_words_collect;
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
    public void initBaseData() {

    }


    @Override
    public void initListeners() {

        // The extra must hold a WordsBean.InfoBean, which supplies the word, its collect state and
        // the paraphrases shown below.
        wordInfo = (WordsBean.InfoBean) getIntent().getSerializableExtra("word_info");
        tvWord.setText(wordInfo.getLexicon());
        updateCollectButton(wordInfo.getIsCollect());


        WordsCollectAdapter adapter = new WordsCollectAdapter(this, mContext, R.layout.item_word_paraphrase,
                wordInfo.getParaPhrase());
        rvParaPhrase.setAdapter(adapter);

    }


    @Override
    public void initData() {
        title.setTitleListener(new WordsCollectTitleListener(this));
    }

    @Override
    public void initView() {
        // INVISIBLE hides the plan label but keeps its space in the layout.
        tvTodayPlan.setVisibility(View.INVISIBLE);
        rvParaPhrase.setLayoutManager(new LinearLayoutManager(mContext));
    }


    @OnClick(R.id.tv_shoucang)
    public void onViewClicked() {

        if (wordInfo.getIsCollect()) {
            new CustomDialog
                    .DialogBuilder(mContext, 2)
                    .setBody(mContext.getString(R.string.cancleCollect))
                    .setOkListener(new WordsCollectDeleteDialogListener(this))
                    .create()
                    .show();
        } else {
            // The uncollected branch goes to presenter.deleteWord with the user, plan, word id and
            // a trailing 0; the reply comes back through showResult.
            presenter.deleteWord(AppPrefs.getUserID(), AppPrefs.getWordsLearningPlan(), wordInfo.getId(), 0);

        }
    }

    @Override
    public void showResult(BaseResult result, int position) {
        // The flag is flipped whatever result holds, and position is not used on this screen.
        wordInfo.changCollect();
        updateCollectButton(wordInfo.getIsCollect());
    }

    @Override
    public void showWords(WordsBean bean) {
        //ignore
    }

    @Override
    public WordsPresenter createPresenter() {
        return new WordsPresenter();
    }


    /**
     * Sets both the label and the top drawable, so the two always match the collected state passed
     * in.
     */
    private void updateCollectButton(boolean isCollected) {
        if (isCollected) {
            tvShoucang.setText("已收藏");
            tvShoucang.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.shoucang_words, 0, 0);
        } else {
            tvShoucang.setText("收藏");
            tvShoucang.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.weishoucang_words, 0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        // Posts only when the word is left uncollected, and does so before super finishes the
        // activity.
        if (!wordInfo.getIsCollect())
            EventBus.getDefault().post("refresh_tag");
        super.onBackPressed();
    }

    // 以下静态方法供监听器类访问本页成员
    public static WordsBean.InfoBean getWordInfo(WordsCollectActivity activity) {
        return activity.wordInfo;
    }

    public static BasePresenter getCollectPresenter(WordsCollectActivity activity) {
        return activity.presenter;
    }

}
