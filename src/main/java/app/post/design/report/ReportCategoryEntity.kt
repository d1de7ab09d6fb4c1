/*
 * Mutable category row whose isChecked flag the report lists toggle.
 */
package app.post.design.report

class ReportCategoryEntity(
    var id: String,
    var name: String,
    var isChecked: Boolean = false
)
