/*
 * Mutable filter row for the catalog bottom sheet, unchecked by default.
 */
package app.post.android.cashier.catalog.bottom_sheet.entity

data class CatalogFilterBottomSheetEntity(
    var id : String,
    var name: String,
    var count : Int,
    var isChecked: Boolean = false
)
