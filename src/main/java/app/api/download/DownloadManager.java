/*
 * Runs each download as one blocking OkHttp call on a cached thread pool and posts listener
 * callbacks to the main looper. start marks the task LOADING and queues download; the worker
 * registers its Call in the shared calls map, where pause, cancel and release find it and cancel
 * it from other threads. The task's state field is the flag both sides read: a worker that finds
 * the task no longer LOADING gives up before sending, and an IOException after a pause, cancel or
 * release stays silent. Resuming rests on the partial file left on disk and an HTTP Range header.
 */
package app.api.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import e.k.a.i.b.progress.ProgressInterceptor;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches files in the background and reports to each task's listener on the main thread:
 * onSubscribe and onStart, then onProgress(current, total), and onNext(task) with onComplete, or
 * onError. A paused task resumes from the bytes already saved.
 */
public class DownloadManager {
    /**
     * Created lazily under the class lock; release clears it so the next getInstance builds a new
     * manager whose executor has not been shut down.
     */
    private static DownloadManager instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps each running task, by identity since tasks define no equals, to its in-flight call;
     * every access holds this map's monitor because workers and callers touch it from different
     * threads.
     */
    private final Map<DownloadTask, Call> calls = new HashMap<>();

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void addTask(DownloadResult task) {
        start(task);
    }

    public void start(DownloadTask task) {
        // A second start during a run is ignored, so one task never has two workers.
        if (task.state == DownloadState.LOADING) {
            return;
        }
        task.state = DownloadState.LOADING;
        if (task.listener != null) {
            task.listener.onSubscribe();
            task.listener.onStart();
        }
        executor.execute(() -> download(task));
    }

    public void pause(DownloadTask task) {
        // onStop is sent only when the task was LOADING; pausing an idle, finished or failed task
        // changes nothing.
        if (stop(task)) {
            task.state = DownloadState.PAUSE;
            if (task.listener != null) {
                task.listener.onStop();
            }
        }
    }

    public void cancel(DownloadTask task) {
        // State and file are reset whether or not the task was running, so cancel also discards a
        // paused or finished file and a later start begins at byte zero.
        stop(task);
        task.state = DownloadState.NONE;
        if (task.savePath != null) {
            new File(task.savePath).delete();
        }
        if (task.listener != null) {
            task.listener.onCancel();
        }
    }

    /**
     * Stops every running download and lets the next getInstance start afresh.
     */
    public void release() {
        synchronized (DownloadManager.class) {
            instance = null;
        }
        synchronized (calls) {
            for (Map.Entry<DownloadTask, Call> entry : calls.entrySet()) {
                // Setting NONE before cancelling makes the worker's catch see a non-LOADING state
                // and report nothing.
                entry.getKey().state = DownloadState.NONE;
                entry.getValue().cancel();
            }
            calls.clear();
        }
        // This manager's executor now rejects new work, so later starts must go through a fresh
        // getInstance.
        executor.shutdown();
    }

    private boolean stop(DownloadTask task) {
        synchronized (calls) {
            Call call = calls.remove(task);
            if (call != null) {
                call.cancel();
            }
        }
        // Read after the call is removed: the answer says whether the task was running, so a task
        // queued but not yet registered still counts as running.
        return task.state == DownloadState.LOADING;
    }

    private void download(DownloadTask task) {
        File file = new File(task.savePath);
        // Length of a partial file from an earlier run; zero starts a fresh download.
        long saved = file.exists() ? file.length() : 0;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ProgressInterceptor((read, total, done) -> {
                    if (!done && total > 0) {
                        post(task, () -> task.listener.onProgress(task.offset + read, task.offset + total));
                    }
                }))
                .build();
        Request.Builder request = new Request.Builder().url(task.url);
        if (saved > 0) {
            request.header("Range", "bytes=" + saved + "-");
        }
        Call call = client.newCall(request.build());
        // The state check and put share the lock with stop's remove: a pause before this point is
        // seen here and the request is never sent; a pause after it finds the call and cancels it.
        synchronized (calls) {
            if (task.state != DownloadState.LOADING) {
                return;
            }
            calls.put(task, call);
        }
        try (Response response = call.execute()) {
            // 416: the saved file already holds the whole range.
            if (response.code() != 416) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                // 206 means the server honoured the Range header, so the file is appended to; any
                // other 2xx resends the whole body, the file is overwritten and offset is 0.
                boolean resumed = response.code() == 206;
                task.offset = resumed ? saved : 0;
                File dir = file.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                try (InputStream in = response.body().byteStream();
                     OutputStream out = new FileOutputStream(file, resumed)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            // A 416 jumps straight here, ending as FINISH without touching the file.
            synchronized (calls) {
                calls.remove(task);
            }
            task.state = DownloadState.FINISH;
            // One runnable carries both calls, so onNext and onComplete always arrive together and
            // in that order.
            post(task, () -> {
                task.listener.onNext(task);
                task.listener.onComplete();
            });
        } catch (IOException e) {
            boolean running;
            synchronized (calls) {
                // False when pause, cancel or release already took the call. A failure while
                // writing the file also lands here, and the partial file stays so a later start
                // resumes from it.
                running = calls.remove(task) != null;
            }
            // A pause or cancel ends the request on purpose: that is no error.
            if (running && task.state == DownloadState.LOADING) {
                task.state = DownloadState.ERROR;
                post(task, () -> task.listener.onError(e));
            }
        }
    }

    private void post(DownloadTask task, Runnable callback) {
        // post skips a null listener; the lambdas read task.listener again on the main thread.
        if (task.listener != null) {
            mainHandler.post(callback);
        }
    }
}
