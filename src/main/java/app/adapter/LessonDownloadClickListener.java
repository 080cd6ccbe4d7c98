/*
 * Passes a tap on a lesson row's download button to the adapter's current DownloadListener, with
 * the position captured at bind time.
 */
package app.adapter;

import android.view.View;

public class LessonDownloadClickListener implements View.OnClickListener {
    public final LessonAdapter adapter;
    public final int position;

    public LessonDownloadClickListener(LessonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        LessonAdapter.getDownloadListener(adapter).onDownload(position);
    }
}
