// Stand-in for ptr-load-more (in.srain.cube.views.ptr): the pull position a PtrUIHandler is given.
package in.srain.cube.views.ptr.indicator;

public class PtrIndicator {
    private int mCurrentPos;
    /**
     * Stays 0 until set; the library computes it from the header height.
     */
    private int mOffsetToRefresh;
    private boolean mUnderTouch;

    public void setCurrentPos(int pos) {
        mCurrentPos = pos;
    }

    public void setOffsetToRefresh(int offset) {
        mOffsetToRefresh = offset;
    }

    public void setUnderTouch(boolean underTouch) {
        mUnderTouch = underTouch;
    }

    public int getCurrentPosY() {
        return mCurrentPos;
    }

    /** How far the header or footer must be pulled for a release to start loading. */
    public int getOffsetToRefresh() {
        return mOffsetToRefresh;
    }

    public boolean isUnderTouch() {
        return mUnderTouch;
    }
}
