/*
 * Posts a nickname for a user id; NickNameSubscriber, subscribed directly, shows the loading
 * message itself in onStart.
 */
package app.presenter;

import app.base.BasePresenter;
import app.exam.view.NickNameView;
import app.model.NicknameApi;

public class NickNamePresenter extends BasePresenter<NickNameView> {
    public NicknameApi model = new NicknameApi();

    public void postNickName(int id,String name) {
        addSubscription(model.postNickname(id,name).subscribe(new NickNameSubscriber(this)));
    }

}
