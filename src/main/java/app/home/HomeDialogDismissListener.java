/*
 * Click listener that only dismisses the home fragment's class popup, fetching the popup from the
 * fragment each time the click fires.
 */
package app.home;

import android.view.View;

import com.zalvetra.graduate.fragment.HomeFragment;

public class HomeDialogDismissListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeDialogDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HomeFragment.getClassPopup(this.fragment).dismiss();
    }
}
