/*
 * Writes log lines to a file from a dedicated background thread that runs an Android Looper. A
 * single shared instance is created lazily. Its constructor starts the writer thread, blocks until
 * that thread has built its Handler, then posts an open-file message. Calls to log() post lines as
 * messages that the writer thread handles one by one in posting order, so opening, writing and
 * quitting never overlap. shutdown() posts a quit message; once the looper stops, the thread
 * closes the writer and clears its handler and ready flag.
 */
package app.logging2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bokecc.sdk.mobile.live.logging.LogEntity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class FileLogger {

    public static FileLogger instance;

    public LogWriterThread logWriter;

    public FileLogger() {
        this.logWriter = new LogWriterThread("com.bokecc.loggerWriter");
        this.logWriter.start();
        // The handler is only created inside run(), so getHandler() could return null if this wait
        // were skipped.
        this.logWriter.awaitReady();
        // Opening is queued as a message rather than done here, so the file is opened on the
        // writer thread ahead of any line enqueued afterwards.
        this.logWriter.getHandler().openFile();
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists, and the second
     * check stops two racing threads from each starting a writer thread.
     */
    public static FileLogger getInstance() {
        if (instance == null) {
            synchronized (FileLogger.class) {
                if (instance == null) {
                    FileLogger fileLogger = new FileLogger();
                    instance = fileLogger;
                    return fileLogger;
                }
            }
        }
        return instance;
    }

    /**
     * True only after the thread has signalled readiness and the queued open has produced both
     * writers; before that message is handled, or if opening failed, this returns false.
     */
    public boolean isLogReady() {
        if (logWriter == null) {
            return false;
        }

        if (!logWriter.ready) {
            return false;
        }

        if (logWriter.fileWriter == null) {
            return false;
        }

        if (logWriter.bufferedWriter == null) {
            return false;
        }

        return true;
    }

    public void openFile() {
        logWriter.getHandler().openFile();
    }

    /**
     * Non-blocking: the line is only queued, and after release() has cleared the handler, lines
     * are dropped without error.
     */
    public void log(String message) {
        LogHandler handler = logWriter.getHandler();
        if (handler != null) {
            handler.enqueue(message);
        }
    }

    /**
     * The quit message queues behind lines already enqueued, so those lines are written before the
     * looper stops.
     */
    public void shutdown() {
        LogHandler handler = logWriter.getHandler();
        if (handler != null) {
            handler.shutdown();
        }
    }

    private static class LogWriterThread extends Thread {

        public LogHandler handler;

        /**
         * Lock and flag hand readiness from the writer thread to the constructor waiting in
         * awaitReady().
         */
        public final Object readyLock = new Object();
        public boolean ready = false;

        public FileWriter fileWriter;
        public BufferedWriter bufferedWriter;

        public LogWriterThread(String threadName) {
            super(threadName);
        }

        /**
         * 如果文件大小超过20M，就清空重建文件
         */
        private void openLogFile() {
            // Runs on the writer thread. If the directory cannot be created the method returns
            // with no writers set. A file over 20 * 1024 * 1024 = 20,971,520 bytes is deleted and
            // recreated; a smaller file is opened in append mode and keeps its earlier lines.
            try {
                File logDir = new File(LogEntity.getInstance().getLogDir());
                if (!logDir.exists()) {
                    logDir.mkdir();
                }

                if (!logDir.exists()) {
                    return;
                }

                File logfile = new File(logDir, "bokecc_sdk.log");
                if (logfile.exists()) {
                    if (logfile.length() > 20 * 1024 * 1024) {
                        logfile.delete();
                        logfile.createNewFile();
                    }
                } else {
                    logfile.createNewFile();
                }
                fileWriter = new FileWriter(logfile, true);
                bufferedWriter = new BufferedWriter(fileWriter);
            } catch (IOException e) {
                e.printStackTrace();
                // Only fileWriter is reset here, but isLogReady() checks both writers, so a failed
                // open still reads as not ready.
                fileWriter = null;
            }
        }

        private void write(String line) {
            try {
                if (bufferedWriter != null) {
                    bufferedWriter.write(line);
                    bufferedWriter.newLine();
                    // Flushing after every line keeps the file current at the cost of one disk
                    // write per line.
                    bufferedWriter.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        private void shutdown() {
            // Called from handleMessage on the writer thread, so myLooper() returns that thread's
            // own looper and quitting ends its loop.
            Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quit();
            }
        }

        public LogHandler getHandler() {
            return handler;
        }

        // 等待就绪（完成handler初始化）
        public void awaitReady() {
            synchronized (readyLock) {
                // The while loop rechecks the flag after each wakeup, and interrupts are swallowed
                // so the wait continues until ready is true.
                while (!ready) {
                    try {
                        readyLock.wait();
                    } catch (InterruptedException ie) {
                        // Ignore
                    }
                }
            }
        }

        public void release()
        {
            // Clearing the handler turns later log() and shutdown() calls into no-ops.
            handler = null;
            try {
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            Looper.prepare();
            // The handler must be created after Looper.prepare() so that it binds to this thread's
            // message queue.
            handler = new LogHandler(this);

            synchronized(readyLock) {
                ready = true;
                readyLock.notify();
            }

            // Blocks here handling messages until a quit message stops the looper.
            Looper.loop();

            release();

            // Looper停止时也要将ready置为false
            ready = false;
        }
    }

    /**
     * Handler用于接收log数据并通过LogWriterThread写入log文件
     */
    private static class LogHandler extends Handler {
        private static final int LOG = 1;
        private static final int QUIT = 2;
        private static final int OPENFILE = 0;

        /**
         * Weak reference, so the handler alone does not keep the thread object reachable; messages
         * arriving after it is collected are ignored.
         */
        public WeakReference<LogWriterThread> weakReference;

        public LogHandler(LogWriterThread writerThread) {
            weakReference = new WeakReference<>(writerThread);
        }

        public void openFile() {
            // 发送消息
            sendMessage(obtainMessage(OPENFILE));
        }

        public void enqueue(String line) {
            // 发送消息
            sendMessage(obtainMessage(LOG, 0, 0, line));
        }

        @Override
        public void handleMessage(Message msg) {
            LogWriterThread writerThread = weakReference.get();
            if (writerThread == null) {
                return;
            }

            // Messages are handled in posting order, which is what guarantees that the open runs
            // before any write.
            switch (msg.what) {
                case OPENFILE:
                    writerThread.openLogFile();
                    break;
                case LOG:
                    writerThread.write((String) msg.obj);
                    break;
                case QUIT:
                    writerThread.shutdown();
                    break;
            }
        }

        /**
         * Sends a "shutdown" message to the thread, which quits its looper.
         */
        public void shutdown() {
            // Send a shutdown message to the thread.
            sendMessage(obtainMessage(QUIT));
        }
    }
}
