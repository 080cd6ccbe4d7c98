/*
 * Subscribes to a request whose result the player screen ignores, so success, completion and
 * failure all do nothing.
 */
package app.listener;

import com.zalvetra.graduate.activity.MediaPlayerActivity;
import com.zalvetra.graduate.bean.result.BaseResult;

/**
 * 播放界面-忽略结果的请求回调
 */
public class MediaPlayerNoopCallback extends rx.Subscriber<BaseResult> {

    public final MediaPlayerActivity activity;

    public MediaPlayerNoopCallback(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onNext(BaseResult result) {

    }

    @Override
    public void onCompleted() {

    }
}
