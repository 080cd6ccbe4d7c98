/*
 * Declares two argument-less callbacks, showLoading and hideLoading2, to be paired.
 */
package app.exam.view;

public interface ProgressView extends app.base.BaseView {
    void showLoading();
    void hideLoading2();
}
