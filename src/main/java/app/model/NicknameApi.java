/*
 * Wraps the user ID and new nickname in a PostNickNameRequest and posts it. The PostNickNameBean
 * reply comes through the shared scheduler transform.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;

import com.zalvetra.graduate.bean.request.PostNickNameRequest;
import com.zalvetra.graduate.bean.result.PostNickNameBean;

import rx.Observable;

public class NicknameApi {

  public Observable<PostNickNameBean> postNickname(int userId, String nickName) {
    PostNickNameRequest postNickNameRequest = new PostNickNameRequest(userId, nickName);
    return ApiClient.getInstance()
        .getApiService()
        .postNickName(postNickNameRequest)
        .compose(ObservableTransformers.schedulerTransformer());
  }
}
