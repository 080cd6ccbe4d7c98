/*
 * Button handler for the dialog that ErrorListener shows. Pressing it calls the video view's
 * completion listener, if one is set, with the view's player, so the app is notified as if
 * playback had completed.
 */
package e.k.a.media;

import android.content.DialogInterface;

import com.zalvetra.graduate.media.IjkVideoView;

public class ErrorDialogClickListener implements DialogInterface.OnClickListener {

    public final ErrorListener errorListener;

    public ErrorDialogClickListener(ErrorListener listener){
        this.errorListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (IjkVideoView.getOnCompletionListener(errorListener.videoView) != null) {
            IjkVideoView.getOnCompletionListener(errorListener.videoView).onCompletion(IjkVideoView.getMediaPlayer(errorListener.videoView));
        }
    }
}
