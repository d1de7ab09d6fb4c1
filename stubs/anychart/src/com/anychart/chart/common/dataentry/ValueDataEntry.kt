// Stand-in for AnyChart's ValueDataEntry (AnyChart-Android, not served here): a point with the
// fields x and value.
package com.anychart.chart.common.dataentry

class ValueDataEntry(x: String, value: Number) : DataEntry() {
    init {
        setValue("x", x)
        setValue("value", value)
    }
}
