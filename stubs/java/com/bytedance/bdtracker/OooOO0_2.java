/*
 * Stand-in for the AppLog SDK's profile event (com.bytedance.bdtracker.OooOO0_2): a named event
 * with parameters, kept in its own table.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class OooOO0_2 extends OooO0OO_2 {

    public OooOO0_2(String event, JSONObject params) {
        this.event = event;
        this.params = params == null ? null : params.toString();
    }

    @NonNull
    @Override
    public String getEventName() {
        return "profile";
    }
}
