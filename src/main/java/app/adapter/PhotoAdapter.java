/*
 * Backs a photo picker grid in which the chosen media come first, followed by an add tile while
 * fewer than maxCount are chosen. Each photo row shows a delete badge and loads the chosen local
 * file with Glide. Taps are handled by AddPhotoClickListener, DeletePhotoClickListener and
 * PhotoItemClickListener, which reach back into this adapter's list and listeners.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.zalvetra.graduate.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_ITEM = 2;
    public LayoutInflater inflater;
    /**
     * DeletePhotoClickListener removes entries from this list directly, so it must be mutable.
     */
    public List<LocalMedia> list = new ArrayList<>();
    public Context context;
    public OnItemClickListener onItemClickListener;
    public int maxCount = 4;
    public OnAddClickListener onAddClickListener;

    public PhotoAdapter(Context context, OnAddClickListener onAddClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.onAddClickListener = onAddClickListener;
    }

    /**
     * Swaps the list reference without notifying, so the caller has to refresh the view.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    private boolean isAddPosition(int position) {
        int size = list.size();
        // The add tile sits right after the last photo, at index size. With 2 photos and maxCount
        // 4, getItemCount is 3 and index 2 is the add tile.
        return position == (size == 0 ? size : size);
    }

    @Override
    public int getItemCount() {
        // Once the list reaches maxCount no extra slot is counted, so no add tile shows; with 4 of
        // 4 photos the count is 4.
        return list.size() < maxCount ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddPosition(position) ? TYPE_ADD : TYPE_ITEM;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_filter_image, viewGroup, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_ADD) {
            holder.imageView.setImageResource(R.drawable.wodebiji_shangchuan);
            holder.imageView.setOnClickListener(new AddPhotoClickListener(this));
            // INVISIBLE keeps the badge's layout space, so the add tile is laid out like a photo
            // tile.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new DeletePhotoClickListener(this, holder));
            LocalMedia media = list.get(position);
            media.getMimeType();
            String path = "";
            // A cropped but uncompressed image uses the crop file, any compressed image uses the
            // compressed file, and otherwise the original path is used.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // Integer division gives whole kilobytes, so a 153,600-byte file logs as 150k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext()).load(path)
                    .apply(options)
                    .into(holder.imageView);
            // The item listener is attached only if one was set before this bind.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new PhotoItemClickListener(this, holder));
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public interface OnAddClickListener {
        void onAddClicked();
    }

    public static OnAddClickListener getAddClickListener(PhotoAdapter adapter) {
        return adapter.onAddClickListener;
    }

    /**
     * Returns the live list, which DeletePhotoClickListener edits in place.
     */
    public static List getList(PhotoAdapter adapter) {
        return adapter.list;
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.fiv);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_del);
        }
    }
}
