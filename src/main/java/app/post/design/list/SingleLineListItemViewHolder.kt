/*
 * Binds one entity to a row's text view and sets its color and spacing depending on whether an end
 * drawable is present. The padding values captured when the holder is created are the inflated
 * layout's defaults. bindView restores them for rows without a drawable, because holders are
 * reused across rows.
 */
package app.post.design.list

import androidx.recyclerview.widget.RecyclerView
import app.post.design.R
import app.post.design.databinding.ViewHolderSingleLineListBinding
import app.post.design.ext.setColorRes
import kotlin.math.roundToInt

class SingleLineListItemViewHolder(
    private val containerView: ViewHolderSingleLineListBinding
) : RecyclerView.ViewHolder(
    containerView.root
) {

    /**
     * Captured before any bind changes them. Without these, a holder that once showed a drawable
     * would keep the icon spacing after being recycled into a plain row.
     */
    private val defaultDrawablePadding = containerView.tvItem.compoundDrawablePadding
    private val defaultPaddingLeft = containerView.tvItem.paddingLeft
    private val defaultPaddingTop = containerView.tvItem.paddingTop
    private val defaultPaddingRight = containerView.tvItem.paddingRight
    private val defaultPaddingBottom = containerView.tvItem.paddingBottom

    fun bindView(entity: SingleLineListItemViewEntity) {
        containerView.apply {
            // Exact, case-sensitive match on the visible text. Both branches set a color, so a
            // recycled red row is reset.
            if (entity.text == "Hapus Akun") {
                tvItem.setColorRes(R.color.red)
            } else {
                tvItem.setColorRes(R.color.black87)
            }
            tvItem.text = entity.text
            // Passing 0 for a side removes any drawable there, so an entity whose drawableEndRes
            // is 0 clears a previous row's icon.
            tvItem.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, entity.drawableEndRes, 0
            )
            if (entity.drawableEndRes != 0) {
                // Dimensions are converted to whole pixels with roundToInt; for example, 18.5px
                // becomes 19.
                tvItem.compoundDrawablePadding = root.resources.getDimension(R.dimen.padding1_5x)
                    .roundToInt()
                // Arguments are in the order left, top, right, bottom: padding2_5x on the left,
                // padding2x at top and bottom, and padding1x on the right beside the icon.
                tvItem.setPadding(
                    root.resources.getDimension(R.dimen.padding2_5x)
                        .roundToInt(),
                    root.resources.getDimension(R.dimen.padding2x)
                        .roundToInt(),
                    root.resources.getDimension(R.dimen.padding1x)
                        .roundToInt(),
                    root.resources.getDimension(R.dimen.padding2x)
                        .roundToInt()
                )
            } else {
                tvItem.compoundDrawablePadding = defaultDrawablePadding
                tvItem.setPadding(
                    defaultPaddingLeft,
                    defaultPaddingTop,
                    defaultPaddingRight,
                    defaultPaddingBottom
                )
            }
        }
    }
}
