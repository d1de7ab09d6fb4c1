/*
 * Lists outlets to choose from. When activeOutlet is set, every other outlet with a non-empty ID
 * shows a lock icon, and tapping it calls onClickLite instead of onClick. submitDataList stores
 * the active ID, then resets the list and forces a full rebind.
 */
package app.post.android.manage_shop.device.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.android.databinding.ViewHolderOutletChooseBinding
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import app.post.design.ext.gone
import com.belviria.kit.extension.orDash

class DeviceOutletAdapter :
        ListAdapter<OutletModel, DeviceOutletAdapter.ContentViewHolder>(DiffUtilCallbackEquals<OutletModel>()) {
    var onClick: ((OutletModel) -> Unit)? = null
    var onClickLite: (() -> Unit)? = null
    var activeOutlet = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder =
            ContentViewHolder(
                    ViewHolderOutletChooseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {

       val entity = getItem(position)
        // The lock is hidden first because recycled holders may still show it from an earlier row.
        holder.view.ivLockIcon.gone()
        if (activeOutlet.isNotEmpty()){
            // With activeOutlet "A1", an outlet "a1" matches ignoring case and gets the normal
            // click, "B2" is locked, and an outlet with an empty ID stays unlocked.
            if ( !entity.id.equals(activeOutlet, ignoreCase = true) && entity.id.isNotEmpty()){
                holder.view.ivLockIcon.visible()
                holder.itemView.setOnSingleClickListener { onClickLite?.invoke() }
            }else{
                holder.itemView.setOnSingleClickListener { onClick?.invoke(entity) }
            }
        }else{
            holder.itemView.setOnSingleClickListener { onClick?.invoke(entity) }
        }
        holder.bindView(entity)
    }

    fun submitDataList(theOneActiveId:String = "",list: List<OutletModel>){
        this.activeOutlet = theOneActiveId
        // activeOutlet is not part of the items, so a diff alone would not rebind rows that are
        // equal. Clearing the list, submitting it again and calling notifyDataSetChanged makes
        // each row check its lock state again.
        super.submitList(null)
        super.submitList(list)
        this.notifyDataSetChanged()
    }


    class ContentViewHolder(val view: ViewHolderOutletChooseBinding) :
            RecyclerView.ViewHolder(view.root) {
        fun bindView(entity: OutletModel) {
            with(view){
                tvOutletTitle.text = entity.name
                tvOutletDesc.text = entity.address.orDash()
            }
        }
    }
}
