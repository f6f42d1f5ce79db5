/*
 * Holds one tracker's settings: the app key and name fixed by the constructor, plus public header,
 * channel, preference-file name, mode and flags that callers set directly.
 */
package analytics;

import app.event.DbNames;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("WeakerAccess")
public class AppConfig {

    public final String appKey;

    public Header header;
    public String appName;
    public String channel;

    /**
     * Name of the tracker's preference file.
     */
    public String spName;

    public boolean enabled = true;

    /**
     * Running Mode
     */
    public int mode = 0;


    public boolean autoSend = true;

    public boolean debug = false;

    public boolean encrypted = false;

    public boolean ready = false;

    /**
     * Initial capacity 4.
     */
    public final Set<String> keys = new HashSet<>(4);

    public AppConfig(@NonNull String appKey, @NonNull String appName) {
        this.appKey = appKey;
        this.appName = appName;
    }

    /**
     * TextUtils.isEmpty(null) is true, so this returns the hashed app key followed by the fixed
     * database suffix.
     */
    public String getDbName() {
        if (TextUtils.isEmpty(null)) {
            return DbNames.hash(appKey) + "@bd_tea_agent.db";
        }

        return null;
    }
}
