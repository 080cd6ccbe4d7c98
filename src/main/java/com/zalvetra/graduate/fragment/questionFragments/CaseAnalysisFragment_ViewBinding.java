/*
 * Butter Knife binding for CaseAnalysisFragment. The constructor first lets the base binding bind
 * the base-class views, then looks up eight views by id and assigns them to the fragment's fields.
 * It attaches a separate click listener object to each of the three clickable views and keeps
 * those views in fields so unbind can detach their listeners. unbind clears the fragment's fields
 * and the listeners, then calls the base unbind last.
 */
package com.zalvetra.graduate.fragment.questionFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.base.BaseQuestionFragmnet_ViewBinding;
import com.zalvetra.graduate.customView.AutoSplitTextView;

import butterknife.internal.Utils;

import app.fragment.question.CaseAnalysisClickListener1;
import app.fragment.question.CaseAnalysisClickListener2;
import app.fragment.question.CaseAnalysisClickListener3;

public class CaseAnalysisFragment_ViewBinding extends BaseQuestionFragmnet_ViewBinding {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the bindings as already
     * released.
     */
    public CaseAnalysisFragment target;

    public View ivCorrectView;

    public View tvCollectView;

    public View btnBackView;

    @UiThread
    public CaseAnalysisFragment_ViewBinding(final CaseAnalysisFragment target, View source) {
        super(target, source);

        this.target = target;

        target.tv_special_titile = Utils.findRequiredViewAsType(source, R.id.tv_special_titile, "field 'tv_special_titile'", TextView.class);
        target.tv_stem = Utils.findRequiredViewAsType(source, R.id.tv_single_question_content, "field 'tv_stem'", AutoSplitTextView.class);
        target.iv_single_stem_image = Utils.findRequiredViewAsType(source, R.id.iv_single_stem_image, "field 'iv_single_stem_image'", ImageView.class);
        // findRequiredView throws with the given description if the id is absent, and castView
        // then checks the type, so the view is validated before any listener is attached.
        View view1 = Utils.findRequiredView(source, R.id.iv_correct, "field 'iv_correct' and method 'onClick'");
        target.iv_correct = Utils.castView(view1, R.id.iv_correct, "field 'iv_correct'", ImageView.class);
        ivCorrectView = view1;
        // Each listener object gets both this binding and the fragment.
        view1.setOnClickListener(new CaseAnalysisClickListener1(this, target));

        View view2 = Utils.findRequiredView(source, R.id.tv_soucang, "field 'tv_soucang' and method 'onClick'");
        target.tv_soucang = Utils.castView(view2, R.id.tv_soucang, "field 'tv_soucang'", TextView.class);
        tvCollectView = view2;
        view2.setOnClickListener(new CaseAnalysisClickListener2(this, target));
        View view3 = Utils.findRequiredView(source, R.id.btn_datika_back, "field 'btn_datika_back' and method 'onClick'");
        target.btn_datika_back = Utils.castView(view3, R.id.btn_datika_back, "field 'btn_datika_back'", ImageView.class);
        btnBackView = view3;
        view3.setOnClickListener(new CaseAnalysisClickListener3(this, target));
        target.rv_case_anwser = Utils.findRequiredViewAsType(source, R.id.rv_case_anwser, "field 'rv_case_anwser'", RecyclerView.class);
        target.rg_case = Utils.findRequiredViewAsType(source, R.id.rg_case, "field 'rg_case'", RadioGroup.class);

    }

    /**
     * Calling unbind twice throws IllegalStateException, because target is already null on the
     * second call.
     */
    @Override
    public void unbind() {
        CaseAnalysisFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_special_titile = null;
        target.tv_stem = null;
        target.iv_single_stem_image = null;
        target.iv_correct = null;
        target.tv_soucang = null;
        target.btn_datika_back = null;
        target.rv_case_anwser = null;
        target.rg_case = null;

        // Listeners are removed before the view references are dropped, so the views stop holding
        // the listener objects and, through them, this binding and the fragment.
        ivCorrectView.setOnClickListener(null);
        ivCorrectView = null;
        tvCollectView.setOnClickListener(null);
        tvCollectView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;

        // The base unbind runs after this class's own cleanup, the reverse of the order used in
        // the constructor.
        super.unbind();
    }
}
