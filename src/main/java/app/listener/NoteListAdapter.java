package app.listener;

import android.content.Context;
import android.widget.ImageView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.MyNoteListActivity;
import com.zalvetra.graduate.bean.result.NotesListResult;

import java.util.List;

import app.util.DensityUtil;
import e.d.a.d.d.a.j_2;
import e.d.a.d.d.a.y;
import e.d.a.d_2;
import e.d.a.h.g_2;
import e.p.a.a.a.c_2;
import e.p.a.a.b_2;

/**
 * Binds a note row: subject text, note text and a thumbnail loaded from the note's image URL.
 */
public class NoteListAdapter extends b_2<NotesListResult.InfoBean> {

    private final MyNoteListActivity activity;

    public NoteListAdapter(MyNoteListActivity activity, Context context, int layoutId, List<NotesListResult.InfoBean> list) {
        super(context, layoutId, list);
        this.activity = activity;
    }

    @Override
    public void a(c_2 holder, NotesListResult.InfoBean mData, int position) {
        holder.m(R.id.tv_note_name, mData.getSbjContent());
        holder.m(R.id.tv_note_des, mData.getNoteContent());

        // A placeholder shows while loading and another on error. Both transforms apply, the
        // second with a radius of 5 dp converted to pixels for this screen.
        g_2 options = new g_2().ug(R.drawable.wodebiji_zhuanweitu)
                .error(R.drawable.wodebiji_tupian)
                .a(new j_2(), new y(DensityUtil.dip2px(mContext, 5.0F)));

        // The image view is looked up on every bind rather than cached.
        ImageView noteImg = (ImageView) holder.La(R.id.iv_note);
        d_2.ya(mContext).load(mData.getImgUrl()).b(options).i(noteImg);
    }
}
