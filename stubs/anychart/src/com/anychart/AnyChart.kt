// Stand-in for AnyChart's chart factory (AnyChart-Android, not served here).
package com.anychart

import com.anychart.charts.Cartesian

object AnyChart {
    @JvmStatic
    fun line() = Cartesian()
}
