/*
 * A state layout whose refresh action reloads the exam data on the exam screen.
 */
package app.listener;

import android.content.Context;

import com.zalvetra.graduate.activity.TiKuKaoShiActivity;

import app.widget.DefaultStateLayout;

/**
 * 题库考试-重新加载
 */
public class TiKuKaoShiRefreshListener extends DefaultStateLayout {

    public final TiKuKaoShiActivity activity;

    public TiKuKaoShiRefreshListener(TiKuKaoShiActivity activity, Context context) {
        // The context goes to DefaultStateLayout, while the activity is kept for the reload call.
        super(context);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        TiKuKaoShiActivity.triggerLoadExamData(activity);
    }
}
