package app.wifi

import android.net.wifi.ScanResult

import java.util.Comparator

class WifiSignalComparator : Comparator<ScanResult> {
    /**
     * Arguments are compared in reverse, so sorting puts the strongest signal (highest level)
     * first.
     */
    override fun compare(o: ScanResult, o1: ScanResult): Int {
        return o1.level.compareTo(o.level)
    }

}
