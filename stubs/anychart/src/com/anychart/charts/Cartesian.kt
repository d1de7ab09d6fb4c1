// Stand-in for AnyChart's Cartesian chart (AnyChart-Android, not served here): holds its series.
package com.anychart.charts

import com.anychart.core.cartesian.series.Line
import com.anychart.data.Mapping

class Cartesian {
    val series = mutableListOf<Line>()

    fun line(data: Mapping): Line = Line(data).also { series.add(it) }
}
