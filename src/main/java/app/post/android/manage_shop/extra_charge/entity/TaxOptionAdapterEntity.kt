/*
 * Holds one selectable tax option with a mutable flag.
 */
package app.post.android.manage_shop.extra_charge.entity

import app.post.android.R
import app.post.android.core.recyclerview.adapter.BaseChooserViewEntity

data class TaxOptionAdapterEntity(
    val id: String,
    val name: String,
    var flag: Boolean,
) : BaseChooserViewEntity {
    /**
     * The layout resource id also serves as the view type.
     */
    override val type: Int get() = R.layout.view_holder_tax_option
}
