/*
 * Binds each note row from a NotesListResult.InfoBean: subject text, note text and a Glide-loaded
 * image with rounded corners.
 */
package app.listener;

import android.content.Context;
import android.widget.ImageView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.MyNoteListActivity;
import com.zalvetra.graduate.bean.result.NotesListResult;

import java.util.List;

import app.util.DensityUtil;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

public class NoteListAdapter extends CommonAdapter<NotesListResult.InfoBean> {

    private final MyNoteListActivity activity;

    public NoteListAdapter(MyNoteListActivity activity, Context context, int layoutId, List<NotesListResult.InfoBean> list) {
        super(context, layoutId, list);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, NotesListResult.InfoBean mData, int position) {
        holder.setText(R.id.tv_note_name, mData.getSbjContent());
        holder.setText(R.id.tv_note_des, mData.getNoteContent());

        // Options are rebuilt on each bind: one drawable while loading, another on failure, then
        // centre-crop and corners rounded by 5 dp converted through DensityUtil.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.wodebiji_zhuanweitu)
                .error(R.drawable.wodebiji_tupian)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mContext, 5.0F)));

        // The cast assumes iv_note in the row layout is an ImageView.
        ImageView noteImg = (ImageView) holder.getView(R.id.iv_note);
        // Glide, tied to the adapter's context, loads the image URL into the row's view, and a
        // recycled row's new request replaces the old one.
        Glide.with(mContext).load(mData.getImgUrl()).apply(options).into(noteImg);
    }
}
