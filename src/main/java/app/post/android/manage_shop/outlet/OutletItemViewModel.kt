/*
 * Maps an outlet model to a list row, using the outlet's name as the title and its address as the
 * subtitle.
 */
package app.post.android.manage_shop.outlet

import app.post.data.manage_shop.outlet.model.OutletModel

data class OutletItemViewModel(
    val id: String,
    val title: String,
    val subtitle: String,
) : OutletItemViewModelType() {

    companion object {

        /**
         * The row id reuses the outlet's id.
         */
        fun create(data: OutletModel): OutletItemViewModel {
            return OutletItemViewModel(
                id = data.id,
                title = data.name,
                subtitle = data.address,
            )
        }
    }
}
