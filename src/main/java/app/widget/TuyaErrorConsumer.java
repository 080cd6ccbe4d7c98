/*
 * Error handler for the popup's FirstFlag bus subscription; it takes any error and does nothing
 * with it.
 */
package app.widget;

public class TuyaErrorConsumer implements rx.functions.Action1<Throwable> {

    public final TuyaPopup popup;

    public TuyaErrorConsumer(TuyaPopup popup) {
        this.popup = popup;
    }

    @Override
    public void call(Throwable throwable) {

    }
}
