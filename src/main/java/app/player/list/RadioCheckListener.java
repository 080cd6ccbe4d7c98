/*
 * Click listener for one radio button in a PlayerRadioGroup. It checks the button, records it as
 * the group's checked button, and reports its id to the group's change listener if one is set.
 */
package app.player.list;

import android.view.View;
import android.widget.RadioButton;

import com.zalvetra.graduate.media.view.PlayerRadioGroup;

/**
 * 单选按钮点击监听器
 */
public class RadioCheckListener implements View.OnClickListener {
    public final PlayerRadioGroup group;
    public final RadioButton button;

    public RadioCheckListener(PlayerRadioGroup group,
                            RadioButton button) {
        this.group = group;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // The button is checked before the group records it and before the callback runs, so the
        // listener sees it already checked.
        button.setChecked(true);
        
        PlayerRadioGroup.setCheckedButton(group, button);
        
        // 如果有监听器，通知状态变化
        if (PlayerRadioGroup.getCheckedChangeListener(group) != null) {
            PlayerRadioGroup.getCheckedChangeListener(group).onCheckedChanged(group, button.getId());
        }
    }
}
