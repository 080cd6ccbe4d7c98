// Stand-in for ptr-load-more (in.srain.cube.views.ptr): the refresh callback of a PtrFrameLayout.
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler {
    /** Whether a pull down may start a refresh now. */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
