/*
 * Binds the nine views of CorrectActivity by id. Each of the five clickable ones, the four
 * checkboxes and the submit text, gets its own listener object built with this binding and the
 * target. Clickable views are first found as a plain View, cast into the target field, kept in a
 * binding field and then given their listener. unbind nulls every target field, removes the five
 * listeners and clears the kept views; a second call throws IllegalStateException.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.TGTitle;

import app.listener.CorrectActivityClickOne;
import app.listener.CorrectActivityClickTwo;
import app.listener.CorrectActivityClickThree;
import app.listener.CorrectActivityClickFour;
import app.listener.CorrectBindingClick;

public class CorrectActivity_ViewBinding implements Unbinder {
    public CorrectActivity target;
    public View option1View;
    public View option2View;
    public View option3View;
    public View option4View;
    public View submitView;

    @UiThread
    public CorrectActivity_ViewBinding(CorrectActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CorrectActivity_ViewBinding(final CorrectActivity target, View source) {
        this.target = target;

        target.tgTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tgTitle'", TGTitle.class);
        // The description string only feeds the error raised if the id is missing from the layout
        // or the cast fails.
        View view  = Utils.findRequiredView(source, R.id.ckb_option1, "field 'ckb_option1' and method 'onClick'");
        target.ckb_option1 = Utils.castView(view, R.id.ckb_option1, "field 'ckb_option1'", CheckBox.class);
        option1View = view;
        // Listener class names are offset from option numbers: option 1 gets CorrectBindingClick,
        // options 2 to 4 get CorrectActivityClickOne to Three, and submit gets
        // CorrectActivityClickFour.
        view.setOnClickListener(new CorrectBindingClick(this, target));
        view  = Utils.findRequiredView(source, R.id.ckb_option2, "field 'ckb_option2' and method 'onClick'");
        target.ckb_option2 = Utils.castView(view, R.id.ckb_option2, "field 'ckb_option2'", CheckBox.class);
        option2View = view;
        view.setOnClickListener(new CorrectActivityClickOne(this, target));
        view  = Utils.findRequiredView(source, R.id.ckb_option3, "field 'ckb_option3' and method 'onClick'");
        target.ckb_option3 = Utils.castView(view, R.id.ckb_option3, "field 'ckb_option3'", CheckBox.class);
        option3View = view;
        view.setOnClickListener(new CorrectActivityClickTwo(this, target));
        view  = Utils.findRequiredView(source, R.id.ckb_option4, "field 'ckb_option4' and method 'onClick'");
        target.ckb_option4 = Utils.castView(view, R.id.ckb_option4, "field 'ckb_option4'", CheckBox.class);
        option4View = view;
        view.setOnClickListener(new CorrectActivityClickThree(this, target));
        // The edit text and tv_num are bound without click listeners; the edit text's watcher is
        // added in CorrectActivity.initView.
        target.et_correct_content = Utils.findRequiredViewAsType(source, R.id.et_correct_content, "field 'et_correct_content'", EditText.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'tv_num'", TextView.class);
        view  = Utils.findRequiredView(source, R.id.tv_correct_tijiao, "field 'tv_correct_tijiao' and method 'onClick'");
        target.tv_correct_tijiao = Utils.castView(view, R.id.tv_correct_tijiao, "field 'tv_correct_tijiao'", TextView.class);
        submitView = view;
        view.setOnClickListener(new CorrectActivityClickFour(this, target));
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CorrectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any further unbind fail fast through the check above.
        this.target = null;

        target.tgTitle = null;
        target.ckb_option1 = null;
        target.ckb_option2 = null;
        target.ckb_option3 = null;
        target.ckb_option4 = null;
        target.et_correct_content = null;
        target.tv_num = null;
        target.tv_correct_tijiao = null;
        target.rl_content = null;

        // Each kept view has its listener removed before the reference is dropped, so clicks after
        // unbind reach no listener.
        option1View.setOnClickListener(null);
        option1View = null;
        option2View.setOnClickListener(null);
        option2View = null;
        option3View.setOnClickListener(null);
        option3View = null;
        option4View.setOnClickListener(null);
        option4View = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
