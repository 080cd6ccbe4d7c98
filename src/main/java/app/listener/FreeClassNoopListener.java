/*
 * Answers the lesson adapter's download callback with an empty body, so a download tap on the free
 * class screen does nothing.
 */
package app.listener;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;

import app.adapter.LessonAdapter;

public class FreeClassNoopListener implements LessonAdapter.DownloadListener {
    
    public final FreeClassDetailActivity activity;
    
    public FreeClassNoopListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDownload(int position) {
    }
}
