/*
 * Runs work on one lazily created background thread and occasionally records a class name in
 * shared preferences. execute and submit create the executor on first use; await submits a
 * callable and blocks its caller for the result. One core and one maximum thread over an unbounded
 * queue mean tasks run one at a time in submission order.
 */
package ad.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskRunner {
    public static volatile ThreadPoolExecutor executor;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Random random = new Random();

    public static synchronized void initExecutor() {
        // The recheck under the lock lets only one of several concurrent first callers create the
        // pool; volatile makes it visible to callers that skip the lock.
        if (executor != null)
            return;
        // Keep-alive applies only to threads above the core size, so with both sizes 1 the single
        // worker stays alive.
        executor = new ThreadPoolExecutor(
                1, 1, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>()
        );
    }

    public static void execute(Runnable runnable) {
        if (executor == null)
            initExecutor();
        executor.execute(runnable);
    }

    public static void recordSample(String className, Context context) {
        if (context == null)
            return;

        int nextInt = random.nextInt(100);

        // Records only about 5% of calls
        if (nextInt < 5) {
            try {
                context
                        .getSharedPreferences("cb_test", Context.MODE_PRIVATE)
                        .edit()
                        .putString("gdt", className)
                        .apply();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        if (executor == null)
            initExecutor();
        return executor.submit(callable);
    }

    /**
     * Runs the callable on the worker and waits for it at most 500 ms; a timeout or failure gives null.
     */
    public static Object await(Callable callable) {
        try {
            // A timeout does not cancel the task; it keeps occupying the single worker.
            return submit(callable).get(500, TimeUnit.MILLISECONDS);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }
}
