/*
 * Runs DownloadManager against a local JDK HttpServer that serves a ten-byte file, honours a Range
 * start offset and records every Range header it receives. download queues one task, then polls
 * while draining the Robolectric main looper so that listener callbacks posted there run and land
 * in events. The tests check the saved bytes, the task's final state and path, the order of
 * callbacks, and that an existing partial file is resumed with a single Range request.
 */
package app.api.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import e.k.a.i.b.progress.DownloadListener;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    /**
     * Ten bytes, so progress events read as n/10 and a resume from byte 5 needs five more.
     */
    private static final byte[] FILE = "0123456789".getBytes(StandardCharsets.UTF_8);

    private HttpServer server;
    private final List<String> events = new ArrayList<>();
    /**
     * Holds "null" for a request with no Range header, because String.valueOf is applied to the
     * raw header.
     */
    private final List<String> ranges = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; download reads it back through getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/file.pdf", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(String.valueOf(range));
            // Strips every non-digit, so "bytes=5-" becomes 5; no header means the whole file from
            // 0.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            // The content length is the bytes left after the offset, 10 - 5 = 5 on a resume, with
            // 206 marking a partial reply.
            exchange.sendResponseHeaders(range == null ? 200 : 206, FILE.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(FILE, from, FILE.length - from);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // DownloadManager is a singleton, so it is released after each test to keep tasks from
        // carrying into the next one.
        DownloadManager.getInstance().release();
        server.stop(0);
    }

    private DownloadResult download(File target) throws Exception {
        DownloadResult task = new DownloadResult();
        task.setId("pdf");
        task.setDownUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/file.pdf");
        task.setSavePath(target.getAbsolutePath());
        task.setDownloadListener(new DownloadListener<DownloadResult>() {
            @Override public void onStart() { events.add("start"); }
            @Override public void onProgress(long current, long total) { events.add(current + "/" + total); }
            @Override public void onNext(DownloadResult result) { events.add("next " + result.getId()); }
            @Override public void onComplete() { events.add("complete"); }
            @Override public void onError(Throwable e) { events.add("error"); }
        });
        DownloadManager.getInstance().addTask(task);
        // Waits at most about 200 × 20 ms = 4 s and stops as soon as complete or error arrives;
        // idling the main looper runs the callbacks the manager posted there.
        for (int i = 0; i < 200 && !events.contains("complete") && !events.contains("error"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return task;
    }

    @Test
    public void aDownloadSavesTheFileAndHandsTheTaskBackOnCompletion() throws Exception {
        // The test never creates the new directory, so the file can only appear if the download
        // creates it.
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "new/file.pdf");

        DownloadResult task = download(target);

        assertEquals("0123456789", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        assertEquals(DownloadState.FINISH, task.getState());
        assertEquals(target.getAbsolutePath(), task.getFilePath());
        assertEquals("start", events.get(0));
        // Only the first and the last three events are fixed; the number of progress events
        // between them may vary.
        assertEquals("[10/10, next pdf, complete]", events.subList(events.size() - 3, events.size()).toString());
    }

    @Test
    public void aPartlySavedFileIsResumedFromWhereItStopped() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "part.pdf");
        // Pre-writes the first five bytes so that the manager has a partial file to continue.
        Files.write(target.toPath(), "01234".getBytes(StandardCharsets.UTF_8));

        download(target);

        // Exactly one request was made, and it starts at byte 5, the length of the existing file.
        assertEquals("[bytes=5-]", ranges.toString());
        assertEquals("0123456789", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        // Progress counts the resumed bytes on top of the five already saved, so it reaches 10/10
        // rather than 5/5.
        assertTrue(events.toString(), events.contains("10/10"));
    }
}
