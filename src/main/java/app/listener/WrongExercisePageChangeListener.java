/*
 * Tracks swipes through the wrong-exercise pager. When a page is selected it updates the counter,
 * the title and the collect state. When a swipe on the last subject leaves the page unchanged and
 * the tag matches, it shows the result.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.graduate.activity.WrongExerciseActivity;

public class WrongExercisePageChangeListener implements ViewPager.OnPageChangeListener {
    public final WrongExerciseActivity activity;
    /**
     * position is refreshed by onPageScrolled and read when the scroll state changes. lastSbjId
     * holds the subject id seen while the drag or settle was under way.
     */
    public int position;
    public int lastSbjId;

    public WrongExercisePageChangeListener(WrongExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                lastSbjId = WrongExerciseActivity.getSubjectsAccess(activity).get(position).getSbjId();
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                lastSbjId = WrongExerciseActivity.getSubjectsAccess(activity).get(position).getSbjId();
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                // still on the last subject after a swipe: show the result
                int sbjId = WrongExerciseActivity.getSubjectsAccess(activity).get(position).getSbjId();
                // For example, with 10 subjects, current position 9 and a subject id equal to
                // lastSbjId, the result opens, but only when the tag equals that exact literal.
                if (WrongExerciseActivity.getCurrentPositionAccess(activity) == WrongExerciseActivity.getSubjectsAccess(activity).size() - 1 && lastSbjId == sbjId && "cuiti".equals(WrongExerciseActivity.getTagAccess(activity))) {
                    WrongExerciseActivity.showResultAccess(activity);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
        position = i;
    }

    @Override
    public void onPageSelected(int i) {
        // The current position is updated first, so the idle check in onPageScrollStateChanged
        // compares against the newly selected index.
        WrongExerciseActivity.setCurrentPosition(activity, i);
        // The counter is one-based, so page index 0 shows 1, and the total is shown as a slash
        // followed by the subject count.
        activity.mTvCurrentNum.setText(String.valueOf(i + 1));
        activity.mTvTotalNum.setText("/" + String.valueOf(WrongExerciseActivity.getSubjectsAccess(activity).size()));
        String sbjTypeName = WrongExerciseActivity.getSubjectsAccess(activity).get(i).getSbjTypeName();
        activity.setSpecialTitle(sbjTypeName);
        WrongExerciseActivity.updateCollectAccess(activity);
    }
}
