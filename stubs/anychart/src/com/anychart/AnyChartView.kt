// Stand-in for AnyChart's AnyChartView (AnyChart-Android, a web-view renderer, not served here):
// shows the values of each series it was given as text, one "x: value" line per point.
package com.anychart

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.anychart.charts.Cartesian

class AnyChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs) {

    fun setChart(chart: Cartesian) {
        text = chart.series.joinToString("\n\n") { line ->
            (listOf(line.name) + line.data.points().map { "${it["x"]}: ${it["value"]}" }).joinToString("\n")
        }
    }
}
