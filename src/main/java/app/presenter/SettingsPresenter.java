/*
 * Presenter for a plain BaseView with an EmptyModel and no actions of its own.
 */
package app.presenter;

import app.base.BasePresenter;
import app.exam.view.BaseView;
import app.model.EmptyModel;

public class SettingsPresenter extends BasePresenter<BaseView> {
    public EmptyModel model = new EmptyModel();

}
