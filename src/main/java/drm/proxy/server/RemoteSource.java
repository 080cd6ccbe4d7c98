/*
 * Opens an HTTP connection to a remote file, optionally from a byte offset via a Range header, and
 * keeps that connection for the getters that read its type, length, date and body. open must
 * succeed before the getters are used, because they all read the stored connection; close
 * disconnects it.
 */
package drm.proxy.server;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The remote media file the proxy streams from, opened at a byte offset.
 */
public class RemoteSource {

    private HttpURLConnection connection;
    private long lastModified;

    /**
     * Opens the URL from the given byte on; false when it can't be reached or doesn't answer with
     * the content.
     */
    public boolean open(String url, long start) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            if (start > 0) {
                conn.setRequestProperty("Range", "bytes=" + start + "-");
            }
            int code = conn.getResponseCode();
            // Without an offset, either 200 or 206 is accepted; with one, only 206 counts, because
            // a 200 means the server ignored Range and would send from byte 0, so for example
            // start 100 answered with 200 is rejected.
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL
                    || start > 0 && code != HttpURLConnection.HTTP_PARTIAL) {
                conn.disconnect();
                return false;
            }
            connection = conn;
            lastModified = conn.getLastModified();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getContentType() {
        return connection.getContentType();
    }

    /**
     * Bytes left from the opened offset, or -1 when the server didn't say.
     */
    public long getContentLength() {
        return connection.getContentLengthLong();
    }

    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    public void close() {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
