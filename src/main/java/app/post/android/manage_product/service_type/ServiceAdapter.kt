/*
 * Shows each ServiceModel as a row holding its name and reports a tapped row's model through the
 * optional onClick callback. The activity assigns onClick, then passes lists to submitList, and
 * onBindViewHolder wires each row to the callback as it is bound.
 */
package app.post.android.manage_product.service_type

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.android.databinding.ViewHolderTypeServiceBinding
import app.post.data.manage_product.service_type.model.ServiceModel
import app.post.design.ext.setOnSingleClickListener

class ServiceAdapter : ListAdapter<ServiceModel, ServiceAdapter.ContentViewHolder>(
    DiffUtilCallbackEquals()
) {

    /**
     * Read only when a row is tapped, so it can be assigned after rows are bound; while null, taps
     * do nothing.
     */
    var onClick: ((entity: ServiceModel) -> Unit)? = null

    class ContentViewHolder(val view: ViewHolderTypeServiceBinding) : RecyclerView.ViewHolder(view.root) {
        fun bindView(entity: ServiceModel) {
            view.tvTitle.text = entity.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        return ContentViewHolder(
            ViewHolderTypeServiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val service = getItem(position)
        // The listener is set again on every bind, so a recycled row always reports the model it
        // currently shows.
        holder.itemView.setOnSingleClickListener { onClick?.invoke(service) }
        holder.bindView(service)
    }

    // Clears the current list first so every submitted list is fully redrawn
    override fun submitList(list: List<ServiceModel>?) {
        super.submitList(null)
        super.submitList(list)
    }
}
