/*
 * Binds TiKuKaoShiActivity to its layout. The constructor assigns nineteen activity fields from
 * the view tree and attaches a separate listener class to each of five clickable views. unbind
 * clears the activity reference first, so a repeated call throws. It then nulls all nineteen
 * fields and detaches and forgets the five listener views. The one-argument form roots every
 * lookup at the window's decor view, so the layout must already be inflated.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.zalvetra.graduate.R;

import butterknife.internal.Utils;

import app.listener.TiKuKaoShiClickListener;
import app.listener.TiKuKaoShiPressListener;
import app.listener.TiKuKaoShiSelectListener;
import app.listener.TiKuKaoShiTapListener;
import app.listener.TiKuKaoShiViewListener;

public class TiKuKaoShiActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  public TiKuKaoShiActivity activity;

  /**
   * The five fields in this group keep the clickable views only so that unbind can clear their
   * listeners.
   */
  public View datikaView;

  public View moreView;

  public View tuyaView;

  public View backButton;

  public View tijiaoView;

  @UiThread
  public TiKuKaoShiActivity_ViewBinding(TiKuKaoShiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiKuKaoShiActivity_ViewBinding(final TiKuKaoShiActivity target, View source) {
    this.activity = target;

    View view;
    // The view is looked up once and then cast, so the same object becomes the field and carries
    // the listener. castView fails at bind time if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_datika_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_datika_back, "field 'mBtnBack'", ImageView.class);
    backButton = view;
    // Each clickable view gets its own listener class, and each listener receives this binding and
    // the target.
    view.setOnClickListener(new TiKuKaoShiClickListener(this,target));
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_datika_title, "field 'mTvTitle'", TextView.class);
    target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'mTvCurrentNum'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    // Kept as a plain View, so no type check is applied to it.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mVpTikukaoshiContent = Utils.findRequiredViewAsType(source, R.id.vp_tikukaoshi_content, "field 'mVpTikukaoshiContent'", ViewPager.class);
    target.layoutDatika = Utils.findRequiredViewAsType(source, R.id.layout_datika, "field 'layoutDatika'", RelativeLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.rlc_datika = Utils.findRequiredViewAsType(source, R.id.rlc_datika, "field 'rlc_datika'", RecyclerView.class);
    target.tv_datika_des = Utils.findRequiredViewAsType(source, R.id.tv_datika_des, "field 'tv_datika_des'", TextView.class);
    target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
    target.kaoshi_title = Utils.findRequiredViewAsType(source, R.id.kaoshi_title, "field 'kaoshi_title'", RelativeLayout.class);
    // Same find-then-cast pattern as the back button, so the field and the click target are one
    // view.
    view = Utils.findRequiredView(source, R.id.iv_datika, "field 'iv_datika' and method 'onClick'");
    target.iv_datika = Utils.castView(view, R.id.iv_datika, "field 'iv_datika'", ImageView.class);
    datikaView = view;
    view.setOnClickListener(new TiKuKaoShiTapListener(this,target));
    target.tv_special_titile = Utils.findRequiredViewAsType(source, R.id.tv_special_titile, "field 'tv_special_titile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tuya, "field 'iv_tuya' and method 'onClick'");
    target.iv_tuya = Utils.castView(view, R.id.iv_tuya, "field 'iv_tuya'", ImageView.class);
    tuyaView = view;
    view.setOnClickListener(new TiKuKaoShiPressListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new TiKuKaoShiViewListener(this,target));
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", RelativeLayout.class);
    target.iv_question_mask = Utils.findRequiredViewAsType(source, R.id.iv_question_mask, "field 'iv_question_mask'", ImageView.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    // tv_tijiao has no activity field; only its listener is wired, and only tijiaoView keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'onClick'");
    tijiaoView = view;
    view.setOnClickListener(new TiKuKaoShiSelectListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target before clearing the reference, so the field nulling below still has the
    // activity to work on.
    TiKuKaoShiActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // Nulling the activity's fields drops its references to the views.
    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mTvCurrentNum = null;
    target.mTvTotalNum = null;
    target.mBottomLine = null;
    target.mVpTikukaoshiContent = null;
    target.layoutDatika = null;
    target.ll_content = null;
    target.rlc_datika = null;
    target.tv_datika_des = null;
    target.tv_total_time = null;
    target.kaoshi_title = null;
    target.iv_datika = null;
    target.tv_special_titile = null;
    target.iv_tuya = null;
    target.iv_more = null;
    target.ll_top = null;
    target.iv_question_mask = null;
    target.fl_content = null;

    // Listeners are removed through the views saved here rather than through the activity fields,
    // which were already nulled above.
    backButton.setOnClickListener(null);
    backButton = null;
    datikaView.setOnClickListener(null);
    datikaView = null;
    tuyaView.setOnClickListener(null);
    tuyaView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    tijiaoView.setOnClickListener(null);
    tijiaoView = null;
  }
}
