/*
 * Connects FindFragment's four view fields and two click targets to its inflated layout, and
 * undoes both in unbind. The open-class row is both a field and a click target, while the
 * assessment row only gets a click listener and has no field. The clicked views are kept in
 * viewOpenClass and viewNengli so that unbind can detach their listeners.
 */
package com.zalvetra.graduate.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.zalvetra.graduate.R;

import butterknife.internal.Utils;

import app.home.FindBindingClickFirst;
import app.home.FindBindingClickSecond;

public class FindFragment_ViewBinding implements Unbinder {
    public FindFragment target;

    public View viewOpenClass;
    public View viewNengli;

    @UiThread
    public FindFragment_ViewBinding(final FindFragment target, View source) {
        this.target = target;

        View view;
        target.tvZhibo = Utils.findRequiredViewAsType(source, R.id.tv_zhibo, "field 'tvZhibo'", TextView.class);
        // Looked up as a plain View first so the same view can be cast into the field and also
        // given a listener.
        view = Utils.findRequiredView(source, R.id.ll_openclass, "field 'll_openclass' and method 'onViewClicked'");
        target.ll_openclass = Utils.castView(view, R.id.ll_openclass, "field 'll_openclass'", LinearLayout.class);
        viewOpenClass = view;
        view.setOnClickListener(new FindBindingClickFirst(this, target));
        target.iv_living = Utils.findRequiredViewAsType(source, R.id.iv_living, "field 'iv_living'", ImageView.class);
        target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_nengli, "method 'onViewClicked'");
        viewNengli = view;
        view.setOnClickListener(new FindBindingClickSecond(this, target));
    }


    @Override
    @CallSuper
    public void unbind() {
        FindFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvZhibo = null;
        target.ll_openclass = null;
        target.iv_living = null;
        target.ll_info = null;

        // Removing the listeners drops the views' references to the listener objects, which were
        // built with this binding and the fragment.
        viewOpenClass.setOnClickListener(null);
        viewOpenClass = null;
        viewNengli.setOnClickListener(null);
        viewNengli = null;
    }
}
