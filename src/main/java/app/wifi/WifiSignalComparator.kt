/*
 * Orders Wi-Fi scan results by signal level, strongest first, because the arguments are compared
 * in reverse.
 */
package app.wifi

import android.net.wifi.ScanResult

import java.util.Comparator

class WifiSignalComparator : Comparator<ScanResult> {
    override fun compare(first: ScanResult, second: ScanResult): Int {
        return second.level.compareTo(first.level)
    }

}
