/*
 * Shared Observable that hands an int position to every registered observer. notifyPosition marks
 * it changed first, because Observable's notifyObservers does nothing unless setChanged was
 * called.
 */
package app.util;

import java.util.Observable;

public class ObservableNotifier extends Observable {

    public static ObservableNotifier instance;

    /**
     * Created on the first call; later calls return the same instance.
     */
    public static ObservableNotifier getInstance() {
        if (instance == null) {
            instance = new ObservableNotifier();
        }
        return instance;
    }

    public void notifyPosition(int position) {
        setChanged();
        notifyObservers(position);
    }
}
