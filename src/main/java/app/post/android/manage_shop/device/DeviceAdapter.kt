/*
 * Shows device entries in a RecyclerView list, diffing each submitted list by item equality, and
 * forwards taps on a row or on its copy label to callbacks the caller sets. The view holder fills
 * in name, code and outlet, and picks a status chip from whether a sync time is present.
 */
package app.post.android.manage_shop.device

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R
import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.android.databinding.ViewHolderDeviceBinding
import app.post.android.manage_shop.device.entity.DeviceViewEntity
import app.post.design.ext.setOnSingleClickListener

class DeviceAdapter :
        ListAdapter<DeviceViewEntity, DeviceAdapter.ContentViewHolder>(DiffUtilCallbackEquals<DeviceViewEntity>()) {
    /**
     * Both callbacks are nullable, so a tap before the caller assigns them does nothing.
     */
    var onClick: ((DeviceViewEntity) -> Unit)? = null
    var onCopyClick: ((DeviceViewEntity) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder =
            ContentViewHolder(
                    ViewHolderDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
       val entity = getItem(position)

        // Listeners are set again on every bind because holders are recycled, so each closure must
        // capture the entity of the current position.
        holder.itemView.setOnSingleClickListener { onClick?.invoke(entity) }

        holder.view.tvCopy.setOnSingleClickListener { onCopyClick?.invoke(entity) }
        holder.bindView(entity)
    }


    class ContentViewHolder(val view: ViewHolderDeviceBinding) : RecyclerView.ViewHolder(view.root) {
        fun bindView(entity: DeviceViewEntity) {
            with(view){
                tvTitle.text = entity.name
                tvCode.text = entity.code
                tvOutlet.text = entity.outlet


                // Status depends only on whether syncAt is non-empty: an entity with syncAt ""
                // gets "Non aktif", a black54 chip and "-" as its time, while any other value is
                // shown as the time under a green "Aktif" chip.
                if(entity.syncAt.isNotEmpty()){
                    cpStatus.text = "Aktif"
                    cpStatus.setChipBackgroundColorResource(R.color.green)
                    tvTime.text = entity.syncAt
                }else{
                    cpStatus.text = "Non aktif"
                    cpStatus.setChipBackgroundColorResource(R.color.black54)
                    tvTime.text = "-"
                }

            }
        }
    }
}
