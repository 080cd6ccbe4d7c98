/*
 * An Observer whose update ignores every notification.
 */
package app.util;

import java.util.Observable;
import java.util.Observer;

public class EmptyObserver implements Observer {

    @Override
    public void update(Observable o, Object arg) {
    }
}
