/*
 * Binds LiveActivity's document, video, chat, volume, brightness, placeholder and local-video
 * views by id from a root view into the activity's fields. It also attaches a separate click
 * listener class to each of six controls. The constructor fills the fields and keeps those six
 * clickable views in fields of its own. unbind reverses the work: it nulls every activity field,
 * then detaches the six listeners and drops the stored views. Every lookup is required, so the
 * layout holding all these ids must already be inside the root view when the constructor runs. A
 * binding can be released only once.
 */
package com.zalvetra.graduate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.gensee.view.LocalTextureVideoView;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.EmotionKeyBoard.EmotionEditText;

import app.listener.LiveClickHandler;
import app.listener.LiveClickHandler2;
import app.listener.LiveClickHandler3;
import app.listener.LiveClickHandler4;
import app.listener.LiveClickHandler5;
import app.listener.LiveClickListener;

public class LiveActivity_ViewBinding implements Unbinder {
  public LiveActivity target;

  /**
   * Each view* field keeps a clickable control whose listener this binding set, so unbind can
   * remove that listener without going through the activity.
   */
  public View viewBtnBack;

  public View viewBtnShare;

  public View viewBtnFull;

  public View viewBtnChange;

  public View viewIvDefaultBack;

  public View viewBtnCloseLocalVideo;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    // Kept so unbind can clear this activity's fields; a null value marks the binding as released.
    this.target = target;

