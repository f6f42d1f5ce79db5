package app.wifi;

import android.net.wifi.ScanResult;

import com.galnofen.openwif.vm.HomeVM;

import java.util.ArrayList;
import java.util.List;

import callback.ResultsCallback;

import scan.ScanResultsListener;

import util.ScanResultUtils;

import checks.NullChecks;

import strings.WifiSsidFilter;

/**
 * Keeps only scan results whose SSID passes WifiSsidFilter, ordered by WifiSignalComparator, then
 * publishes them to the view model and the callback.
 */
public final class ScanResultsFilter implements ScanResultsListener {
    public final HomeVM homeVm;
    public final ResultsCallback resultsListener;

    public ScanResultsFilter(HomeVM homeVm, ResultsCallback resultsListener) {
        super();
        this.homeVm = homeVm;
        this.resultsListener = resultsListener;
    }

    @Override
    public final void onScanResults(List list) {
        HomeVM homeVm = this.homeVm;
        ResultsCallback resultsCallback = this.resultsListener;
        // Every input must be non-null; these checks fail fast before homeVm is changed.
        NullChecks.checkParameterNotNull(homeVm, "this$0");
        NullChecks.checkParameterNotNull(resultsCallback, "$resultsListener");
        NullChecks.checkParameterNotNull(list, "it");
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            String str = ((ScanResult) obj).SSID;
            // A null SSID fails here rather than reaching the exclusion filter.
            NullChecks.checkExpressionNotNull(str, "it.SSID");
            if (!WifiSsidFilter.isExcluded(str)) {
                arrayList.add(obj);
            }
        }
        // The sort runs after filtering, so excluded networks never take a top slot.
        List sortedResults = ScanResultUtils.sortedWith(arrayList, new WifiSignalComparator<>());
        // All sorted results are stored; only the first 5 are passed to the callback
        homeVm.scanResults.clear();
        homeVm.scanResults.addAll(sortedResults);
        resultsCallback.invoke(ScanResultUtils.toList(ScanResultUtils.take(sortedResults, 5)));
    }
}
