package e.k.a.i.b.progress;

import i.I;
import i.g_2;
import i.m_2;

import java.io.IOException;

public class CountingSource extends m_2 {
    public long bytesRead = 0;
    public final ProgressResponseBody progressBody;


    public CountingSource(ProgressResponseBody responseBody, I source) {
        super(source);
        this.progressBody=responseBody;
    }

    @Override
    public long c(g_2 sink, long byteCount) throws IOException {
        long bytesRead = super.c(sink, byteCount);
        // A -1 end-of-stream result must not lower the running total.
        this.bytesRead += bytesRead !=-1?bytesRead : 0;
        if (ProgressResponseBody.getListener(progressBody)!=null){
            // Reports after every read, including the final -1 read, with the wrapped body's QR()
            // as the total.
            ProgressResponseBody.getListener(progressBody).onProgress(this.bytesRead,ProgressResponseBody.getResponseBody(progressBody).QR(),bytesRead==-1);
        }
        return bytesRead;
    }
}
