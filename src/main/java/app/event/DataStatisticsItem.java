/*
 * Metric descriptor named "data_statistics", version 7, keyed by an app id. It reports no measures
 * and uses the default labels. JSON building goes to the interface's default implementation, and
 * fillJson adds nothing to it.
 */
package app.event;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class DataStatisticsItem implements MetricItem {
    public final int appId;

    @Override
    @NotNull
    public String getName() {
        return "data_statistics";
    }

    @Override
    public int getVersion() {
        return 7;
    }

    @Override
    @NotNull
    public String getStorageCountName() {
        return "data_storage_count";
    }

    @Override
    @NotNull
    public List<Number> getMeasures() {
        // Kotlin's shared empty-list singleton; it is immutable, so callers cannot add measures to
        // it.
        return EmptyList.INSTANCE;
    }

    @Override
    public Object getValue() {
        // The value this metric reports is just the app id, boxed.
        return Integer.valueOf(this.appId);
    }

    @Override
    @NotNull
    public List<String> getLabels() {
        return DbNames.defaultLabels();
    }

    @Override
    @NotNull
    public JSONObject toJson() {
        return MetricItem.DefaultImpls.toJson(this);
    }

    @Override
    public void fillJson(@NotNull JSONObject json) {
    }

    public DataStatisticsItem(int appId) {
        this.appId = appId;
    }
}
