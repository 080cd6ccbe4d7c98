// Stand-in for butterknife.internal.DebouncingClickListener (not in Butter Knife 10.2.3): a debounced click listener.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Drops clicks that arrive before the main thread has run once since the last accepted click, the
 * same debounce as {@link DebouncingOnClickListener}.
 */
public abstract class DebouncingClickListener implements View.OnClickListener {
    static boolean enabled = true;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Runnable ENABLE_AGAIN = () -> enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            MAIN.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
