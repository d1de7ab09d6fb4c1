/*
 * Lists business districts in a RecyclerView through a ListAdapter that diffs items with
 * DiffUtilCallbackEquals. The caller sets onClick and submits lists. Each bound row shows the full
 * address and passes taps back as the entity for that row.
 */
package app.post.android.setting.business.district

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.android.databinding.ViewHolderDistrictBinding
import app.post.android.setting.business.district.entity.BusinessDistrictEntity
import app.post.design.ext.setOnSingleClickListener

class DistrictAdapter :
    ListAdapter<BusinessDistrictEntity, DistrictAdapter.ContentViewHolder>(DiffUtilCallbackEquals()) {

    /**
     * While this is null, taps do nothing. It is read when a tap happens, so it can be set after
     * rows are bound.
     */
    var onClick: ((BusinessDistrictEntity) -> Unit)? = null

    inner class ContentViewHolder(
        val binding: ViewHolderDistrictBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding = ViewHolderDistrictBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = getItem(position)

        // The item is captured at bind time, so a tap reports the entity last bound to that row.
        holder.itemView.setOnSingleClickListener {
            onClick?.invoke(item)
        }

        // For example, village A, district B, regency C and province D give "A, B, C, D". The id
        // and postal code are not shown.
        holder.binding.tvArea.text =
            "${item.village}, ${item.district}, ${item.regency}, ${item.province}"
    }
}
