/*
 * Builds the response headers for one opened RemoteSource, then streams its body to the output
 * while counting the bytes written, so getPosition tells how far the copy got. prepare must come
 * before writeTo. writeTo closes both the stream and the source when it ends, so each reader
 * serves a single copy.
 */
package drm.proxy.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Copies one opened RemoteSource to the player's connection and keeps the byte position, so a
 * broken copy can be resumed from where it stopped.
 */
public class SegmentReader {

    private final RemoteSource source;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private long position;
    private int skip;

    public SegmentReader(RemoteSource source) {
        this.source = source;
    }

    /**
     * Sets the response headers for a copy from byte start on; skip bytes of the source are
     * dropped before the copy begins.
     */
    public boolean prepare(long start, int skip) {
        this.position = start;
        this.skip = skip;
        // Cleared so that a second prepare keeps no stale Content-Range or Content-Length.
        headers.clear();
        String contentType = source.getContentType();
        headers.put("Content-Type", contentType == null ? "application/octet-stream" : contentType);
        headers.put("Accept-Ranges", "bytes");
        long length = source.getContentLength();
        if (length >= 0) {
            // The skipped bytes are never sent, so they come off the length, floored at 0; for
            // example, length 1000, skip 10 and start 500 give Content-Length 990 and
            // Content-Range bytes 500-1489/1490.
            long content = Math.max(0, length - skip);
            headers.put("Content-Length", String.valueOf(content));
            if (start > 0) {
                headers.put("Content-Range", "bytes " + start + "-" + (start + content - 1) + "/" + (start + content));
            }
        }
        return true;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public long getPosition() {
        return position;
    }

    public void writeTo(OutputStream out) throws IOException {
        InputStream in = source.getInputStream();
        try {
            long skipped = 0;
            while (skipped < skip) {
                long n = in.skip(skip - skipped);
                // Stops when skip makes no progress, instead of looping forever on a stream that
                // won't skip.
                if (n <= 0) {
                    break;
                }
                skipped += n;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                position += read;
            }
            out.flush();
        } finally {
            in.close();
            source.close();
        }
    }
}
