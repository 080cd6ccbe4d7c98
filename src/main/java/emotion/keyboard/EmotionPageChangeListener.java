/*
 * Keeps the page indicator dots in step with the emotion ViewPager. It remembers the last selected
 * page and tells the point group to move the highlight from that page to the new one.
 */
package emotion.keyboard;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.graduate.customView.EmotionKeyBoard.EmotionEditText;

public class EmotionPageChangeListener implements ViewPager.OnPageChangeListener {

    public int lastPosition;
    public final EmotionEditText emotionEditText;

    public EmotionPageChangeListener(EmotionEditText emotionEditText) {
        this.emotionEditText = emotionEditText;
        // Starts at page 0, matching a pager that opens on its first page.
        lastPosition = 0;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The old index has to be read before the next line overwrites it; otherwise the previous
        // dot would never be cleared.
        EmotionEditText.getPointGroup(emotionEditText).selectPoint(lastPosition, position);
        lastPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
