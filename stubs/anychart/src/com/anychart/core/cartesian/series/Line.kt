// Stand-in for AnyChart's line series (AnyChart-Android, not served here): its name, stroke and
// the mapped points it draws.
package com.anychart.core.cartesian.series

import com.anychart.data.Mapping

class Line(val data: Mapping) {
    var name: String = ""
        private set
    var stroke: String = ""
        private set

    fun name(name: String) = apply { this.name = name }

    fun stroke(settings: String) = apply { stroke = settings }
}
