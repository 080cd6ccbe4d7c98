// Stand-in for ptr-load-more (in.srain.cube.views.ptr): a header or footer view that follows the pull.
package in.srain.cube.views.ptr;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

public interface PtrUIHandler {
    /** Back at rest after a refresh or an abandoned pull. */
    void onUIReset(PtrFrameLayout frame);

    /** A pull has started. */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    /** A refresh or load more has started. */
    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);

    /**
     * The content moved. The position is positive while the header is pulled down and negative while
     * the footer is pulled up; status is one of the PtrFrameLayout.PTR_STATUS_* values.
     */
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator);
}
