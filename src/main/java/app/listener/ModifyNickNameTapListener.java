/*
 * Same delegation as the nickname click listener. ButterKnife calls doClick only for clicks it
 * lets through, and doClick passes the tapped view to ModifyNickNameActivity.onClick.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.graduate.activity.ModifyNickNameActivity;
import com.zalvetra.graduate.activity.ModifyNickNameActivity_ViewBinding;

public class ModifyNickNameTapListener extends DebouncingOnClickListener {
    
    public final ModifyNickNameActivity_ViewBinding binding;
    public final ModifyNickNameActivity activity;
    
    public ModifyNickNameTapListener(ModifyNickNameActivity_ViewBinding binding, ModifyNickNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
