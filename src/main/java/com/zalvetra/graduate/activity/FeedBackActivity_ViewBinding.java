/*
 * Connects FeedBackActivity's fields to the views in its layout, and wires the five clickable
 * views to listener objects. Each lookup fails at once if an id is missing or the view has the
 * wrong type. References to the clickable views are kept so that unbind can detach their
 * listeners. unbind then clears every activity field. A second call to unbind throws, because the
 * target is already null.
 */
package com.zalvetra.graduate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;

import app.listener.FeedBackChooseOneClickListener;
import app.listener.FeedBackChooseThreeClickListener;
import app.listener.FeedBackChooseTwoClickListener;
import app.listener.FeedBackPrimaryClickListener;
import app.listener.FeedBackSecondaryClickListener;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets this to null, which also marks the binding as cleared.
   */
  public FeedBackActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * own fields have been nulled.
   */
  public View backButtonView;
  public View kechengButtonView;
  public View gongnengButtonView;
  public View kadunButtonView;
  public View submitButtonView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent under source, and the description text goes
    // into that failure message. castView then checks that the view really is an ImageView before
    // it is stored.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backButtonView = view;
    // Back-button clicks go to this listener, which receives both the binding and the activity.
    view.setOnClickListener(new FeedBackPrimaryClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivKecheng = Utils.findRequiredViewAsType(source, R.id.iv_kecheng, "field 'ivKecheng'", ImageView.class);
    target.tvKecheng = Utils.findRequiredViewAsType(source, R.id.tv_kecheng, "field 'tvKecheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_kecheng_jianyi, "field 'btnKechengJianyi' and method 'choose'");
    target.btnKechengJianyi = Utils.castView(view, R.id.btn_kecheng_jianyi, "field 'btnKechengJianyi'", LinearLayout.class);
    kechengButtonView = view;
    // Each of the three category buttons gets its own listener class, one per category.
    view.setOnClickListener(new FeedBackChooseOneClickListener(this, target));
    target.ivGongneng = Utils.findRequiredViewAsType(source, R.id.iv_gongneng, "field 'ivGongneng'", ImageView.class);
    target.tvGongneng = Utils.findRequiredViewAsType(source, R.id.tv_gongneng, "field 'tvGongneng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_gongneng_jianyi, "field 'btnGongnengJianyi' and method 'choose'");
    target.btnGongnengJianyi = Utils.castView(view, R.id.btn_gongneng_jianyi, "field 'btnGongnengJianyi'", LinearLayout.class);
    gongnengButtonView = view;
    view.setOnClickListener(new FeedBackChooseTwoClickListener(this, target));
    target.ivKadun = Utils.findRequiredViewAsType(source, R.id.iv_kadun, "field 'ivKadun'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_kadun_bengkui, "field 'btnKadunBengkui' and method 'choose'");
    target.btnKadunBengkui = Utils.castView(view, R.id.btn_kadun_bengkui, "field 'btnKadunBengkui'", LinearLayout.class);
    kadunButtonView = view;
    view.setOnClickListener(new FeedBackChooseThreeClickListener(this, target));
    target.etYijian = Utils.findRequiredViewAsType(source, R.id.et_yijian, "field 'etYijian'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    submitButtonView = view;
    // The submit button gets a separate listener class from the back button, although both map to
    // the activity's onClick in the ButterKnife annotation.
    view.setOnClickListener(new FeedBackSecondaryClickListener(this, target));
    target.tvKadun = Utils.findRequiredViewAsType(source, R.id.tv_kadun, "field 'tvKadun'", TextView.class);
    target.tvZishu = Utils.findRequiredViewAsType(source, R.id.tv_zishu, "field 'tvZishu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so a second unbind sees null
    // and throws instead of clearing things twice.
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.ivKecheng = null;
    target.tvKecheng = null;
    target.btnKechengJianyi = null;
    target.ivGongneng = null;
    target.tvGongneng = null;
    target.btnGongnengJianyi = null;
    target.ivKadun = null;
    target.btnKadunBengkui = null;
    target.etYijian = null;
    target.btnSubmit = null;
    target.tvKadun = null;
    target.tvZishu = null;

    // Listeners are detached through the stored views, because the activity's view fields were
    // nulled just above.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    kechengButtonView.setOnClickListener(null);
    kechengButtonView = null;
    gongnengButtonView.setOnClickListener(null);
    gongnengButtonView = null;
    kadunButtonView.setOnClickListener(null);
    kadunButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
