/*
 * Pull-to-refresh handler for the note list. Pulling down reloads from page 1. Pulling up requests
 * the next page if the activity reports more data, and otherwise shows a toast.
 */
package app.listener;

import android.widget.Toast;

import com.zalvetra.graduate.activity.MyNoteListActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class NoteListPagingListener extends PtrDefaultHandler2 {

  public final MyNoteListActivity activity;

  public NoteListPagingListener(MyNoteListActivity activity) {
    this.activity = activity;
  }

  @Override public void onLoadMoreBegin(PtrFrameLayout refreshlayout) {
    // The indicator is closed right away, before the request starts, in both directions.
    activity.fragmentConsultationPtr.refreshComplete();
    if (MyNoteListActivity.accessLoadMore(activity)) {
      // Example: on page 2 with more data, the index becomes 3 before the request is sent.
      MyNoteListActivity.accessSetPageIndex(activity, MyNoteListActivity.accessPageIndex(activity) + 1);
      MyNoteListActivity.accessRequestNotes(activity);
    } else {
      Toast.makeText(activity.mContext, "到底了~~", Toast.LENGTH_SHORT).show();
    }
  }

  @Override public void onRefreshBegin(PtrFrameLayout refreshlayout) {
    activity.fragmentConsultationPtr.refreshComplete();
    MyNoteListActivity.accessSetPageIndex(activity, 1);
    MyNoteListActivity.accessRequestNotes(activity);
  }
}
