/*
 * Handles clicks on the four TuyaPopup toolbar buttons, which close the popup, clear the drawing,
 * undo or recover. After every click it sets the undo, clear and recover icons to pressed or
 * normal, based on whether the TuyaView can still undo or redo.
 */
package app.widget;

import android.view.View;

import com.zalvetra.graduate.R;

public class TuyaClickListener implements View.OnClickListener {

    public final TuyaPopup popup;

    public TuyaClickListener(TuyaPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_tuya_close :
                // Even after closing, the icon update below still runs on the popup's TuyaView and
                // buttons.
                TuyaPopup.getPopupWindow(popup).dismiss();
                break;
            case R.id.iv_tuya_redo:
                /**
                 * 重做
                 */
                TuyaPopup.getTuyaView(popup).clear();
                break;
            case R.id.iv_tuya_last:
                /**
                 * 撤销
                 */
                TuyaPopup.getTuyaView(popup).undo();
                break;
            case R.id.iv_tuya_recover:
                /**
                 * 恢复
                 */
                TuyaPopup.getTuyaView(popup).recover();
                break;
        }
        // The undo and clear buttons share one state: both show pressed while there is something
        // to undo, and both show normal otherwise.
        if(TuyaPopup.getTuyaView(popup).canUndo()){
            TuyaPopup.getLastButton(popup).setImageResource(R.drawable.last_press);
            TuyaPopup.getRedoButton(popup).setImageResource(R.drawable.redo_press);
        }else {
            TuyaPopup.getLastButton(popup).setImageResource(R.drawable.last_normal);
            TuyaPopup.getRedoButton(popup).setImageResource(R.drawable.redo_noraml);
        }
        // The recover icon tracks canRedo on its own, so after an undo it can be pressed while
        // undo is not.
        if(TuyaPopup.getTuyaView(popup).canRedo()){
            TuyaPopup.getRecoverButton(popup).setImageResource(R.drawable.recore_press);
        }else {
            TuyaPopup.getRecoverButton(popup).setImageResource(R.drawable.recore_normal);
        }
    }
}
