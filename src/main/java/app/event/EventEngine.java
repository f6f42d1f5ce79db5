/*
 * record stamps each event on the caller's thread and posts the insert to the applog
 * HandlerThread. sendEvents posts a query of up to BATCH_SIZE rows and runs EventSendTask on that
 * same thread, repeating while full batches succeed. A failure message reaches handleMessage,
 * which schedules a single delayed retry. init has to run first, because it sets the appConfig,
 * logger, handler, dbStore and uploader that the other methods use without checks.
 */
package app.event;

import analytics.AppConfig;
import analytics.EventV3Listener;
import analytics.Header;
import analytics.ResultCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.bdtracker.EventV3Event;
import com.galnofen.openwif.R;

import common.Logger;
import common.LoggerRegistry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;

import listeners.ResultListener;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tracker instance (Tracker.instance). Initialised once from an AppConfig, it keeps the header
 * sent with every batch, stores events in SQLite and sends them in batches to the analytics
 * endpoint on its own thread; a failed batch stays stored and is sent again later. It follows the
 * resumed activity, for view exposure and to send when the app goes to the background.
 */
public class EventEngine extends ExposureLogHolder implements EventV3Listener {

    /**
     * Posted by EventSendTask when a batch failed.
     */
    static final int MSG_SEND_FAILED = 8;

    /**
     * 30 000 ms: after a failure, the next automatic try comes half a minute later, and every new
     * failure restarts that wait.
     */
    private static final long RETRY_DELAY_MS = 30_000L;

    /**
     * The number of rows per query; a batch of exactly this size is taken as a sign that more rows
     * may be stored.
     */
    private static final int BATCH_SIZE = 100;

    /**
     * When set, every recorded event is logged with its tags.
     */
    public boolean debugEnabled;

    public ResultListener listener;

    /**
     * Copy-on-write, so callbacks can be added while another thread walks the list.
     */
    public final List<ResultCallback> callbacks = new CopyOnWriteArrayList<>();

    public final ConfigHolder configHolder = new ConfigHolder();

    /**
     * Sent with every batch; putHeader adds to it.
     */
    public final JSONObject header = new JSONObject();

    public AppConfig appConfig;

    public Uploader uploader;

    public DbStore dbStore;

    public Handler handler;

    public ViewExposureManager exposureManager;

    /**
     * When the last batch failed; 0 after a success.
     */
    public volatile long lastFailTime;

    /**
     * One per init; every event recorded afterwards carries the same id.
     */
    private String sessionId;

    /**
     * Starts at 0 for each engine; getAndIncrement gives each event a distinct, rising index even
     * across threads.
     */
    private final AtomicLong eventIndex = new AtomicLong();

    /**
     * A single Runnable instance, so removeCallbacks in handleMessage can find and drop a retry
     * that is still pending.
     */
    private final Runnable retryTask = this::sendEvents;

    public static final class ConfigHolder {
        /**
         * Volatile, so a config set by init is visible to the worker thread and to callers.
         */
        public volatile SdkConfig config;
    }

    public void addCallback(ResultCallback callback) {
        callbacks.add(callback);
    }

    public void putHeader(String key, Object value) {
        // Locks the header object itself, the same monitor that DbNames.toJsonObject holds while
        // copying it.
        synchronized (header) {
            try {
                header.put(key, value);
            } catch (JSONException e) {
                // A value JSONObject rejects, such as a NaN double, is logged and leaves the
                // header unchanged.
                logger.log(4, "Put header failed", e);
            }
        }
    }

