// Stand-in for AnyChart's data Mapping (AnyChart-Android, not served here): the points of a Set,
// each field read from the entry field the mapping names.
package com.anychart.data

class Mapping(private val set: Set, private val fields: Map<String, String>) {
    fun points(): List<Map<String, Any?>> =
        set.entries.map { entry -> fields.mapValues { (_, source) -> entry.fields[source] } }
}
