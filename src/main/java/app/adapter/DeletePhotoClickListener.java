/*
 * Removes a photo from the PhotoAdapter's list when its delete badge is tapped, then tells the
 * RecyclerView about the removal.
 */
package app.adapter;

import android.view.View;

import app.util.LogUtil;

public class DeletePhotoClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final PhotoAdapter.PhotoViewHolder holder;

    public DeletePhotoClickListener(PhotoAdapter adapter, PhotoAdapter.PhotoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at tap time, not bind time, so the index stays right after earlier
        // deletions shift the rows.
        int positionX = holder.getAdapterPosition();
        // -1：该项已不在列表中
        if (positionX != -1) {
            PhotoAdapter.getList(adapter).remove(positionX);
            adapter.notifyItemRemoved(positionX);
            // Rebinds the removed index and all after it, because every later row moved up one
            // place and the add tile sits at the list size.
            adapter.notifyItemRangeChanged(positionX, PhotoAdapter.getList(adapter).size());
            LogUtil.i("delete position:", positionX + "--->remove after:" + PhotoAdapter.getList(adapter).size());

        }
    }
}
