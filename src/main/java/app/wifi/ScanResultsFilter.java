package app.wifi;

import android.net.wifi.ScanResult;

import com.galnofen.openwif.vm.HomeVM;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Keeps only scan results whose SSID is not blank, ordered by WifiSignalComparator, then
 * publishes them to the view model and the callback.
 */
public final class ScanResultsFilter implements ScanResultsListener {
    public final HomeVM homeVm;
    public final Function1<List<ScanResult>, Unit> resultsListener;

    public ScanResultsFilter(HomeVM homeVm, Function1<List<ScanResult>, Unit> resultsListener) {
        super();
        this.homeVm = homeVm;
        this.resultsListener = resultsListener;
    }

    @Override
    public final void onScanResults(List<ScanResult> scanResults) {
        // Every input must be non-null; these checks fail fast before homeVm is changed.
        Intrinsics.checkNotNullParameter(homeVm, "this$0");
        Intrinsics.checkNotNullParameter(resultsListener, "$resultsListener");
        Intrinsics.checkNotNullParameter(scanResults, "it");
        ArrayList<ScanResult> namedResults = new ArrayList<>();
        for (ScanResult result : scanResults) {
            String ssid = result.SSID;
            // A null SSID fails here rather than reaching the exclusion filter.
            Intrinsics.checkNotNullExpressionValue(ssid, "it.SSID");
            if (!StringsKt.isBlank(ssid)) {
                namedResults.add(result);
            }
        }
        // The sort runs after filtering, so excluded networks never take a top slot.
        List<ScanResult> sortedResults = CollectionsKt.sortedWith(namedResults, new WifiSignalComparator());
        // All sorted results are stored; only the first 5 are passed to the callback
        homeVm.getScanResults().clear();
        homeVm.getScanResults().addAll(sortedResults);
        resultsListener.invoke(CollectionsKt.toList(CollectionsKt.take(sortedResults, 5)));
    }
}
