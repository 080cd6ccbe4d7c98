/*
 * Records each word the user pages to and opens the result layout when a drag on the last page
 * ends with no page change. userDragging holds the previous scroll state between callbacks.
 */
package app.listener;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.graduate.activity.WordsActivity;
import com.zalvetra.graduate.bean.result.WordsBean;

import java.util.List;

public class WordsPageChangeListener implements ViewPager.OnPageChangeListener {
    private final WordsActivity activity;

    public WordsPageChangeListener(WordsActivity activity) {
        this.activity = activity;
    }

    /**
     * False at the start and after state 1 (dragging), true after 2 (settling) or 0 (idle); so the
     * idle checks pass only when a drag ends with no settle.
     */
    private boolean userDragging = false;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        List<WordsBean.InfoBean> list = WordsActivity.getWordList(activity);
        // Skips null, empty or out-of-range lists; each id is added once, e.g. pages 0,1,0 add two
        // ids.
        if ((list != null && list.size() > 0 && position < list.size())) {
            WordsBean.InfoBean bean = list.get(position);
            if (!WordsActivity.getCheckedIds(activity).contains(bean.getId())) {
                WordsActivity.getCheckedIds(activity).add(bean.getId());
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case 0:
                // On the last page, with direction LEFT and the result layout hidden, the result
                // layout is shown.
                if (activity.vpWords.getCurrentItem() == activity.vpWords.getAdapter().getCount() - 1 && !userDragging) {
                    if (WordsActivity.getDirection(activity) == WordsActivity.Direction.LEFT && activity.layout_resoult.getVisibility() != View.VISIBLE) {
                        WordsActivity.callShowResultLayout(activity);
                    }
                }
                if (activity.vpWords.getCurrentItem() == 0 && !userDragging) {
                    if (WordsActivity.getDirection(activity) == WordsActivity.Direction.RIGHT) {
                    }
                }
                // Set to true so a later idle without a new drag does nothing.
                userDragging = true;
                break;
            case 1:
                userDragging = false;
                break;
            case 2:
                userDragging = true;
                break;
        }
    }
}
