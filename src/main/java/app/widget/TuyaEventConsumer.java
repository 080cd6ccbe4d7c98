/*
 * Delivers each FirstFlag event from the bus to the TuyaPopup that subscribed it.
 */
package app.widget;

import app.flags.FirstFlag;

public class TuyaEventConsumer implements rx.functions.Action1<FirstFlag> {

    public final TuyaPopup popup;

    public TuyaEventConsumer(TuyaPopup popup) {
        this.popup = popup;
    }

    @Override
    public void call(FirstFlag firstFlag) {
        TuyaPopup.handleEvent(popup, firstFlag);
    }
}
