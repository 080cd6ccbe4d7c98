/*
 * Feeds single errors to CallbackObserver.onError and checks the failure text that its callback
 * receives. 404 and 500 give the server error text, and connection loss and timeouts get their own
 * texts. Other HTTP codes and other exceptions give the unknown-error prefix followed by the
 * exception's message.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class CallbackObserverTest {

    private String failure;

    private String failureFor(Throwable error) {
        // The field is reset on each call, so an error that never reaches onFailure shows up as
        // null.
        failure = null;
        new CallbackObserver<>(new ResultCallback<Object>() {
            @Override
            public void onSuccess2(Object result) {
            }

            @Override
            public void onFailure(String msg) {
                failure = msg;
            }
        }).onError(error);
        return failure;
    }

    private static HttpException http(int code) {
        // An error response with an empty body and no media type, which is enough to build an
        // HttpException.
        return new HttpException(Response.error(code, ResponseBody.create(null, "")));
    }

    @Test
    public void serverErrorsNotFoundAndInternalBecomeServerFailureText() {
        assertEquals("服务器出错", failureFor(http(404)));
        assertEquals("服务器出错", failureFor(http(500)));
    }

    @Test
    public void otherHttpCodesReportAnUnknownError() {
        HttpException unauthorized = http(401);
        assertEquals("发生未知错误" + unauthorized.getMessage(), failureFor(unauthorized));
    }

    @Test
    public void connectionAndTimeoutFailuresHaveTheirOwnText() {
        assertEquals("网络断开,请打开网络!", failureFor(new ConnectException()));
        assertEquals("网络连接超时!!", failureFor(new SocketTimeoutException()));
        assertEquals("发生未知错误boom", failureFor(new IllegalStateException("boom")));
    }
}
