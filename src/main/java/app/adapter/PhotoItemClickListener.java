/*
 * Reports a tap on a photo row to the adapter's OnItemClickListener, with the tapped view and the
 * row's adapter position read at tap time.
 */
package app.adapter;

import android.view.View;

public class PhotoItemClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final PhotoAdapter.PhotoViewHolder holder;

    public PhotoItemClickListener(PhotoAdapter adapter, PhotoAdapter.PhotoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        adapter.onItemClickListener.onItemClick(position, v);
    }
}
