package app.api;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Observer;

/**
 * Adapts a ResultCallback to the rx Observer, passing each event to the callback.
 */
public class CallbackObserver<T>implements Observer<T> {
    public ResultCallback<T> callback;
    public CallbackObserver(ResultCallback<T> callback) {
        this.callback = callback;
    }
    //请求成功的回调
    @Override
    public void onNext(T value) {
        callback.onSuccess2(value);
    }
    //请求完成的回调
    @Override
    public void onCompleted() {
        callback.onComplete();
    }

    //请求失败的回调
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // For this error type codes 500 and 404 report a server error; any other code reports
        // an unknown error.
        if (e instanceof retrofit2.HttpException) {
            int code = ((retrofit2.HttpException) e).code();
            if(code == 500 || code == 404) {
                callback.onFailure("服务器出错");
            } else {
                callback.onFailure("发生未知错误" + e.getMessage());
            }
        } else if (e instanceof ConnectException) {
            callback.onFailure("网络断开,请打开网络!");
        } else if (e instanceof SocketTimeoutException) {
            callback.onFailure("网络连接超时!!");
        } else {
            callback.onFailure("发生未知错误" + e.getMessage());
            // This trace is printed a second time here, after the one at the top of the method.
            e.printStackTrace();
        }
    }


}
