/*
 * Binds QRIS bank entries to rows that show each bank's logo and name, plus a check mark that is
 * visible only while the entry's isSelected flag is set. A tap rewrites isSelected on every entry
 * of list so that the flag follows the tapped id, then hands the tapped entry to onClick.
 */
package app.post.design.qris.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.post.design.databinding.ViewHolderQrisBankBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import app.post.design.qris.model.QrisBankModel
import com.belviria.kit.extension.setImageUri

class QrisBankBottomSheetAdapter : RecyclerView.Adapter<QrisBankBottomSheetAdapter.ContentViewHolder>() {

    /**
     * Receives the tapped entry after the selection flags have been rewritten; while it is null, a
     * tap only changes the flags.
     */
    var onClick: ((QrisBankModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return list.size
    }

    var list: List<QrisBankModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding = ViewHolderQrisBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        holder.view.ivBankLogo.setImageUri(list[position].image)
        holder.view.tvTitleBank.setText(list[position].name)
        if (list[position].isSelected) {
            holder.view.ivChoosen.visible()
        } else {
            holder.view.ivChoosen.gone()
        }
        holder.view.root.setOnSingleClickListener {
            // Only the tapped bank stays selected
            list.forEach { bank ->
                bank.isSelected = bank.id == list[position].id
            }
            onClick?.invoke(list[position])
        }
    }

    class ContentViewHolder(val view: ViewHolderQrisBankBinding) : RecyclerView.ViewHolder(view.root)

}