    // Reused for each clickable control: it is found as a plain View, cast into the activity
    // field, stored locally, and then given its listener.
    View view;
    // findRequiredViewAsType both locates the view and casts it; the description string names the
    // field in the error raised when the id is absent or the type differs.
    target.gsDocView = Utils.findRequiredViewAsType(source, R.id.gs_doc_view, "field 'gsDocView'", GSDocViewGx.class);
    target.gsVideoView = Utils.findRequiredViewAsType(source, R.id.gs_video_view, "field 'gsVideoView'", GSVideoView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // Every listener receives this binding and the activity, and each of the six controls gets its
    // own listener class.
    view.setOnClickListener(new LiveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    viewBtnShare = view;
    view.setOnClickListener(new LiveClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.btn_full, "field 'btnFull' and method 'onClick'");
    target.btnFull = Utils.castView(view, R.id.btn_full, "field 'btnFull'", ImageView.class);
    viewBtnFull = view;
    view.setOnClickListener(new LiveClickHandler2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
    target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", ImageView.class);
    viewBtnChange = view;
    view.setOnClickListener(new LiveClickHandler3(this, target));
    target.videoVolumeIcon = Utils.findRequiredViewAsType(source, R.id.app_video_volume_icon, "field 'videoVolumeIcon'", ImageView.class);
    target.videoVolume = Utils.findRequiredViewAsType(source, R.id.app_video_volume, "field 'videoVolume'", TextView.class);
    target.videoVolumeBox = Utils.findRequiredViewAsType(source, R.id.app_video_volume_box, "field 'videoVolumeBox'", LinearLayout.class);
    target.videoBrightness = Utils.findRequiredViewAsType(source, R.id.app_video_brightness, "field 'videoBrightness'", TextView.class);
    target.videoBrightnessBox = Utils.findRequiredViewAsType(source, R.id.app_video_brightness_box, "field 'videoBrightnessBox'", LinearLayout.class);
    target.viewSuperPlayerCenter = Utils.findRequiredViewAsType(source, R.id.view_super_player_center, "field 'viewSuperPlayerCenter'", RelativeLayout.class);
    target.listViewChat = Utils.findRequiredViewAsType(source, R.id.list_view_chat, "field 'listViewChat'", ListView.class);
    target.emotionEditText = Utils.findRequiredViewAsType(source, R.id.emotion_edit_text, "field 'emotionEditText'", EmotionEditText.class);
    target.ll_char = Utils.findRequiredViewAsType(source, R.id.ll_char, "field 'll_char'", LinearLayout.class);
    target.defautlGuiGUi = Utils.findRequiredViewAsType(source, R.id.default_guigui, "field 'defautlGuiGUi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_default_back, "field 'ivDefaultBack' and method 'onClick'");
    target.ivDefaultBack = Utils.castView(view, R.id.iv_default_back, "field 'ivDefaultBack'", ImageView.class);
    viewIvDefaultBack = view;
    view.setOnClickListener(new LiveClickHandler4(this, target));
    target.ivDefaultGuiGui = Utils.findRequiredViewAsType(source, R.id.iv_default_guigui, "field 'ivDefaultGuiGui'", ImageView.class);
    target.tvDefaultMessage = Utils.findRequiredViewAsType(source, R.id.tv_default_message, "field 'tvDefaultMessage'", TextView.class);
    target.layoutMax = Utils.findRequiredViewAsType(source, R.id.layout_max, "field 'layoutMax'", FrameLayout.class);
    target.layoutMin = Utils.findRequiredViewAsType(source, R.id.layout_min, "field 'layoutMin'", FrameLayout.class);
    // viewMin is bound as a plain View, so no cast is made.
    target.viewMin = Utils.findRequiredView(source, R.id.view_min, "field 'viewMin'");
    target.tv_students = Utils.findRequiredViewAsType(source, R.id.tv_students, "field 'tv_students'", TextView.class);
    target.locVideoGroup = Utils.findRequiredViewAsType(source, R.id.locVideoGroup, "field 'locVideoGroup'", FrameLayout.class);
    // Looked up as a LocalTextureVideoView, while btnCloseLocalVideo below is the sixth control
    // given its own listener.
    target.localVideoViewEx = Utils.findRequiredViewAsType(source, R.id.localvideoview, "field 'localVideoViewEx'", LocalTextureVideoView.class);
    view = Utils.findRequiredView(source, R.id.btnCloseLocalVideo, "field 'btnCloseLocalVideo' and method 'onClick'");
    target.btnCloseLocalVideo = Utils.castView(view, R.id.btnCloseLocalVideo, "field 'btnCloseLocalVideo'", ImageView.class);
    viewBtnCloseLocalVideo = view;
    view.setOnClickListener(new LiveClickHandler5(this, target));
    target.iv_guide_mask = Utils.findRequiredViewAsType(source, R.id.iv_guide_mask, "field 'iv_guide_mask'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // A second unbind fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity stops referencing these views
    // after release.
    target.gsDocView = null;
    target.gsVideoView = null;
    target.btnBack = null;
    target.btnShare = null;
    target.btnFull = null;
    target.btnChange = null;
    target.videoVolumeIcon = null;
    target.videoVolume = null;
    target.videoVolumeBox = null;
    target.videoBrightness = null;
    target.videoBrightnessBox = null;
    target.viewSuperPlayerCenter = null;
    target.listViewChat = null;
    target.emotionEditText = null;
    target.ll_char = null;
    target.defautlGuiGUi = null;
    target.ivDefaultBack = null;
    target.ivDefaultGuiGui = null;
    target.tvDefaultMessage = null;
    target.layoutMax = null;
    target.layoutMin = null;
    target.viewMin = null;
    target.tv_students = null;
    target.locVideoGroup = null;
    target.localVideoViewEx = null;
    target.btnCloseLocalVideo = null;
    target.iv_guide_mask = null;

    // Each control's listener is removed before its stored view is dropped, because after this
    // point that field is the only handle this binding has to the view.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewBtnFull.setOnClickListener(null);
    viewBtnFull = null;
    viewBtnChange.setOnClickListener(null);
    viewBtnChange = null;
    viewIvDefaultBack.setOnClickListener(null);
    viewIvDefaultBack = null;
    viewBtnCloseLocalVideo.setOnClickListener(null);
    viewBtnCloseLocalVideo = null;
  }
}
