/*
 * A default state layout bound to the message list activity. Its refresh override reissues the
 * list request through the activity's triggerRequest instead of doing any work itself.
 */
package app.listener;

import android.content.Context;

import com.zalvetra.graduate.activity.MyMessageListActivity;

import app.widget.DefaultStateLayout;

public class MyMessageRefreshAdapter extends DefaultStateLayout {
    
    public final MyMessageListActivity activity;
    
    public MyMessageRefreshAdapter(MyMessageListActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }
    
    @Override
    public void refresh() {
        MyMessageListActivity.triggerRequest(activity);
    }
}
