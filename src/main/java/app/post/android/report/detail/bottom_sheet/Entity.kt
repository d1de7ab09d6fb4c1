/*
 * Sort options for the report filter bottom sheet, each holding an ID string, a label string
 * resource and a checked flag.
 */
package app.post.android.report.detail.bottom_sheet

import app.post.android.R

data class Entity(
    var id: String,
    var name: Int,
    var isChecked: Boolean = false
) {
    companion object {
        /**
         * Builds all six sort options in fixed order, checking only the one whose ID equals the
         * given value; an unknown value leaves none checked.
         */
        fun createEntity(isChecked: String): List<Entity> = listOf(
            Entity("SORT_BY_NAME_ASC", R.string.sort_by_name_asc, isChecked == "SORT_BY_NAME_ASC"),
            Entity("SORT_BY_NAME_DSC", R.string.sort_by_name_dsc, isChecked == "SORT_BY_NAME_DSC"),
            Entity("SORT_BY_SMALLEST_QTY", R.string.sort_by_smallest_qty, isChecked == "SORT_BY_SMALLEST_QTY"),
            Entity("SORT_BY_BIGGEST_QTY", R.string.sort_by_biggest_qty, isChecked == "SORT_BY_BIGGEST_QTY"),
            Entity("SORT_BY_SMALLEST_SALE", R.string.sort_by_smallest_sale, isChecked == "SORT_BY_SMALLEST_SALE"),
            Entity("SORT_BY_BIGGEST_SALE", R.string.sort_by_biggest_sale, isChecked == "SORT_BY_BIGGEST_SALE"),
        )
    }
}
