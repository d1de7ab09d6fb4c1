/*
 * Binds one string into a saved-order row and colours it by a flag that is fixed when the holder
 * is built.
 */
package app.post.android.cashier.order.dialog.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R
import app.post.android.databinding.ListItemEditSavedOrderDialogBinding
import app.post.design.ext.setColorRes

class EditSavedOrderHolder(
    private val containerView: View,
    private val isRemovedItem : Boolean
) : RecyclerView.ViewHolder(containerView) {


    private val binding = ListItemEditSavedOrderDialogBinding.bind(containerView)

    @SuppressLint("SetTextI18n")
    fun bindView(text: String) {
        binding.tvTitle.text = text
        // Red for true, black for false. Both branches set a colour so a reused view never keeps
        // the other one.
        if (isRemovedItem) {
            binding.tvTitle.setColorRes(R.color.red)
        } else {
            binding.tvTitle.setColorRes(R.color.black)
        }
    }
}
