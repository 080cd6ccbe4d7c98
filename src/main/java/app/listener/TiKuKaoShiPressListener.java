/*
 * One of several debounced routes into TiKuKaoShiActivity.onClick. The press, click, select, tap
 * and view listeners share this body, so they differ only in their class.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.graduate.activity.TiKuKaoShiActivity;
import com.zalvetra.graduate.activity.TiKuKaoShiActivity_ViewBinding;

public class TiKuKaoShiPressListener extends DebouncingOnClickListener {
    
    public final TiKuKaoShiActivity_ViewBinding binding;
    public final TiKuKaoShiActivity activity;
    
    public TiKuKaoShiPressListener(TiKuKaoShiActivity_ViewBinding binding, TiKuKaoShiActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
