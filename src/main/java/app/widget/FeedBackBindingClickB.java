/*
 * Click handler for another view of FeedBackPopupWindow. The debouncing base class drops rapid
 * repeat clicks, and each accepted click goes to the popup's onClick with the clicked view, so the
 * popup decides what to do by view.
 */
package app.widget;

import android.view.View;

import com.zalvetra.graduate.customView.FeedBackPopupWindow;
import com.zalvetra.graduate.customView.FeedBackPopupWindow_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FeedBackBindingClickB extends DebouncingOnClickListener{
    private final FeedBackPopupWindow_ViewBinding binding;
    private final FeedBackPopupWindow popup;
    public FeedBackBindingClickB(FeedBackPopupWindow_ViewBinding binding, FeedBackPopupWindow popup){
        this.binding=binding;
        this.popup=popup;
    }
    @Override
    public void doClick(View view) {
        popup.onClick(view);
    }
}
