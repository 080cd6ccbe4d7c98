/*
 * Response body that takes its type and length from the wrapped body but serves its bytes through
 * a CountingSource. That source uses the static getters to reach this body's listener and wrapped
 * body while it counts. The counting source is built on the first source() call and reused after
 * that.
 */
package e.k.a.i.b.progress;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Source;
import okio.BufferedSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {
    public ResponseBody responseBody;
    public ProgressListener listener;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    public static ProgressListener getListener(ProgressResponseBody body) {
        return body.listener;
    }

    public static ResponseBody getResponseBody(ProgressResponseBody body) {
        return body.responseBody;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Caching the buffered source makes repeated source() calls share one counter instead of
        // starting a new count from zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new CountingSource(this,source);
    }



}
