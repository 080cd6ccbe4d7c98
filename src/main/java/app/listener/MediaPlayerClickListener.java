/*
 * Hands clicks on bound media player views to the activity's onClick. ButterKnife's debouncing
 * ignores a click that arrives before the previous click's posted re-enable has run.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.graduate.activity.MediaPlayerActivity;
import com.zalvetra.graduate.activity.MediaPlayerActivity_ViewBinding;

public class MediaPlayerClickListener extends DebouncingOnClickListener {
    
    public final MediaPlayerActivity_ViewBinding binding;
    public final MediaPlayerActivity activity;
    
    public MediaPlayerClickListener(MediaPlayerActivity_ViewBinding binding, MediaPlayerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
