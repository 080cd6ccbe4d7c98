/*
 * Debounced delegate that hands the clicked view to TiKuKaoShiActivity.onClick. A burst of clicks
 * within one main-thread turn yields a single call.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.graduate.activity.TiKuKaoShiActivity;
import com.zalvetra.graduate.activity.TiKuKaoShiActivity_ViewBinding;

public class TiKuKaoShiTapListener extends DebouncingOnClickListener {
    
    public final TiKuKaoShiActivity_ViewBinding binding;
    public final TiKuKaoShiActivity activity;
    
    public TiKuKaoShiTapListener(TiKuKaoShiActivity_ViewBinding binding, TiKuKaoShiActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
