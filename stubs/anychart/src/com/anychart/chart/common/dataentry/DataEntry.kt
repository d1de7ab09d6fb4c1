// Stand-in for AnyChart's DataEntry (AnyChart-Android, not served here): one data point as named
// fields.
package com.anychart.chart.common.dataentry

open class DataEntry {
    val fields = linkedMapOf<String, Any?>()

    fun setValue(key: String, value: Any?) {
        fields[key] = value
    }
}
