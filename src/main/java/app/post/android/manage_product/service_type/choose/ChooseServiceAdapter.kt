/*
 * Lists service types by name and passes the tapped one to onClick, which is null until a caller
 * assigns it, so taps before then do nothing. Views are inflated from the layout, and each bind
 * wraps them in a fresh ViewHolderServiceTypeBinding because the holder keeps no binding of its
 * own.
 */
package app.post.android.manage_product.service_type.choose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R
import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.android.databinding.ViewHolderServiceTypeBinding
import app.post.data.manage_product.service_type.model.ServiceModel
import app.post.design.ext.setOnSingleClickListener
import android.view.View

class ChooseServiceAdapter : ListAdapter<ServiceModel, ChooseServiceAdapter.ContentViewHolder>(
    DiffUtilCallbackEquals<ServiceModel>()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_service_type, parent, false)
        return ContentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        with(ViewHolderServiceTypeBinding.bind(holder.itemView)) {
            tvTitle.text = getItem(position).name
        }
        holder.itemView.setOnSingleClickListener {
            onClick?.invoke(getItem(position))
        }
    }

    // Clearing first forces the whole list to be rebound.
    override fun submitList(list: List<ServiceModel>?) {
        super.submitList(null)
        super.submitList(list)
    }

    class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Assigned by the hosting screen; it receives the ServiceModel of the tapped row.
     */
    var onClick: ((ServiceModel) -> Unit)? = null
}
