package app.event;

import android.util.Log;
import common.LoggerFactory;

/**
 * Wraps a task and logs anything it throws, together with the stack trace
 * captured where the wrapper was created.
 */
public class LoggingRunnable implements Runnable
{
    public final Runnable task;
    public final String threadName;
    public final String originStackTrace;

    public LoggingRunnable(Runnable task, String threadName) {
        this.task = task;
        this.threadName = threadName;
        // Captured at construction, on the scheduling thread, so the log shows who queued the
        // task.
        this.originStackTrace = Log.getStackTraceString(new RuntimeException("origin stacktrace"));
    }

    @Override
    public void run() {
        // Any Throwable, including Errors, is logged and swallowed, never rethrown to the running
        // thread.
        try {
            task.run();
        } catch (Throwable e) {
            LoggerFactory.getDefault()
                    .log(1,
                    new StringBuilder("Thread:").append(threadName).append(" exception\n").append(originStackTrace).toString(), e);
        }
    }
}
