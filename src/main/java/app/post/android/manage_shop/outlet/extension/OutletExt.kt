/*
 * Picks the label for an outlet selection from the total outlet count and the chosen outlets,
 * checking its cases in order so the first match wins.
 */
package app.post.android.manage_shop.outlet.extension

import app.post.data.manage_shop.outlet.model.OutletModel

fun getOutletLabelName(
    sizeMultiOutletList: Int,
    selectedMultiOutlet: List<OutletModel>
): String {
    return when {
        (sizeMultiOutletList == 1 && selectedMultiOutlet.count() == 1) || (sizeMultiOutletList == selectedMultiOutlet.count()) -> {
            "Semua Outlet"
        }

        sizeMultiOutletList > 1 && selectedMultiOutlet.count() == 1 -> {
            selectedMultiOutlet.firstOrNull()?.name.orEmpty()
        }

        selectedMultiOutlet.isNotEmpty() -> {
            "${selectedMultiOutlet.count()} Outlet"
        }

        else -> ""
    }
}
