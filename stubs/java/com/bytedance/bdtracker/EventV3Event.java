/*
 * Stand-in for the AppLog SDK's eventv3 event (com.bytedance.bdtracker.EventV3Event): an event with
 * a name of its own and its parameters, the kind the engine records and EventSendTask sends.
 */
package com.bytedance.bdtracker;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import app.event.Event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EventV3Event extends Event {

    public String event;

    public String params;

    @Override
    public List<String> getColumns() {
        List<String> columns = new ArrayList<>(super.getColumns());
        columns.addAll(Arrays.asList("event", "varchar", "params", "varchar"));
        return columns;
    }

    @Override
    public int readFromCursor(@NonNull Cursor cursor) {
        super.readFromCursor(cursor);
        this.event = cursor.getString(14);
        this.params = cursor.getString(15);
        return 16;
    }

    @Override
    public void fillContentValues(@NonNull ContentValues values) {
        super.fillContentValues(values);
        values.put("event", this.event);
        values.put("params", this.params);
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("event", this.event);
        json.put("local_time_ms", this.localTimeMs);
        json.put("datetime", this.formattedTime);
        json.put("session_id", this.sessionId);
        json.put("tea_event_index", this.teaEventIndex);
        json.put("local_event_id", this.localEventId);
        mergeParams(json, this.params);
        return json;
    }

    @NonNull
    @Override
    public String getEventName() {
        return "eventv3";
    }
}
