/*
 * Stand-in for the AppLog SDK's profile event (com.bytedance.bdtracker.ProfileEvent): a named event
 * with parameters, kept in its own table.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class ProfileEvent extends EventV3Event {

    public ProfileEvent(String event, JSONObject params) {
        this.event = event;
        this.params = params == null ? null : params.toString();
    }

    @NonNull
    @Override
    public String getEventName() {
        return "profile";
    }
}
