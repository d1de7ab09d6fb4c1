/*
 * Renders one merchant outlet as a FastAdapter binding row that shows its name, an optional
 * feature summary and an online or offline label. Every value comes from the wrapped view model's
 * outletSetting. bindView fills the views on each bind and calls buildDescription to decide
 * whether the description line is shown. A tap anywhere on the row passes the outlet model to the
 * supplied EventListener. itemIdentifier and comparableContents supply the identity and content
 * checks used for list diffing through DiffableListItemType.
 */
package app.post.android.easy_order.list_outlet_setting.list_item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemContentEasyOrderListOutletV2Binding
import app.post.android.easy_order.list_outlet_setting.ListOutletSettingEasyOrderItemViewModel
import app.post.data.easy_order.model.MerchantOutletModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ListOutletContentEasyOrderListItem(
    private val viewModel: ListOutletSettingEasyOrderItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ListItemContentEasyOrderListOutletV2Binding>(), DiffableListItemType {

    /**
     * The view type is this instance's hashCode rather than one constant shared by the class.
     */
    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any {
        return viewModel.outletSetting.outletId
    }

    /**
     * Content equality for diffing rests on the outlet id and name alone.
     */
    override fun comparableContents(): List<Any?> {
        return listOf(
            viewModel.outletSetting.outletId,
            viewModel.outletSetting.outletName
        )
    }

    override fun bindView(binding: ListItemContentEasyOrderListOutletV2Binding, payloads: List<Any>) {

        binding.apply {
            tvTitle.text = viewModel.outletSetting.outletName

            // An empty result hides the line. For example, when qrToggle is false the list stays
            // empty, joinToString gives "" and tvDescription is set to gone.
            val description=buildDescription(root.context,viewModel.outletSetting)
            if(description.isNullOrEmpty()){
                tvDescription.gone()
            }else{
                tvDescription.visible()
                tvDescription.text=description
            }

            // Label and colour are written in both branches, so a recycled view never keeps the
            // previous outlet's state.
            if(viewModel.outletSetting.onlineToggle){
                tvState.text=root.context.getString(R.string.label_online)
                tvState.setTextColor(ContextCompat.getColor(root.context,R.color.green))
            }else{
                tvState.text=root.context.getString(R.string.label_offline)
                tvState.setTextColor(ContextCompat.getColor(root.context,R.color.black34))
            }

            root.setOnSingleClickListener {
                listener.onClick(viewModel.outletSetting)
            }

        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemContentEasyOrderListOutletV2Binding {
        return ListItemContentEasyOrderListOutletV2Binding.inflate(
            inflater,
            parent,
            false
        )
    }

    /**
     * Collects labels for enabled features and joins them with ", ". Only the QR flag adds a label
     * here, so the result is either that one label or empty.
     */
    private fun buildDescription(context: Context,setting:MerchantOutletModel): String {

        return mutableListOf<String>().apply {

            if(setting.qrToggle){
                add(context.getString(R.string.easy_order_slider_title1))
            }

        }.joinToString()
    }

    interface EventListener {
        fun onClick(outlet: MerchantOutletModel)
    }

}
