/*
 * Renders one account row of a FastAdapter list from a HomeAccountItemViewModel and forwards taps
 * to an EventListener. For diffing, the identity is the view model id, and the compared contents
 * are id, name and type, so status and icon are not among them. bindView picks the chip background
 * and text color from the status string, shows the chip only for owner types, and fills the name
 * and type labels. Taps on the chip go to onClickBadgeUser, and taps on the icon, name or type go
 * to onClick.
 */
package app.post.android.home.listItem

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemHomeAccountBinding
import app.post.android.home.HomeAccountItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.isOwner
import com.belviria.kit.extension.setImageSrc
import java.util.Locale

class HomeAccountListItem(
    private val viewModel: HomeAccountItemViewModel,
    private val listener : HomeAccountListItem.EventListener
) : AbstractBindingItem<ListItemHomeAccountBinding>(), DiffableListItemType {


    override fun itemIdentifier(): Any = viewModel.id

    override fun comparableContents(): List<Any?> = listOf(
            viewModel.id,
            viewModel.name,
            viewModel.type
        )

    override val type: Int
        get() = hashCode()

    interface EventListener {
        fun onClick(items: HomeAccountItemViewModel)
        fun onClickBadgeUser(items: HomeAccountItemViewModel)
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(binding: ListItemHomeAccountBinding, payloads: List<Any>) {
        // Only the exact strings "premium" and "Trial" get the premium chip background, so "trial"
        // or "free" get the trial background. The label is the upper-cased status in both
        // branches, so "Trial" shows as "TRIAL".
        val status: Int
        val statusTrueName : String?
        if (viewModel.status == "premium" || viewModel.status == "Trial") {
             status = R.drawable.background_premium_chip_new
            statusTrueName = viewModel.status.uppercase(Locale.getDefault())
        } else {
            statusTrueName = viewModel.status.uppercase(Locale.getDefault())
            status = R.drawable.background_trial_chip_new
        }

        // Text is white by default and black100 for the same two statuses, so it pairs with the
        // background chosen above.
        var colorText: Int =  R.color.white
        if (viewModel.status == "premium" || viewModel.status == "Trial"){
            colorText = R.color.black100
        }

        // Only visibility depends on isOwner() of the type string; the chip's text, background and
        // click listener are set for every row.
        if (viewModel.type.isOwner()){
            binding.tvChipStatus.visible()
        }else{
            binding.tvChipStatus.gone()
        }

        binding.tvChipStatus.setOnSingleClickListener {
            listener.onClickBadgeUser(viewModel)
        }

        binding.tvChipStatus.setBackgroundResource(status)
        binding.tvChipStatus.text = statusTrueName
        binding.tvChipStatus.setColorRes(colorText)
        binding.ivDrawerIcon.setImageSrc(viewModel.icon)

        // With an empty name, the type moves into the name label and the type label is hidden.
        // Otherwise, name and type each fill their own label.
        if (viewModel.name.isEmpty()) {
            binding.tvDrawerAccountType.gone()
            binding.tvDrawerAccountName.text = viewModel.type
        } else {
            binding.tvDrawerAccountType.visible()
            binding.tvDrawerAccountName.text = viewModel.name
            binding.tvDrawerAccountType.text = viewModel.type
        }

        // Icon, type and name all pass the same view model to onClick. Listeners are set again on
        // every bind, so a recycled view reports the item it currently shows.
        binding.ivDrawerIcon.setOnSingleClickListener{
            listener.onClick(viewModel)
        }

        binding.tvDrawerAccountType.setOnSingleClickListener{
            listener.onClick(viewModel)
        }
        binding.tvDrawerAccountName.setOnSingleClickListener {
            listener.onClick(viewModel)
        }

    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemHomeAccountBinding {
        return ListItemHomeAccountBinding.inflate(inflater, parent, false)
    }
}
