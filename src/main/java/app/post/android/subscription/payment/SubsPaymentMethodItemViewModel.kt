/*
 * Maps a payment-method view entity to a list item, turning each of its channels into a detail row
 * and flagging the row whose id matches the given selection.
 */
package app.post.android.subscription.payment

import app.post.android.subscription.payment.entity.SubsPaymentMethodViewEntity

data class SubsPaymentMethodItemViewModel(
    val id: String,
    val title: String,
    val desc: String,
    val options: List<SubsPaymentMethodDetailItemViewModel>
) : SubsPaymentItemViewModelType() {
    companion object {
        /**
         * Matching is by id alone, so every channel sharing the selected id is flagged; a null
         * selection leaves all rows unselected.
         */
        fun create(
            data: SubsPaymentMethodViewEntity,
            selected: SubsPaymentMethodDetailItemViewModel? = null
        ): SubsPaymentMethodItemViewModel {
            return SubsPaymentMethodItemViewModel(
                id = data.id,
                title = data.name,
                desc = data.description,
                options = data.channels.map { channel ->
                    SubsPaymentMethodDetailItemViewModel(
                        id = channel.id,
                        name = channel.name,
                        image = channel.imageUrl ?: "",
                        isSelected = if (selected == null) {
                            false
                        } else {
                            // Example: selected id "b" over channels a, b, c yields isSelected
                            // false, true, false.
                            channel.id == selected.id
                        }
                    )
                }
            )
        }
    }
}
