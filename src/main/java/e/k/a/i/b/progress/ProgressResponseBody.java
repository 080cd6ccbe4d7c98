package e.k.a.i.b.progress;

import h.J;
import h.X;

import i.I;
import i.i_2;
import i.x;

public class ProgressResponseBody extends X {
    public X responseBody;
    public ProgressListener listener;
    public i_2 bufferedSource;

    public ProgressResponseBody(X responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    /**
     * Static accessors used by CountingSource to reach the listener and the wrapped body.
     */
    public static ProgressListener getListener(ProgressResponseBody body) {
        return body.listener;
    }

    public static X getResponseBody(ProgressResponseBody body) {
        return body.responseBody;
    }

    @Override
    public J RR() {
        return responseBody.RR();
    }

    @Override
    public long QR() {
        return responseBody.QR();
    }

    @Override
    public i_2 source() {
        // Wraps once and caches the result, so repeated source() calls share one counter and one
        // buffer.
        if (bufferedSource == null) {
            bufferedSource = x.e(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private I wrapSource(I source) {
        return new CountingSource(this,source);
    }



}
