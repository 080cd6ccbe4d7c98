/*
 * A word pager adapter whose collect toggle asks the words presenter to delete the word shown on
 * that page for the current user and learning plan.
 */
package app.listener;

import android.content.Context;

import app.adapter.WordPagerAdapter;
import app.presenter.WordsPresenter;
import app.util.AppPrefs;

import com.zalvetra.graduate.activity.WordsActivity;
import com.zalvetra.graduate.bean.result.WordsBean;

import java.util.List;

public class WordsItemAdapter extends WordPagerAdapter {
    private final WordsActivity activity;

    public WordsItemAdapter(WordsActivity activity, Context context, List<WordsBean.InfoBean> mList) {
        super(context, mList);
        this.activity = activity;
    }

    @Override
    public void onCollectToggle(int position) {
        // The word is read from the activity's word list rather than the adapter's, and its
        // position is passed on with the id.
        WordsBean.InfoBean infoBean = (WordsBean.InfoBean) WordsActivity.getWordList(activity).get(position);
        ((WordsPresenter) WordsActivity.getWordsPresenter(activity)).deleteWord(AppPrefs.getUserID(), AppPrefs.getWordsLearningPlan(), infoBean.getId(), position);
    }
}
