/*
 * Builds the JSON body of one upload from a header, the source app and a list of events. Callers
 * set header, source and events, call prepare to convert the events and complete to stamp the
 * header, then serialize wraps both with the send time.
 */
package app.event;

import analytics.AppConfig;

import com.bytedance.bdtracker.EventV3Event;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One batch as it is sent: the header, the app it comes from and its events, as JSON.
 */
public final class EventPack {

    public JSONObject header;

    public AppConfig source;

    public ArrayList<EventV3Event> events;

    public String payload;

    private final JSONArray eventArray = new JSONArray();

    /**
     * Turns each event into its JSON form.
     */
    public void prepare() {
        // Appends to the same array on every call, so prepare runs once per pack, and events must
        // be set by then.
        for (EventV3Event event : events) {
            eventArray.put(event.toJson());
        }
    }

    /**
     * Stamps the header with the app the events come from.
     */
    public void complete() {
        try {
            header.put("app_id", source.appKey);
            header.put("channel", source.channel);
        } catch (JSONException e) {
            // cannot happen: the values are strings
        }
    }

    public String serialize() {
        JSONObject json = new JSONObject();
        try {
            json.put("header", header);
            json.put("event_v3", eventArray);
            // Seconds, not milliseconds: 12345 ms becomes 12 by integer division.
            json.put("local_time", System.currentTimeMillis() / 1000);
        } catch (JSONException e) {
            // cannot happen: the values are JSON already
        }
        return json.toString();
    }
}
