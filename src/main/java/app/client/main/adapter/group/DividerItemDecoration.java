/*
 * Draws a divider above each row of a grouped list, using the group-title, first-child or
 * other-child drawable that matches the adapter's item type. getItemOffsets picks the drawable,
 * reserves its intrinsic height as top space and stores it on the view under the R.id.item_divider
 * tag. onDraw then reads that tag back for each visible child and paints into the reserved gap. A
 * drawable left null gives its item type no space and no divider.
 */
package app.client.main.adapter.group;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.zalvetra.graduate.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public Drawable groupTitleDivider;
    public Drawable firstChildDivider;
    public Drawable childDivider;

    /**
     * When false, the item at adapter position 0 gets neither space nor a divider.
     */
    public boolean showFirstDivider = true;

    /**
     * One Rect is reused for every child in onDraw rather than allocated per child.
     */
    public final Rect bounds = new Rect();

    public GroupedAdapter mAdapter;

    public DividerItemDecoration(GroupedAdapter adapter) {
        this.mAdapter = adapter;
    }

    public void setGroupTitleDivider(Drawable groupTitleDivider) {
        this.groupTitleDivider = groupTitleDivider;
    }

    public void setFirstChildDivider(Drawable firstChildDivider) {
        this.firstChildDivider = firstChildDivider;
    }

    public void setChildDivider(Drawable childDivider) {
        this.childDivider = childDivider;
    }

    public void setShowFirstDivider(boolean showFirstDivider) {
        this.showFirstDivider = showFirstDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        // Returning early first clears any previous divider tag on a recycled view.
        if (!showFirstDivider && position == 0) {
            view.setTag(R.id.item_divider, null);
            return;
        }
        // Example: a title divider with intrinsic height 2 gives outRect.top = 2, so the row is
        // pushed down 2 pixels.
        Drawable drawable = getItemDivider(position);
        if (drawable != null) {
            outRect.top = drawable.getIntrinsicHeight();
        }
        // The tag is written even when null, so a recycled view does not keep the divider of its
        // previous item type.
        view.setTag(R.id.item_divider, drawable);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager there are no laid-out children to decorate.
        if (parent.getLayoutManager() == null) {
            return;
        }
        c.save();
        int left;
        int right;
        // With clipToPadding, dividers span only the width inside the padding and are clipped so
        // they cannot draw over it.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // The decorated bounds include the top offset, so bounds.top is the start of the gap
            // reserved in getItemOffsets.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            Object tag = child.getTag(R.id.item_divider);
            if (tag != null && tag instanceof Drawable) {
                Drawable drawable = (Drawable) tag;
                int top = bounds.top + Math.round(child.getTranslationX());
                // The bottom sits one intrinsic height below bounds.top, which fills exactly the
                // gap reserved earlier.
                int bottom = bounds.top + drawable.getIntrinsicHeight();
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(c);
            }
        }

        // Pairs with save() so the padding clip does not carry over into later drawing on this
        // canvas.
        c.restore();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    /**
     * 获取item的分割线
     *
     * @param position item在Adapter的位置
     * @return item的分割线
     */
    @Nullable
    private Drawable getItemDivider(int position) {
        GroupedAdapter.ItemType itemType = mAdapter.getItemType(position);
        // Item types other than the three listed return null, so those rows get no space and no
        // divider.
        switch (itemType) {
            case GROUP_TITLE:
                return groupTitleDivider;
            case FIRST_CHILD:
                return firstChildDivider;
            case NOT_FIRST_CHILD:
                return childDivider;
            default:
                return null;
        }
    }
}
