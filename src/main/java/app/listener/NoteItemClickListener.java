/*
 * Opens the note detail screen for a tapped row of the note list, passing the row's subject id in
 * a bundle; long presses are not handled.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.activity.MyNoteListActivity;
import com.zalvetra.graduate.activity.NoteDetailActivity;
import com.zalvetra.graduate.bean.result.NotesListResult;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener;

public class NoteItemClickListener implements OnItemClickListener {

    private final MyNoteListActivity activity;

    public NoteItemClickListener(MyNoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
        NotesListResult.InfoBean infoBean = activity.mList.get(position);
        Bundle note_bundle = new Bundle();
        // The subject id is held as a string and parsed here, so a non-numeric value throws
        // NumberFormatException, e.g. "12" becomes 12.
        note_bundle.putInt("SubjectID", Integer.parseInt(infoBean.getSbjId()));
        MyNoteListActivity.accessNavigate(activity, NoteDetailActivity.class, note_bundle);
    }

    @Override
    public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
        // false leaves the long press unconsumed.
        return false;
    }
}
