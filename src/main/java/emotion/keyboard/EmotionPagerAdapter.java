/*
 * Serves a fixed list of prebuilt GridViews as ViewPager pages. Each view is used as its own page
 * key, so adding, matching and removing a page all work on the same GridView object, which stays
 * in the list for reuse.
 */
package emotion.keyboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class EmotionPagerAdapter extends PagerAdapter {

    public List<GridView> gridViews;

    public EmotionPagerAdapter(List<GridView> gridViews) {
        this.gridViews = gridViews;
    }

    @Override
    public int getCount() {
        return gridViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works only because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(gridViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(gridViews.get(position));
        // The returned object is the key ViewPager later passes back to isViewFromObject and
        // destroyItem.
        return gridViews.get(position);
    }
}
