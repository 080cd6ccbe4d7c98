/*
 * Attaches the fourteen @BindView fields of the live document activity to views found by id, and
 * clears them again on unbind under ButterKnife's Unbinder contract.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bokecc.livemodule.live.chat.barrage.BarrageLayout;
import com.bokecc.livemodule.live.doc.LiveDocComponent;
import com.bokecc.livemodule.live.room.LiveRoomLayout;
import com.zalvetra.graduate.R;

public class LiveCCDocActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which also serves as the marker that binding is still
   * active.
   */
  public LiveCCDocActivity target;

  @UiThread
  public LiveCCDocActivity_ViewBinding(LiveCCDocActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCCDocActivity_ViewBinding(LiveCCDocActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is of another class; the
    // quoted field name identifies the culprit in that error.
    target.mLiveTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_pc_live_top_layout, "field 'mLiveTopLayout'", RelativeLayout.class);
    target.mLiveMsgLayout = Utils.findRequiredViewAsType(source, R.id.ll_pc_live_msg_layout, "field 'mLiveMsgLayout'", LinearLayout.class);
    target.mLiveVideoContainer = Utils.findRequiredViewAsType(source, R.id.rl_video_container, "field 'mLiveVideoContainer'", RelativeLayout.class);
    target.mLiveBarrage = Utils.findRequiredViewAsType(source, R.id.live_barrage, "field 'mLiveBarrage'", BarrageLayout.class);
    target.mLiveDocView = Utils.findRequiredViewAsType(source, R.id.live_doc_view, "field 'mLiveDocView'", LiveDocComponent.class);
    target.mLiveDocState = Utils.findRequiredViewAsType(source, R.id.live_doc_state, "field 'mLiveDocState'", LinearLayout.class);
    target.mTvLiveState = Utils.findRequiredViewAsType(source, R.id.tv_live_state, "field 'mTvLiveState'", TextView.class);
    target.mLiveRoomLayout = Utils.findRequiredViewAsType(source, R.id.live_room_layout, "field 'mLiveRoomLayout'", LiveRoomLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.live_portrait_container_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_infos_tag, "field 'mRadioGroup'", RadioGroup.class);
    target.mIntroTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_intro, "field 'mIntroTag'", RadioButton.class);
    target.mQaTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_qa, "field 'mQaTag'", RadioButton.class);
    target.mChatTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_chat, "field 'mChatTag'", RadioButton.class);
    target.mDocTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_document, "field 'mDocTag'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCCDocActivity target = this.target;
    // Clearing target on the first unbind makes any second call throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds references to its views after
    // unbinding.
    target.mLiveTopLayout = null;
    target.mLiveMsgLayout = null;
    target.mLiveVideoContainer = null;
    target.mLiveBarrage = null;
    target.mLiveDocView = null;
    target.mLiveDocState = null;
    target.mTvLiveState = null;
    target.mLiveRoomLayout = null;
    target.mViewPager = null;
    target.mRadioGroup = null;
    target.mIntroTag = null;
    target.mQaTag = null;
    target.mChatTag = null;
    target.mDocTag = null;
  }
}
