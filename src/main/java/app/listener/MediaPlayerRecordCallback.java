/*
 * Picks the starting position for playback from the server's learn record, falls back to a locally
 * held record, and starts the player whether or not the request succeeds.
 */
package app.listener;

import com.zalvetra.graduate.activity.MediaPlayerActivity;
import com.zalvetra.graduate.bean.result.LearnRecordSigle;

import data.model.LearnRecord;

/**
 * 播放界面-播放记录请求监听
 */
public class MediaPlayerRecordCallback extends rx.Subscriber<LearnRecordSigle> {

    public final MediaPlayerActivity activity;
    /**
     * Local record used as the fallback position; it may be null.
     */
    public final LearnRecord playRecord;

    public MediaPlayerRecordCallback(MediaPlayerActivity activity, LearnRecord record) {
        this.activity = activity;
        this.playRecord = record;
    }

    @Override
    public void onError(Throwable t) {
        // On failure the local record's time is used if there is one; otherwise the play time is
        // left as it was.
        if (playRecord != null) {
            MediaPlayerActivity.setPlayTime(activity, playRecord.getPlayTime());
        }
        MediaPlayerActivity.startPlayer(activity);
    }

    @Override
    public void onNext(LearnRecordSigle result) {
        // The server position wins only when the result is non-null, its code equals "001" and the
        // position is non-zero, and it is multiplied by 1000, e.g. 75 becomes 75000.
        if (result != null && result.getMsgCode().equals("001") && result.getInfo().getPlayPosition() != 0) {
            MediaPlayerActivity.setPlayTime(activity, result.getInfo().getPlayPosition() * 1000);
        } else if (playRecord != null) {
            MediaPlayerActivity.setPlayTime(activity, playRecord.getPlayTime());
        }
        MediaPlayerActivity.startPlayer(activity);
    }

    @Override
    public void onCompleted() {
    }
}
