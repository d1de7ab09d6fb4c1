/*
 * Holds one tax row for a chooser list, with display fields, a mutable value and active state, and
 * two callbacks that each take a Boolean.
 */
package app.post.android.manage_shop.extra_charge.entity

import app.post.android.core.recyclerview.adapter.BaseChooserViewEntity
import app.post.android.manage_shop.extra_charge.adapter.TaxViewHolder

data class TaxAdapterEntity(
    val id: String,
    val name: String,
    val valueLabel: String,
    var value: Double = 0.00,
    var isActive: Boolean,
    var onTextChanged: (Boolean) -> Unit,
    var setActive: (Boolean) -> Unit,
) : BaseChooserViewEntity {
    /**
     * The view type is TaxViewHolder's type, which ties this row to that holder.
     */
    override val type: Int get() = TaxViewHolder.type
}
