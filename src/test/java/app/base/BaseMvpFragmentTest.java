/*
 * Checks how BaseMvpFragment turns setUserVisibleHint calls into visibility callbacks and a single
 * lazy load. Page records initView, lazyLoad and visibility changes in the static calls list. The
 * test sets the hint before the view exists and twice afterwards, then checks that callbacks start
 * only once the view is built and that lazyLoad runs once.
 */
package app.base;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseMvpFragmentTest {

    static final List<String> calls = new ArrayList<>();

    public static class Page extends BaseMvpFragment<BaseView, BasePresenter<BaseView>> {
        /**
         * Returns null, and the test runs the whole fragment lifecycle with no presenter.
         */
        @Override public BasePresenter<BaseView> createPresenter() { return null; }
        @Override public int getLayoutResource() { return android.R.layout.simple_list_item_1; }
        @Override public boolean isEventBusEnabled() { return false; }
        @Override public void initView() { calls.add("view"); }
        @Override public void initListeners() { }
        @Override public void initData() { }
        @Override public boolean needLazyLoad() { return true; }
        @Override public void lazyLoad() { calls.add("lazy"); }
        @Override public void onVisibilityChanged(boolean visible) { calls.add(visible ? "shown" : "hidden"); }
    }

    @Test
    public void aPageHearsOfEachShowOnlyOnceItsViewIsBuiltAndLoadsLazilyOnce() {
        calls.clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        // A pager marks the current page visible before the page has a view.
        page.setUserVisibleHint(true);
        // commitNow attaches the fragment synchronously, so its view exists before the hint is
        // toggled.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(false);
        page.setUserVisibleHint(true);

        // The early hint gives no callback of its own; "shown" and "lazy" come after "view", and
        // the second show does not call lazyLoad again.
        assertEquals("[view, shown, lazy, hidden, shown]", calls.toString());
    }
}
