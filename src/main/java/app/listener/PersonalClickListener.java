/*
 * Debounced click bridge for the personal screen. Taps that arrive in a quick burst collapse into
 * one call of the activity's onClick, which receives the tapped view.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.PersonalActivity;
import com.zalvetra.graduate.activity.PersonalActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PersonalClickListener extends DebouncingOnClickListener {
    public final PersonalActivity_ViewBinding binding;
    public final PersonalActivity activity;

    public PersonalClickListener(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
