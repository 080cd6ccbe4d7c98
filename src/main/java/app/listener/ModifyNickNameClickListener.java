/*
 * Sends debounced clicks on the nickname screen to ModifyNickNameActivity.onClick. A click is
 * dropped while a previous debounced click's re-enable post is still queued on the main thread.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.graduate.activity.ModifyNickNameActivity;
import com.zalvetra.graduate.activity.ModifyNickNameActivity_ViewBinding;

public class ModifyNickNameClickListener extends DebouncingOnClickListener {
    
    public final ModifyNickNameActivity_ViewBinding binding;
    public final ModifyNickNameActivity activity;
    
    public ModifyNickNameClickListener(ModifyNickNameActivity_ViewBinding binding, ModifyNickNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
