/*
 * Names the page-view event "page" and builds its JSON by letting the base class's fillJson fill
 * an empty object.
 */
package app.event;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page view; stored in its own table with the base columns.
 */
public class PageEvent extends Event {

    @NonNull
    @Override
    public String getEventName() {
        return "page";
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = new JSONObject();
        fillJson(json);
        return json;
    }
}
