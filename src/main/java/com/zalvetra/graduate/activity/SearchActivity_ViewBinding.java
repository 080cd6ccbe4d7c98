/*
 * Binder for SearchActivity. It fills the activity's view fields from the given root and attaches
 * click listeners to the back arrow, the search text and the delete-history icon; the icon gets
 * only a listener, not a field. The one-argument constructor binds against the window's decor
 * view. unbind clears every bound field and all three listeners, and throws if called a second
 * time.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.FlowLayout;
import com.zalvetra.graduate.customView.PtrLayout.PtrClassicRefreshLayout;

import app.listener.SearchClickListener;
import app.listener.SearchActivityClickListener;
import app.listener.SearchActivityTapListener;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value signals that bindings were already cleared.
   */
  public SearchActivity target;

  /**
   * The back-arrow view, kept so unbind can detach its click listener.
   */
  public View view2131296998;

  /**
   * The search-text view, kept for the same reason.
   */
  public View view2131297206;

  /**
   * The delete-history icon, stored only so that unbind can remove its listener.
   */
  public View view2131296609;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // from the description string.
    view = Utils.findRequiredView(source, R.id.search_back, "field 'search_back' and method 'onClick'");
    target.search_back = Utils.castView(view, R.id.search_back, "field 'search_back'", ImageView.class);
    view2131296998 = view;
    view.setOnClickListener(new SearchClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view2131297206 = view;
    view.setOnClickListener(new SearchActivityClickListener(this,target));
    target.fl_search = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'fl_search'", FrameLayout.class);
    target.rvPaper = Utils.findRequiredViewAsType(source, R.id.rv_paper, "field 'rvPaper'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.fl_history = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'fl_history'", FlowLayout.class);
    // The description names only the method because SearchActivity has no field for iv_del.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    view2131296609 = view;
    view.setOnClickListener(new SearchActivityTapListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is held in a local before the field is nulled, so its views can still be
    // cleared below.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_back = null;
    target.tv_search = null;
    target.fl_search = null;
    target.rvPaper = null;
    target.fragmentConsultationPtr = null;
    target.et_search = null;
    target.ll_history = null;
    target.fl_history = null;

    view2131296998.setOnClickListener(null);
    view2131296998 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
  }
}
