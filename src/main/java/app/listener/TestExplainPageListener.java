/*
 * Updates the test explanation screen when a new question page is selected: stores the index,
 * normalises that question's collect state, refreshes the counter and type label, then redraws the
 * collect control.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.graduate.activity.TestExplainActivity;
import com.zalvetra.graduate.bean.result.TiKuJiXiBean;

public class TestExplainPageListener implements ViewPager.OnPageChangeListener {
    private final TestExplainActivity activity;

    public TestExplainPageListener(TestExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored first, since every later read of the question goes through this index.
        TestExplainActivity.setCurrentIndex(activity, position);
        TestExplainActivity.setCollectState(activity, ((TiKuJiXiBean.InfoBean.LstTExamSubjectsBean) TestExplainActivity.getSubjects(activity).get(TestExplainActivity.getCurrentIndex(activity))).getIsCollect());
        // Collect state becomes 0 or 1: any value other than 1, e.g. 2 or -1, counts as not
        // collected.
        if (TestExplainActivity.getCollectState(activity) != 1) {
            TestExplainActivity.setCollectState(activity, 0);
        }
        // The counter is one-based: page 0 shows 1, and with 20 questions the total reads /20.
        activity.mTvCurrentNum.setText(String.valueOf(TestExplainActivity.getCurrentIndex(activity) + 1));
        activity.mTvTotalNum.setText("/" + String.valueOf(TestExplainActivity.getSubjects(activity).size()));
        activity.tv_special_titile.setText(((TiKuJiXiBean.InfoBean.LstTExamSubjectsBean) TestExplainActivity.getSubjects(activity).get(TestExplainActivity.getCurrentIndex(activity))).getSbjTypeName());
        // Runs last so it sees the state just set.
        TestExplainActivity.refreshCollect(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
