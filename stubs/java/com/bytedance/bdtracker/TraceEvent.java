/*
 * Stand-in for the AppLog SDK's trace event (com.bytedance.bdtracker.TraceEvent): a named event
 * with parameters, kept in its own table.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

public class TraceEvent extends EventV3Event {

    @NonNull
    @Override
    public String getEventName() {
        return "trace";
    }
}