    public void init(Application app, AppConfig config, Activity activity) {
        appConfig = config;
        logger = new Logger("AppLog");
        // Registered under the app key, so the logger for each app can be found.
        LoggerRegistry.loggers.put(config.appKey, logger);
        SharedPreferences prefs = app.getSharedPreferences(config.spName, Context.MODE_PRIVATE);
        // SdkConfig receives the inverse of enabled, so an enabled AppConfig passes false.
        configHolder.config = new SdkConfig(!config.enabled, prefs);
        Header defaults = config.header;
        // Without a header in the config, the only header entry init puts is serial_number.
        if (defaults != null) {
            putHeader("app_name", defaults.appName);
            putHeader("app_version", defaults.versionName);
            putHeader("device_id", defaults.deviceId);
            putHeader("os", defaults.osName);
            putHeader("language", defaults.language);
            putHeader("region", defaults.region);
            putHeader("sdk_version", defaults.sdkVersion);
        }
        KeyValueStore store = new KeyValueStore(prefs);
        putHeader("serial_number", new SerialNumberAdapter(store).resolveValue("serial_number", Build.SERIAL, store));
        // A new session id on every init call.
        sessionId = DbNames.generateId();

        // Inserts, queries and the batch run inside sendEvents all happen on this one looper
        // thread, one message at a time.
        HandlerThread thread = new HandlerThread("applog");
        thread.start();
        handler = new Handler(thread.getLooper(), this::handleMessage);
        dbStore = new DbStore(app, config.getDbName());
        uploader = new Uploader(new OkHttpClient(), app.getString(R.string.analytics_url), this);
        handler.post(new InstallStartedTask(app));

        // The app has gone to the background when the activity that stops is the last one resumed.
        ExposureLifecycleCallbacks lifecycle = new ExposureLifecycleCallbacks(app);
        // stopped is not used; only lastResumed decides whether to queue a send.
        lifecycle.activityStopCallback = (stopped, lastResumed) -> {
            if (lastResumed) {
                handler.post(new BackgroundSendTask(this));
            }
            // The callback is a Kotlin function type, so it has to return Unit.
            return Unit.INSTANCE;
        };
        exposureManager = new ViewExposureManager(this, lifecycle);
        app.registerActivityLifecycleCallbacks(lifecycle);
        // The activity the engine starts from is followed at once.
        lifecycle.onActivityResumed(activity);

        // A non-numeric app key such as abc is reported as 0, and a key of 12345 as 12345.
        MetricItem metric = new DataStatisticsItem(TextUtils.isDigitsOnly(config.appKey) ? Integer.parseInt(config.appKey) : 0);
        // The statistics metric is the first event that init records, and it goes through the same
        // path as app events.
        onEventV3(metric.getName(), metric.toJson());
    }

    /**
     * Whether the app turned the named API off (AppConfig.keys).
     */
    public boolean isDisabled(String api) {
        // Before init, appConfig is null and every API counts as disabled.
        return appConfig == null || appConfig.keys.contains(api);
    }

    @Override
    public void onEventV3(String eventName, JSONObject params) {
        EventV3Event event = new EventV3Event();
        event.event = eventName;
        // Params are stored as JSON text; null params stay null.
        event.params = params == null ? null : params.toString();
        record(event);
    }

    /**
     * Stamps the event with the app, session and order, and stores it; with autoSend it is sent
     * at once.
     */
    public void record(Event event) {
        // appConfig is read without a check, so record works only after init.
        event.appId = appConfig.appKey;
        event.sessionId = sessionId;
        // The index is taken on the caller's thread, so it follows call order even though the
        // insert happens later on the worker.
        event.teaEventIndex = eventIndex.getAndIncrement();
        if (debugEnabled) {
            logger.log(4, event.tags, "Record " + event);
        }
        // Stored on the worker; with autoSend, each insert also queues a send behind it.
        handler.post(() -> {
            dbStore.eventTable.insert(event);
            if (appConfig.autoSend) {
                sendEvents();
            }
        });
    }

    /**
     * Sends the stored events, one batch after another while they are accepted.
     */
    public void sendEvents() {
        // Posted rather than run in place, so a call from any thread waits behind inserts that are
        // already queued.
        handler.post(new LoggingRunnable(() -> {
            List<Event> batch = dbStore.eventTable.query(BATCH_SIZE);
            new EventSendTask(this, batch).run();
            // Example: 250 stored rows go out as batches of 100 and 100, then 50, which ends the
            // chain; a failed batch leaves lastFailTime non-zero, which also ends it.
            if (batch.size() == BATCH_SIZE && lastFailTime == 0) {
                sendEvents();
            }
        }, "applog"));
    }

    private boolean handleMessage(Message msg) {
        if (msg.what == MSG_SEND_FAILED) {
            // The failed batch is still stored: send again later.
            handler.removeCallbacks(retryTask);
            // Removing first keeps at most one retry pending, timed from the latest failure.
            handler.postDelayed(retryTask, RETRY_DELAY_MS);
        }
        // Every message counts as handled; a what other than MSG_SEND_FAILED is simply ignored.
        return true;
    }
}
