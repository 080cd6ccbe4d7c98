/*
 * Passes a selected list index straight to the activity's playLesson. Unlike the episode click
 * listener, it uploads no learn record and has no same-index check.
 */
package app.listener;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;

import app.player.list.ItemSelectCallback;

public class FreeClassDetailListener implements ItemSelectCallback {
    
    public final FreeClassDetailActivity activity;
    
    public FreeClassDetailListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemSelected(int index) {
        FreeClassDetailActivity.playLesson(activity, index);
    }
}
