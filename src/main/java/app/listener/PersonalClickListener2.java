/*
 * Forwards clicks on the personal center screen's bound views to the activity's onClick. The
 * ButterKnife base class drops clicks that arrive before it has re-enabled itself, so fast
 * repeated taps reach doClick once.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.PersonalActivity;
import com.zalvetra.graduate.activity.PersonalActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

// 个人中心
public class PersonalClickListener2 extends DebouncingOnClickListener {
    public final PersonalActivity_ViewBinding binding;
    public final PersonalActivity activity;

    public PersonalClickListener2(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
