package e.k.a.i.b.progress;

import h.I;
import h.V;

import java.io.IOException;

/**
 * Replaces each response body with a ProgressResponseBody, so reading the body reports progress to
 * the listener.
 */
public class ProgressInterceptor implements I {
    public ProgressListener listener;

    public ProgressInterceptor(ProgressListener listener){
        this.listener=listener;
    }

    @Override
    public V a(I.a_2 chain) throws IOException {
        V response = chain.a(chain.Xb());
        return response.newBuilder().b(new ProgressResponseBody(response.Ld(),listener)).build();
    }


}
