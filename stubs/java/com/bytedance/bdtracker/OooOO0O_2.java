/*
 * Stand-in for the AppLog SDK's trace event (com.bytedance.bdtracker.OooOO0O_2): a named event
 * with parameters, kept in its own table.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

public class OooOO0O_2 extends OooO0OO_2 {

    @NonNull
    @Override
    public String getEventName() {
        return "trace";
    }
}
