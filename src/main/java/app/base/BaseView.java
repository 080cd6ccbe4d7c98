/*
 * Lets presenters show loading and errors without knowing whether the host is an activity or a
 * fragment.
 */
package app.base;

/**
 * What every screen shows for a presenter: a loading message, its dismissal, and a failure text.
 */
public interface BaseView {
    void showMessage(String msg, boolean cancelable);

    void dismissLoading();

    void onError(String msg);
}
