/*
 * Base for analytics events: holds the common identity fields and maps them to a SQLite row, a
 * persistence JSON and an upload JSON built by the subclass's buildJson. The row form pairs
 * getColumns with fixed cursor indices. Subclasses extend the column list and call super first in
 * each hook, so the base columns keep indices 0 to 13 and the subclass's own columns follow. A
 * lazily built map holds one prototype instance per event name.
 */
package app.event;

import common.LazyValue;
import common.Logger;
import common.LoggerFactory;
import common.LoggerRegistry;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Event implements Cloneable {

    // Lazily built map of event prototypes keyed by event name
    public static final LazyValue<HashMap<String, Event>> eventTypes;

    public String abSdkVersion;

    public String appId;

    public static final SimpleDateFormat dateFormat;

    public int eventType;

    public long localTimeMs;

    public String localEventId;

    public String ssid;

    public List<String> tags;

    public String uniqueIdType;

    public long userId;

    public String uniqueId;

    public String sessionId;

    public int netType;

    public long teaEventIndex;

    public long rowId;

    public String formattedTime;

    public JSONObject properties;

    static {
        // create ignores its arguments and delegates to createEventTypes.
        eventTypes = new LazyValue(2) {
            @Override
            public Object create(Object[] args) {
                return Event.createEventTypes();
            }
        };
        // Locale.US keeps the formatted digits independent of the device locale. The instance is
        // shared by all events, hence the synchronized block in formatTime.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    /**
     * Each call creates new instances keyed by event name, e.g. custom_event maps to a
     * CustomEvent.
     */
    public static HashMap<String, Event> createEventTypes() {
        HashMap<String, Event> eventTyeps = new HashMap<>();
        PageEvent pageEvent = new PageEvent();
        eventTyeps.put("page", pageEvent);
        LaunchEvent launchEvent = new LaunchEvent();
        eventTyeps.put("launch", launchEvent);
        TerminateEvent terminateEvent = new TerminateEvent();
        eventTyeps.put("terminate", terminateEvent);
        PackV2Event packV2Event = new PackV2Event();
        eventTyeps.put("packV2", packV2Event);
        com.bytedance.bdtracker.EventV3Event eventV3Event = new com.bytedance.bdtracker.EventV3Event();
        eventTyeps.put("eventv3", eventV3Event);
        CustomEvent customEvent = new CustomEvent();
        eventTyeps.put("custom_event", customEvent);
        com.bytedance.bdtracker.ProfileEvent profileEvent = new com.bytedance.bdtracker.ProfileEvent(null, null);
        eventTyeps.put("profile", profileEvent);
        com.bytedance.bdtracker.TraceEvent traceEvent = new com.bytedance.bdtracker.TraceEvent();
        eventTyeps.put("trace", traceEvent);
        return eventTyeps;
    }

    /**
     * Uses the formatter's default time zone and produces text in the yyyy-MM-dd HH:mm:ss pattern.
     */
    public static String formatTime(long aTimeMs) {
        Date date = new Date(aTimeMs);
        // The shared formatter is not thread-safe.
        synchronized (dateFormat) {
            return dateFormat.format(date);
        }
    }

    public Logger getLogger() {
        // Looks up a per-app logger by appId and falls back to the default logger when none is
        // registered.
        Logger loggerByName = LoggerRegistry.loggers.get(this.appId);
        return loggerByName != null ? loggerByName : LoggerFactory.getDefault();
    }

    public Event() {
        // Passing zero stamps the current time.
        setLocalTime(0L);
        // getEventName runs during construction, before subclass fields are initialised, so
        // overrides must not depend on those fields.
        this.tags = Collections.singletonList(getEventName());
        this.localEventId = DbNames.generateId();
    }

    /**
     * Flat list of alternating column name and SQL type. readFromCursor reads by these positions,
     * so this order and those indices must change together.
     */
    public List<String> getColumns() {
        return Arrays.asList("_id",
                "integer primary key autoincrement",
                "local_time_ms",
                "integer",
                "tea_event_index",
                "integer",
                "nt",
                "integer",
                "user_id",
                "integer",
                "session_id",
                "varchar",
                "user_unique_id",
                "varchar",
                "user_unique_id_type",
                "varchar",
                "ssid",
                "varchar",
                "ab_sdk_version",
                "varchar",
                "event_type",
                "integer",
                "_app_id",
                "varchar",
                "properties",
                "varchar",
                "local_event_id",
                "varchar");
    }

    /**
     * Reads by fixed index, from 0 (_id) through 13 (local_event_id), and returns 14, the first
     * index a subclass reads.
     */
    public int readFromCursor(@NonNull Cursor aCursor) {
        this.rowId = aCursor.getLong(0);
        this.localTimeMs = aCursor.getLong(1);
        this.teaEventIndex = aCursor.getLong(2);
        this.netType = aCursor.getInt(3);
        this.userId = aCursor.getLong(4);
        this.sessionId = aCursor.getString(5);
        this.uniqueId = aCursor.getString(6);
        this.uniqueIdType = aCursor.getString(7);
        this.ssid = aCursor.getString(8);
        this.abSdkVersion = aCursor.getString(9);
        this.eventType = aCursor.getInt(10);
        this.appId = aCursor.getString(11);
        String data = aCursor.getString(12);
        this.localEventId = aCursor.getString(13);
        // properties is never null after a read: empty, null or unparseable text leaves an empty
        // object.
        this.properties = new JSONObject();
        if (!TextUtils.isEmpty(data)) {
            try {
                this.properties = new JSONObject(data);
            } catch (Exception ex) {
                // malformed properties are ignored and left empty
            }
        }
        return 14;
    }

    /**
     * Only the four fields that fillJson writes come from JSON. Every other base field is reset,
     * so a reused instance carries nothing stale.
     */
    public Event readJson(@NonNull JSONObject ajsonObject) {
        this.localTimeMs = ajsonObject.optLong("local_time_ms", 0L);
        this.rowId = 0L;
        this.teaEventIndex = 0L;
        this.netType = 0;
        this.userId = 0L;
        this.sessionId = null;
        this.uniqueId = null;
        this.uniqueIdType = null;
        this.ssid = null;
        this.abSdkVersion = null;
        // optString gives an empty string when _app_id is absent, and optJSONObject gives null
        // when properties is missing.
        this.appId = ajsonObject.optString("_app_id");
        this.properties = ajsonObject.optJSONObject("properties");
        // The fallback id is generated even when the key exists, because Java evaluates the
        // argument first.
        this.localEventId = ajsonObject.optString("local_event_id", DbNames.generateId());
        return this;
    }

    /**
     * Clears and reuses the caller's instance, so one ContentValues can be recycled across
     * inserts. A null argument allocates a new one.
     */
    public final ContentValues toContentValues(@Nullable ContentValues aContentValues) {
        ContentValues resCv = aContentValues;
        if (resCv == null) {
            resCv = new ContentValues();
        } else {
            resCv.clear();
        }
        fillContentValues(resCv);
        return resCv;
    }

    /**
     * Example: for CustomEvent this yields "create table if not exists custom_event(_id integer
     * primary key autoincrement,local_time_ms integer,...,category varchar)". It returns null when
     * getColumns returns null.
     */
    public final String createTableSql() {
        String sql = null;
        List<String> columnList = getColumns();
        if (columnList != null) {
            StringBuilder stringBuilder = new StringBuilder(128);
            stringBuilder.append("create table if not exists ");
            stringBuilder.append(getEventName());
            stringBuilder.append("(");

            String sqlColumnName;
            String type = null;
            // columns are stored as name/type pairs
            for (int i = 0; i < columnList.size(); i+=2) {
                sqlColumnName = columnList.get(i);
                stringBuilder.append(sqlColumnName);
                stringBuilder.append(" ");
                type = columnList.get(i + 1);
                stringBuilder.append(type);
                stringBuilder.append(",");
            }

            // Drops the trailing comma left by the loop.
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            stringBuilder.append(")");
            sql = stringBuilder.toString();
        }
        return sql;
    }

    public void mergeParams(JSONObject aJSONObject, String aParams) {
        // Empty params still write a params entry holding only properties. Unparseable params are
        // logged, and no params key is written.
        if (TextUtils.isEmpty(aParams)) {
            this.mergeParamsInto(aJSONObject, new JSONObject());
        } else {
            try {
                this.mergeParamsInto(aJSONObject, new JSONObject(aParams));
            } catch (Throwable throwable) {
                getLogger().error(4, this.tags, "Merge params failed", throwable);
            }
        }
    }

    public void setLocalTime(long aTime) {
        this.localTimeMs = aTime == 0 ? System.currentTimeMillis() : aTime;
    }

    /**
     * Copies aParams first and properties second into a new object, then stores it under params.
     * The key is written even when both are empty.
     */
    public void mergeParamsInto(JSONObject ajsonObject, JSONObject aParams) {
        JSONObject mergeInto = new JSONObject();
        if (aParams != null && aParams.length() > 0) {
            DbNames.mergeJson(aParams, mergeInto);
        }

        if (this.properties != null && this.properties.length() > 0) {
            DbNames.mergeJson(this.properties, mergeInto);
        }

        try {

            ajsonObject.put("params", mergeInto);

        } catch (Throwable ex) {
            getLogger().error(4, this.tags, "Merge params failed", ex);
        }
    }

    public void fillContentValues(@NonNull ContentValues aContentValues) {
        aContentValues.put("local_time_ms", this.localTimeMs);
        aContentValues.put("tea_event_index", this.teaEventIndex);
        aContentValues.put("nt", this.netType);
        aContentValues.put("user_id", this.userId);
        aContentValues.put("session_id", this.sessionId);
        aContentValues.put("user_unique_id", DbNames.toSafeString(this.uniqueId));
        aContentValues.put("user_unique_id_type", this.uniqueIdType);
        aContentValues.put("ssid", this.ssid);
        aContentValues.put("ab_sdk_version", this.abSdkVersion);
        aContentValues.put("event_type", this.eventType);
        aContentValues.put("_app_id", this.appId);
        // Null properties are stored as an empty string, which readFromCursor turns back into an
        // empty object.
        String propertyStr = "";
        if (this.properties != null) {
            propertyStr = this.properties.toString();
        }
        aContentValues.put("properties", propertyStr);
        aContentValues.put("local_event_id", this.localEventId);
    }

    public void fillJson(@NonNull JSONObject ajsonObject) throws JSONException {
        // org.json's put with a null value removes the key, so null properties are simply omitted.
        ajsonObject.put("local_time_ms", this.localTimeMs);
        ajsonObject.put("_app_id", this.appId);
        ajsonObject.put("properties", this.properties);
        ajsonObject.put("local_event_id", this.localEventId);
    }

    public String describe() {
        StringBuilder sb = new StringBuilder("sid:");
        sb.append(this.sessionId);
        return sb.toString();
    }

    /**
     * Shallow copy, so tags, properties and other references are shared with the source. Only
     * localEventId is replaced, giving the copy its own id.
     */
    public Event clone() {
        try {
            Event copy = (Event) super.clone();
            copy.localEventId = DbNames.generateId();
            return copy;
        } catch (CloneNotSupportedException err) {
            getLogger().error(4, this.tags, "Clone data failed", err);
            return null;
        }
    }

    @NonNull
    public final JSONObject toJson() {
        JSONObject value = new JSONObject();
        try {
            // formattedTime is refreshed before buildJson runs. If a JSONException is thrown, the
            // empty object created above is returned instead.
            this.formattedTime = Event.formatTime(this.localTimeMs);
            value = buildJson();
        } catch (JSONException exception) {
            getLogger().error(4, this.tags, "JSON handle failed", exception);
        }
        return value;
    }

    public abstract JSONObject buildJson() throws JSONException;

    @NonNull
    public abstract String getEventName();

        @NonNull
        public String toString() {
            String eventName = getEventName();
            // Appends the class name when it differs from the event name, e.g. "custom_event,
            // CustomEvent".
            if (!getClass().getSimpleName().equalsIgnoreCase(eventName)) {
                StringBuilder sb = new StringBuilder().append(eventName).append(", ");
                sb.append(getClass().getSimpleName());
                eventName = sb.toString();
            }
            // session id is shortened to its part before the first dash
            String sid = "-";
            if (this.sessionId != null) {
                sid = this.sessionId;
                // For example, "ab12-cd34" becomes "ab12", and a null session gives "-".
                int index = this.sessionId.indexOf("-");
                if (index >= 0) {
                    sid = this.sessionId.substring(0, index);
                }
            }

            // Example output: {custom_event, CustomEvent, param:null category:null, ab12, 1000}.
            StringBuilder stringBuilder0 = new StringBuilder("{");
            stringBuilder0.append(eventName);
            stringBuilder0.append(", ");
            stringBuilder0.append(describe());
            stringBuilder0.append(", ");
            stringBuilder0.append(sid);
            stringBuilder0.append(", ");
            stringBuilder0.append(this.localTimeMs);
            stringBuilder0.append("}");
            return stringBuilder0.toString();
        }
}
