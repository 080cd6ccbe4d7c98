/*
 * Serves proxied video by opening a remote source at a byte offset and streaming it through a
 * SegmentReader. handle parses the Range header and query string, opens RemoteSource and
 * SegmentReader, copies the reader's headers into the response and installs a StreamWriter entity;
 * the body is written later, when the server asks that entity for content. If writing fails for a
 * reason other than the client hanging up, streamContent reopens the source at the reader's
 * current position and keeps writing, up to maxRetries times. The disconnected flag is shared by
 * both paths and halts streaming once set.
 */
package drm.proxy.server;

import android.util.Log;

import com.bokecc.sdk.mobile.util.HttpUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.entity.EntityTemplate;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

/**
 * Handles requests for a single URL, usually skipping to some position in the
 * video using the Range HTTP header.
 */
public class RangeRequestHandler implements HttpRequestHandler {

    /**
     * Current reader; it is replaced on every reopen, and its position is where a resume starts.
     */
    public SegmentReader reader;
    /**
     * Offset parsed from the Range header, or the resume offset during a retry; 0 means from the
     * start.
     */
    public long rangeStart;
    public HttpResponse response;
    public HttpRequest request;

    /**
     * Decoded query parameters; only the url entry is read, as the address to open.
     */
    public Map<String, String> params;
    /**
     * Most resumes allowed per body write; the default -1 means no limit.
     */
    public int maxRetries = -1;

    /**
     * Client output stream, set by StreamWriter before writing so resumes and disconnect can reach
     * it.
     */
    public OutputStream output;
    /**
     * Resumes since StreamWriter last began writing; StreamWriter sets it back to 0.
     */
    public int retryCount;
    /**
     * While true, streamContent does nothing and handle answers with the missing-url message;
     * reset and markConnected clear it.
     */
    public boolean disconnected = false;

    public void resumeStream() {
        streamContent();
    }

    /**
     * Reopens the remote source where the last reader stopped and writes on to the same output.
     * With maxRetries 3, retryCount becomes 1, 2, 3 on the first three calls and the fourth call
     * disconnects instead. Failures other than a client hang-up wait 3 seconds and call this
     * again, so retries nest as recursive calls.
     */
    private void streamContent() {
        //最大重试次数
        if (maxRetries != -1 && ++retryCount > maxRetries) {
            disconnect();
            return;
        }

        if (disconnected)
            return;

        try {
            // Read the position before replacing reader, so the new source starts where the old
            // one stopped.
            rangeStart = reader.getPosition();

            RemoteSource remoteSource = new RemoteSource();

            if (!remoteSource.open(params.get("url"), rangeStart)) {
                response.setStatusCode(400);
                return;
            }

            reader = new SegmentReader(remoteSource);

            if (!reader.prepare(rangeStart, 0)) {
                response.setStatusCode(400);
                return;
            }

            reader.writeTo(output);
        } catch (Exception e) {
            if (disconnected) {
                return;
            }

            // the client side closed the connection
            if ((e instanceof SocketException && e.getMessage().contains("sendto fail"))
                    || e.getLocalizedMessage().contains("Broken pipe")
                    || e.getLocalizedMessage().contains("Connection reset")) {

                // The client hung up: close the output and stop with no retry.
                try {
                    output.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            } else {
                try {
                    Thread.sleep(3000);// wait before retrying
                } catch (InterruptedException e1) {

                }
                streamContent();
            }
        }
    }

    //在这里重置属性值 ， 重试播放时不会调用到这里
    private void reset() {
        // Closes any output left from an earlier request before the fields are cleared;
        // disconnected is set back to false below.
        disconnect();
        rangeStart = 0;
        reader = null;
        disconnected = false;
    }

    public void disconnect() {
        disconnected = true;
        try {
            if (output != null)
                output.close();
        } catch (IOException e) {
        }
    }

    public void markConnected() {
        disconnected = false;
    }

    public boolean isDisconnected() {
        return disconnected;
    }

    @Override
    public void handle(final HttpRequest request, final HttpResponse response,
                       HttpContext ctx) throws HttpException, IOException {
        try {
            String uri = request.getRequestLine().getUri();
            // A URI without url, or a handler already disconnected, gets a plain text message with
            // the default status instead of a stream.
            if (!uri.contains("url") || disconnected) {
                String message = "url不存在";
                StringEntity string = new StringEntity(message, "UTF-8");
                response.setEntity(string);
                return;
            }

            reset();

            this.response = response;
            this.request = request;

            if (request.containsHeader("Range")) {
                String rangeString = request.getFirstHeader("Range")
                        .getValue();
                // For bytes=1000- the text between '=' and '-' is 1000, so rangeStart becomes
                // 1000; a non-numeric value answers 400.
                if (rangeString != null && rangeString.indexOf("=") > 0) {
                    String rangeNumber = rangeString.substring(
                            rangeString.indexOf("=") + 1,
                            rangeString.indexOf("-"));
                    try {
                        rangeStart = Long.parseLong(rangeNumber);
                    } catch (NumberFormatException e) {
                        response.setStatusCode(400);
                        return;
                    }
                }
            }
            // Everything after the first '?' is the query; with no '?', indexOf gives -1 and the
            // whole URI is used.
            String query = uri.substring(uri.indexOf("?") + 1, uri.length());
            try {
                params = parseQuery(query);
            } catch (NullPointerException e) {
                response.setStatusCode(400);
                return;
            }

            RemoteSource remoteSource = new RemoteSource();

            if (!remoteSource.open(params.get("url"), rangeStart)) {
                response.setStatusCode(400);
                return;
            }

            reader = new SegmentReader(remoteSource);

            if (!reader.prepare(rangeStart, 0)) {
                response.setStatusCode(400);
                return;
            }

            // Any start above 0 answers 206 Partial Content; a start of 0 answers 200.
            response.setStatusCode(rangeStart > 0 ? 206 : 200);

            for (Map.Entry<String, String> respHeader : reader.getHeaders()
                    .entrySet()) {
                response.addHeader(respHeader.getKey(), respHeader.getValue());
            }
            // HTTP date format in GMT, with Locale.US so day and month names stay English whatever
            // the device locale.
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "E, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            if (remoteSource.getLastModified() > 0) {
                response.addHeader("Last-Modified",
                        sdf.format(new Date(remoteSource.getLastModified())));
            }

            // StreamWriter writes the body later and needs this handler to reach the reader,
            // output and retry state.
            final EntityTemplate body = new EntityTemplate(new StreamWriter(this));

            response.setEntity(body);
        } catch (Exception ex) {
            Log.e("sdk", ex.getLocalizedMessage() + "");
            response.setStatusCode(400);
        }
    }

    /**
     * Splits on '&' and then '='; for url=abc&flag, url maps to HttpUtil.urlDecode of the trimmed
     * value and flag maps to an empty string.
     */
    private Map<String, String> parseQuery(String query) {
        String[] params = query.split("&");
        Map<String, String> map = new HashMap<String, String>();
        for (String param : params) {
            String[] split = param.split("=");
            if (split.length == 1) {
                map.put(split[0], "");
            } else {
                map.put(split[0], HttpUtil.urlDecode(split[1].trim()));
            }
        }
        return map;
    }

    public SegmentReader getReader() {
        return reader;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}
