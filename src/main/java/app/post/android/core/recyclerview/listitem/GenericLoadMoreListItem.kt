/*
 * A FastAdapter binding item that only inflates the load-more layout and binds no data.
 */
package app.post.android.core.recyclerview.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.databinding.ListItemLoadmoreBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class GenericLoadMoreListItem : AbstractBindingItem<ListItemLoadmoreBinding>() {

    /**
     * The view type comes from hashCode() rather than from a fixed layout id.
     */
    override val type: Int
        get() = hashCode()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        ListItemLoadmoreBinding.inflate(inflater, parent, false)
}
