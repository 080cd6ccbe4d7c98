/*
 * Checks BaseMvpActivity through a minimal Screen subclass whose hooks record their names in the
 * static calls list. The tests cover the order of the setup hooks, that the presenter is attached
 * to the view before initListeners runs, that presenter and mPresenter are the same object and
 * mContext is the activity, and how a screen enters and leaves ActivityStack on creation, removal
 * and destruction.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.activity.stack.ActivityStack;

@RunWith(RobolectricTestRunner.class)
public class BaseMvpActivityTest {

    /**
     * Static because Robolectric creates Screen itself; the test that reads it clears it first.
     */
    static final List<String> calls = new ArrayList<>();

    public static class ScreenPresenter extends BasePresenter<BaseView> {
    }

    public static class Screen extends BaseMvpActivity<BaseView, ScreenPresenter> {
        @Override public ScreenPresenter createPresenter() { return new ScreenPresenter(); }
        @Override public int getLayoutId() { return android.R.layout.simple_list_item_1; }
        @Override public void initStatusBar() { calls.add("statusBar"); }
        @Override public void initBaseData() { calls.add("baseData"); }
        @Override public void initView() { calls.add("view"); }
        /**
         * Records whether the presenter's view already points at this screen when this hook runs.
         */
        @Override public void initListeners() { calls.add(presenter.view == this ? "listeners(attached)" : "listeners"); }
        @Override public void initData() { calls.add("data"); }
        @Override public boolean isEventBusEnabled() { return false; }
    }

    @Test
    public void hooksRunInOrderWithThePresenterAttachedBeforeTheFirstRequests() {
        calls.clear();
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        // setup drives create, start and resume; the hooks run in this order, and initListeners
        // already sees the attached presenter.
        assertEquals("[statusBar, baseData, view, listeners(attached), data]", calls.toString());
        assertSame(screen.presenter, screen.mPresenter);
        assertSame(screen, screen.mContext);
    }

    @Test
    public void removingAScreenFromTheStackClosesIt() {
        // ActivityStack is a shared singleton, so it is emptied first to keep screens from other
        // tests out of findActivity.
        ActivityStack.getInstance().exitApp();
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertSame(screen, ActivityStack.getInstance().findActivity(Screen.class));

        ActivityStack.getInstance().removeActivity(screen);

        // removeActivity finishes the screen as well as dropping it from the stack.
        assertTrue(screen.isFinishing());
        assertNull(ActivityStack.getInstance().findActivity(Screen.class));
    }

    @Test
    public void aDestroyedScreenLeavesTheStackAndItsPresenterLetsGoOfIt() {
        ActivityStack.getInstance().exitApp();
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        ScreenPresenter presenter = controller.get().presenter;

        // Destruction goes through pause and stop first, as in the real lifecycle.
        controller.pause().stop().destroy();

        assertNull(ActivityStack.getInstance().findActivity(Screen.class));
        // The presenter drops its view on destroy, so a presenter still held elsewhere no longer
        // refers to the screen.
        assertNull(presenter.view);
    }
}
