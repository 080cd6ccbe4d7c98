/*
 * Connects MediaPlayerActivity's views and clicks. The constructor looks up the player, the two
 * layouts and the three buttons under the given root. It gives each button a listener class that
 * holds both this binding and the activity, and unbind reverses every step.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.media.view.ZPlayer;

import app.listener.MediaPlayerClickListener;
import app.listener.MediaPlayerPressListener;
import app.listener.MediaPlayerTapListener;

public class MediaPlayerActivity_ViewBinding implements Unbinder {
  public MediaPlayerActivity target;

  public View playAgainView;

  public View backView;

  public View feedbackView;

  @UiThread
  public MediaPlayerActivity_ViewBinding(MediaPlayerActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaPlayerActivity_ViewBinding(final MediaPlayerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has the wrong type, so the
    // layout must contain all six ids.
    target.videoItemView = Utils.findRequiredViewAsType(source, R.id.view_m3u8_player, "field 'videoItemView'", ZPlayer.class);
    target.muu8PlayLayout = Utils.findRequiredViewAsType(source, R.id.muu8_play_layout, "field 'muu8PlayLayout'", RelativeLayout.class);
    target.rl_control = Utils.findRequiredViewAsType(source, R.id.rl_control, "field 'rl_control'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_again2, "method 'onClick'");
    // Kept so unbind can detach the listener later.
    playAgainView = view;
    view.setOnClickListener(new MediaPlayerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new MediaPlayerTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_feedback2, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new MediaPlayerPressListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaPlayerActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoItemView = null;
    target.muu8PlayLayout = null;
    target.rl_control = null;

    playAgainView.setOnClickListener(null);
    playAgainView = null;
    backView.setOnClickListener(null);
    backView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
