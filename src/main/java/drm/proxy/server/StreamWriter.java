/*
 * Writes a response body for a RangeRequestHandler: it resets the handler's retry count, records
 * the output stream, then copies from the handler's current reader.
 */
package drm.proxy.server;

import java.io.IOException;
import java.io.OutputStream;
import java.net.SocketException;

import org.apache.http.entity.ContentProducer;

public class StreamWriter implements ContentProducer {

    private final RangeRequestHandler handler;

    public StreamWriter(RangeRequestHandler handler) {

        this.handler = handler;
    }

    @Override
    public void writeTo(final OutputStream outstream) throws IOException {
        handler.retryCount = 0;
        handler.output = outstream;
        if (handler.isDisconnected())
            return;

        try {
            handler.getReader().writeTo(outstream);
        } catch (Exception e) {
            // Only socket errors lead anywhere: other failures end the body silently, a client
            // hang-up closes the stream, and any other socket error resumes through the handler.
            if (!(e instanceof SocketException)) return;
            if (handler.isDisconnected()) return;

            // the client side closed the connection
            if ((e instanceof SocketException && e.getMessage().contains("sendto fail"))
                    || e.getLocalizedMessage().contains("Broken pipe")
                    || e.getLocalizedMessage().contains("Connection reset")) {
                outstream.close();
            } else {
                handler.resumeStream();
            }
        }
    }

}
