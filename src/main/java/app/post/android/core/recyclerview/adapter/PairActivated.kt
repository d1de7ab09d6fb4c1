/*
 * Pairs chooser data with a mutable activated flag; its row type is the wrapped data's type.
 */
package app.post.android.core.recyclerview.adapter

import app.post.android.core.recyclerview.entity.BaseItemRecyclerViewEntity

class PairActivated<Data : BaseChooserViewEntity>(
        val data: Data,
        var activated: Boolean) : BaseItemRecyclerViewEntity {

    override val type: Int
        get() = data.type

}
