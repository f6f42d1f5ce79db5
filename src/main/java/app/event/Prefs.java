/*
 * Holds the one tracker preferences file for the process, opened lazily the first time it is asked
 * for.
 */
package app.event;

import android.content.Context;
import android.content.SharedPreferences;

import common.LazyValue;

public final class Prefs {

    /**
     * The process-wide tracker preferences, opened on first use with the Context given.
     */
    public static final LazyValue<SharedPreferences> sharedPreferences = new LazyValue<SharedPreferences>(1) {
        @Override
        protected SharedPreferences create(Object[] args) {
            // Only the first get's Context is used; later calls get the same handle whatever they
            // pass.
            return ((Context) args[0]).getSharedPreferences("applog_stats", Context.MODE_PRIVATE);
        }
    };

    private Prefs() {
    }
}
