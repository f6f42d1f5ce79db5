/*
 * Event subtype that carries a free-form params JSON string and a category, stored as two extra
 * columns after the base ones. It uses the same JSON and ContentValues hooks as the base, calling
 * super first in each. For upload, buildJson writes the core identity fields and then lifts each
 * params key to the top level.
 */
package app.event;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomEvent extends Event {
    public String category = null;
    public String params = null;

    public CustomEvent() {
    }

    @Override
    public List<String> getColumns() {
        // super returns a fixed-size Arrays.asList list, so it is copied into an ArrayList before
        // the two name/type pairs are appended. Adding to it directly would throw
        // UnsupportedOperationException.
        List<String> columns = super.getColumns();
        List<String> newColumns = new ArrayList<>(columns.size());
        newColumns.addAll(columns);
        newColumns.addAll(Arrays.asList("params", "varchar", "category", "varchar"));
        return newColumns;
    }

    @Override
    public int readFromCursor(@NonNull Cursor acursor) {
        super.readFromCursor(acursor);
        // Columns 14 and 15 follow the base columns 0 to 13 read by super, in the order getColumns
        // appends them. The method returns 16 as the next free index.
        this.params = acursor.getString(14);
        this.category = acursor.getString(15);
        return 16;
    }

    @Override
    public Event readJson(@NonNull JSONObject ajsonObject) {
        super.readJson(ajsonObject);
        // A null fallback keeps absent keys as null. fillJson's put with a null value drops the
        // key, so null values round-trip.
        this.params = ajsonObject.optString("params", null);
        this.category = ajsonObject.optString("category", null);
        return this;
    }

    @Override
    public void fillContentValues(@NonNull ContentValues aContentValues) {
        super.fillContentValues(aContentValues);
        aContentValues.put("params", this.params);
        aContentValues.put("category", this.category);
    }

    @Override
    public void fillJson(@NonNull JSONObject ajsonObject) throws JSONException {
        super.fillJson(ajsonObject);
        ajsonObject.put("params", this.params);
        ajsonObject.put("category", this.category);
    }

    @Override
    public String describe() {
        StringBuilder stringBuilder0 = new StringBuilder("param:");
        stringBuilder0.append(this.params);
        stringBuilder0.append(" category:");
        stringBuilder0.append(this.category);
        return stringBuilder0.toString();
    }

    @Override
    @NonNull
    public String getEventName() {
        return "custom_event";
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject newJsonObj = new JSONObject();
        newJsonObj.put("local_time_ms", this.localTimeMs);
        newJsonObj.put("tea_event_index", this.teaEventIndex);
        newJsonObj.put("session_id", this.sessionId);
        // user_id is written only when it is positive, so zero leaves the key out.
        if (this.userId > 0L) {
            newJsonObj.put("user_id", this.userId);
        }
        // An empty or null id is written as an explicit JSON null, so the key is still present.
        newJsonObj.put("user_unique_id", TextUtils.isEmpty(this.uniqueId) ? JSONObject.NULL : this.uniqueId);
        if (!TextUtils.isEmpty(this.uniqueIdType)) {
            newJsonObj.put("$user_unique_id_type", this.uniqueIdType);
        }
        if (!TextUtils.isEmpty(this.ssid)) {
            newJsonObj.put("ssid", this.ssid);
        }
        // Flatten the custom params into the top-level event object
        if (DbNames.isValidJson(this.params)) {
            try {
                JSONObject paramsJsonObj = new JSONObject(this.params);
                Iterator<String> it = paramsJsonObj.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    Object value = paramsJsonObj.get(key);
                    // JSONObject.NULL counts as present, so a params key such as user_unique_id is
                    // reported even when the core value is null. The params value then replaces
                    // the core one.
                    if (newJsonObj.opt(key) != null) {
                        getLogger().log(4, this.tags, "自定义事件存在重复的key");
                    }
                    newJsonObj.put(key, value);
                }
            } catch (Exception ex) {
                // Keys copied before a parse failure stay, and the partly filled object is still
                // returned.
                getLogger().log(4, this.tags, "解析事件参数失败", ex);
            }
        }
        return newJsonObj;
    }
}
