/*
 * Binds one premium plan row. It shows the title and the price formatted as rupiah. When a voucher
 * price exists, it also shows the promo price and strikes through the original price. Inactive
 * plans get a gray background, are neither clickable nor focusable, and never reach the callback.
 */
package app.post.android.subscription.premium_plan.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R
import app.post.android.subscription.premium_plan.entity.SubsPremiumPlanEntity
import app.post.design.ext.setOnSingleClickListener
import com.belviria.kit.extension.rupiahText

class SubsPremiumPlanViewHolder(
    view: View,
    val onClick: ((SubsPremiumPlanEntity) -> Unit)? = null,
) : RecyclerView.ViewHolder(view) {
    companion object {
        /**
         * Returns the row's layout resource id.
         */
        val type: Int
            get() = R.layout.view_holder_subscription_plan
    }

    private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    private val tvRealPrice: TextView = itemView.findViewById(R.id.tv_real_price)
    private val tvPromoPrice: TextView = itemView.findViewById(R.id.tv_promo_price)
    private val clParent: View = itemView.findViewById(R.id.cl_parent)

    fun bindView(data: SubsPremiumPlanEntity) {
        tvTitle.text = data.title
        tvRealPrice.text = data.price.rupiahText()
        // The promo price is visible only when a voucher price is present.
        tvPromoPrice.visibility = if (data.voucherPrice?.toDouble() != null) View.VISIBLE else View.GONE
        clParent.setBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                if (data.isActive) R.color.white else R.color.grayLight
            )
        )
        clParent.isClickable = data.isActive
        clParent.isFocusable = data.isActive
        // The listener is set on every row, but only active plans pass the tap on to onClick.
        clParent.setOnSingleClickListener { if (data.isActive) onClick?.invoke(data) }

        data.voucherPrice?.toDouble()?.let {
            // The strike-through flag is added with or, so the view's other paint flags are kept.
            tvRealPrice.paintFlags = tvRealPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvPromoPrice.text = it.rupiahText()
        }
    }
}
