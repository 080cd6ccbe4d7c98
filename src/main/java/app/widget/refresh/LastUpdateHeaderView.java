/*
 * Shows the pull prompts while the content is dragged, a busy text and then a done text during a
 * refresh, and, for the header only, the time of the last finished refresh. onUIPositionChange
 * caches the offset in lastPos. onUIRefreshBegin uses the sign of that offset to decide whether
 * this view is the one refreshing. onUIRefreshComplete then stores the time under timeKey, and
 * showIdle reads it back.
 */
package app.widget.refresh;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.DensityUtil;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * The pull-down header of a list: tells whether a release will refresh, shows the refresh, and
 * remembers per screen (setLastUpdateTimeRelateObject) when it last refreshed.
 */
public class LastUpdateHeaderView extends LinearLayout implements PtrUIHandler {
    /**
     * One preferences file is shared by every header, with one key per screen class holding a time
     * in milliseconds.
     */
    private static final String PREFS = "ptr_last_update";
    private final boolean footer;
    private final TextView titleView;
    private final TextView timeView;
    /**
     * Null until setLastUpdateTimeRelateObject is called; while it is null, no time is read or
     * written.
     */
    private String timeKey;
    private boolean loading;
    private int lastPos;

    public LastUpdateHeaderView(Context context) {
        this(context, false);
    }

    LastUpdateHeaderView(Context context, boolean footer) {
        super(context);
        this.footer = footer;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = DensityUtil.dip2px(context, 12);
        setPadding(0, padding, 0, padding);
        titleView = new TextView(context);
        timeView = new TextView(context);
        addView(titleView);
        addView(timeView);
        showIdle();
    }

    /**
     * The screen whose refreshes this header records; each screen class keeps its own time.
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        timeKey = object.getClass().getName();
        showIdle();
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void showIdle() {
        titleView.setText(footer ? "上拉加载更多" : "下拉刷新");
        // A stored 0 or a missing key means no refresh was recorded, and the time line is hidden.
        long last = timeKey == null || footer ? 0 : prefs().getLong(timeKey, 0);
        timeView.setVisibility(last > 0 ? VISIBLE : GONE);
        if (last > 0) {
            timeView.setText("上次更新: " + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(last)));
        }
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        loading = false;
        showIdle();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        showIdle();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        // A frame can host both a header and a footer. Only the one whose side the content was
        // last moved to shows the busy text and, later, the done text.
        loading = onMySide();
        if (loading) {
            titleView.setText(footer ? "正在加载..." : "正在刷新...");
        }
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        if (loading) {
            titleView.setText(footer ? "加载完成" : "刷新完成");
            if (!footer && timeKey != null) {
                prefs().edit().putLong(timeKey, System.currentTimeMillis()).apply();
            }
        }
    }

    /**
     * Whether the content was last moved to this view's side: down for the header, up for the
     * footer.
     */
    private boolean onMySide() {
        return footer ? lastPos < 0 : lastPos > 0;
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        lastPos = indicator.getCurrentPosY();
        if (status == PtrFrameLayout.PTR_STATUS_PREPARE && isUnderTouch && onMySide()) {
            // The prompt switches once the pull reaches the frame's refresh offset. With an offset
            // of 120 px, a position of 90 keeps the pull text, while a footer at -130 shows the
            // release text; abs covers the footer's negative offsets.
            boolean enough = Math.abs(lastPos) >= indicator.getOffsetToRefresh();
            titleView.setText(enough ? (footer ? "释放立即加载" : "释放立即刷新") : (footer ? "上拉加载更多" : "下拉刷新"));
        }
    }
}
