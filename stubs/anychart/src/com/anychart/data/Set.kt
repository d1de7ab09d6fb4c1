// Stand-in for AnyChart's data Set (AnyChart-Android, not served here): the data points a chart is
// drawn from.
package com.anychart.data

import com.anychart.chart.common.dataentry.DataEntry

class Set private constructor() {
    var entries: List<DataEntry> = emptyList()
        private set

    fun data(data: List<DataEntry>) {
        entries = data
    }

    /** A view of the set whose fields are renamed as the mapping says, e.g. "{ x: 'x', value: 'value' }". */
    fun mapAs(mapping: String): Mapping = Mapping(
        this,
        Regex("""(\w+)\s*:\s*'(\w+)'""").findAll(mapping).associate { it.groupValues[1] to it.groupValues[2] }
    )

    companion object {
        @JvmStatic
        fun instantiate() = Set()
    }
}
