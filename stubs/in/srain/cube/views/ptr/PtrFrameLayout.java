// Stand-in for ptr-load-more (in.srain.cube.views.ptr): a layout whose content is pulled down to refresh and up to load more.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one content view, plus the header shown above it and the footer shown below it. A pull
 * past the header's (footer's) height starts a refresh (load more) through the PtrHandler; the
 * content stays pulled until refreshComplete().
 */
public class PtrFrameLayout extends ViewGroup {
    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    private static final float RESISTANCE = 1.7f;

    public enum Mode {
        REFRESH, LOAD_MORE, BOTH
    }

    private View mContent;
    private View mHeaderView;
    private View mFooterView;
    private PtrHandler mPtrHandler;
    private final List<PtrUIHandler> mUIHandlers = new ArrayList<>();
    private final PtrIndicator mIndicator = new PtrIndicator();
    private Mode mMode = Mode.REFRESH;
    private byte mStatus = PTR_STATUS_INIT;
    private final int mTouchSlop;
    private final int mDefaultPullHeight;
    private float mDownY;
    private float mLastY;
    private float mPos;
    private boolean mDragging;
    private boolean mPullingHeader;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultPullHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    /** The first child that is neither the header nor the footer is the content. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContent == null && child != mHeaderView && child != mFooterView) {
            mContent = child;
        }
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        if (!mUIHandlers.contains(handler)) {
            mUIHandlers.add(handler);
        }
    }

    public void setHeaderView(View header) {
        removeView(mHeaderView);
        mHeaderView = header;
        addEdgeView(header);
    }

    public void setFooterView(View footer) {
        removeView(mFooterView);
        mFooterView = footer;
        addEdgeView(footer);
    }

    private void addEdgeView(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(view);
    }

    /** Starts a refresh as if the header had been pulled and released. */
    public void autoRefresh() {
        if (mStatus == PTR_STATUS_INIT && mMode != Mode.LOAD_MORE) {
            prepare();
            startLoading(true);
        }
    }

    /** Ends a refresh or load more and moves the content back. */
    public void refreshComplete() {
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        mStatus = PTR_STATUS_COMPLETE;
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIRefreshComplete(this);
        }
        // This stub jumps straight back in one step, so UI handlers see a single position change
        // to 0. The library scrolls the content back over a short animation.
        moveTo(0);
        reset();
    }

    /** Dispatches to the children without the pull handling. */
    public boolean dispatchTouchEventSupper(MotionEvent e) {
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!isEnabled() || mContent == null || mPtrHandler == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = e.getY();
                mDragging = false;
                mIndicator.setUnderTouch(true);
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - mLastY;
                mLastY = e.getY();
                if (!mDragging) {
                    float pulled = e.getY() - mDownY;
                    if (mStatus != PTR_STATUS_INIT || Math.abs(pulled) < mTouchSlop
                            || !(pulled > 0 ? canRefresh() : canLoadMore())) {
                        return super.dispatchTouchEvent(e);
                    }
                    mDragging = true;
                    mPullingHeader = pulled > 0;
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    prepare();
                    dy = pulled;
                }
                float pos = mPos + dy / RESISTANCE;
                // A drag stays on the side it started on: the header or the footer.
                moveTo(mPullingHeader ? Math.max(0, pos) : Math.min(0, pos));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIndicator.setUnderTouch(false);
                if (mDragging) {
                    mDragging = false;
                    release();
                    return true;
                }
                return super.dispatchTouchEvent(e);
            default:
                return super.dispatchTouchEvent(e);
        }
    }

    private boolean canRefresh() {
        return mMode != Mode.LOAD_MORE && mPtrHandler.checkCanDoRefresh(this, mContent, mHeaderView);
    }

    private boolean canLoadMore() {
        return mMode != Mode.REFRESH && mPtrHandler instanceof PtrDefaultHandler2
                && ((PtrDefaultHandler2) mPtrHandler).checkCanDoLoadMore(this, mContent, mFooterView);
    }

    private int pullHeight(View view) {
        return view != null && view.getMeasuredHeight() > 0 ? view.getMeasuredHeight() : mDefaultPullHeight;
    }

    private void prepare() {
        mStatus = PTR_STATUS_PREPARE;
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIRefreshPrepare(this);
        }
    }

    private void release() {
        // Here loading starts once the pull reaches the full header or footer height. The library
        // by default asks for 1.2 times the header height.
        if (mPos > 0 && mPos >= pullHeight(mHeaderView)) {
            startLoading(true);
        } else if (mPos < 0 && -mPos >= pullHeight(mFooterView)) {
            startLoading(false);
        } else {
            moveTo(0);
            reset();
        }
    }

    private void startLoading(boolean refresh) {
        mStatus = PTR_STATUS_LOADING;
        // This stub jumps to the loading offset at once, for autoRefresh too. The library scrolls
        // there over an animation.
        moveTo(refresh ? pullHeight(mHeaderView) : -pullHeight(mFooterView));
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIRefreshBegin(this);
        }
        if (refresh) {
            mPtrHandler.onRefreshBegin(this);
        } else {
            ((PtrDefaultHandler2) mPtrHandler).onLoadMoreBegin(this);
        }
    }

    private void reset() {
        mStatus = PTR_STATUS_INIT;
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIReset(this);
        }
    }

    private void moveTo(float pos) {
        mPos = pos;
        mIndicator.setOffsetToRefresh(pos < 0 ? pullHeight(mFooterView) : pullHeight(mHeaderView));
        mIndicator.setCurrentPos((int) pos);
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIPositionChange(this, mIndicator.isUnderTouch(), mStatus, mIndicator);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mContent) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            } else {
                // The header and footer take the height they need, outside the visible area.
                child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(),
                        child.getLayoutParams().width), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + (int) mPos;
        if (mHeaderView != null) {
            mHeaderView.layout(left, top - mHeaderView.getMeasuredHeight(),
                    left + mHeaderView.getMeasuredWidth(), top);
        }
        int bottom = top;
        if (mContent != null) {
            bottom = top + mContent.getMeasuredHeight();
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), bottom);
        }
        if (mFooterView != null) {
            mFooterView.layout(left, bottom, left + mFooterView.getMeasuredWidth(),
                    bottom + mFooterView.getMeasuredHeight());
        }
    }
}
