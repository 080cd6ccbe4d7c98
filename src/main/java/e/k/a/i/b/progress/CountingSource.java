/*
 * Wraps a response body's byte source so each read adds to a running byte total and, when the
 * owning ProgressResponseBody has a listener, reports that total along with the body's length and
 * whether the end was reached.
 */
package e.k.a.i.b.progress;

import okio.Source;
import okio.Buffer;
import okio.ForwardingSource;

import java.io.IOException;

public class CountingSource extends ForwardingSource {
    public long bytesRead = 0;
    public final ProgressResponseBody progressBody;


    public CountingSource(ProgressResponseBody responseBody, Source source) {
        super(source);
        this.progressBody=responseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // A -1 end-of-stream result adds 0, so the field keeps the sum of bytes actually read; the
        // local of the same name holds only this call's result.
        this.bytesRead += bytesRead !=-1?bytesRead : 0;
        if (ProgressResponseBody.getListener(progressBody)!=null){
            // Reports after every read, including the final -1 read, with the wrapped body's contentLength()
            // as the total.
            ProgressResponseBody.getListener(progressBody).onProgress(this.bytesRead,ProgressResponseBody.getResponseBody(progressBody).contentLength(),bytesRead==-1);
        }
        return bytesRead;
    }
}
