/*
 * Item listener for the answer card. The clicked position is used directly as the pager page, then
 * the card is closed through TestExplainActivity.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.activity.TestExplainActivity;

/**
 * Answer-card item click on the explanation screen: shows the chosen question and closes the card.
 * Long press is not consumed.
 */
public class TestExplainItemListener implements com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener {
    public final TestExplainActivity activity;

    public TestExplainItemListener(TestExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Card positions must match the pager's page order one to one: position 3 shows page 3,
        // the fourth question.
        activity.mVpJiexiContent.setCurrentItem(position);
        TestExplainActivity.closeDatika(activity);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false lets the long press go on to other handlers.
        return false;
    }
}
