/*
 * Renders one customer's detail card (name, phone, email and address) as a FastAdapter list row
 * and passes taps on its edit control to an EventListener given by the owner. For diffing, the
 * customer id identifies the item, and the item counts as changed when any of the five listed
 * fields differs.
 */
package app.post.android.customer.preview.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.customer.preview.CustomerPreviewDetailItemViewModel
import app.post.android.databinding.ListItemCustomerPreviewDetailBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CustomerPreviewDetailListItem(
	var custModel: CustomerPreviewDetailItemViewModel,
	val listener: EventListener
) : AbstractBindingItem<ListItemCustomerPreviewDetailBinding>(),
	DiffableListItemType {
	/**
	 * Diff identity is the customer id alone, so changes to the other fields show up only through
	 * comparableContents.
	 */
	override fun itemIdentifier(): Any {
		return custModel.id
	}

	override fun comparableContents(): List<Any> {
		return listOf(custModel.phone, custModel.name, custModel.email, custModel.id, custModel.address)
	}

	override val type: Int
		get() = hashCode()

	override fun bindView(binding: ListItemCustomerPreviewDetailBinding, payloads: List<Any>) {
		// An empty field hides both its value and its label. Both branches set visibility
		// explicitly because a recycled view may still hold the state left by a previous customer.
		binding.tvName.text = custModel.name
		binding.tvPhone.text = custModel.phone
		binding.tvEmail.text = custModel.email
		binding.tvAddress.text = custModel.address

		/*custmerName*/
		if(custModel.name.isEmpty()) {
			binding.tvName.gone()
			binding.tvLabelName.gone()
		}else {
			binding.tvName.visible()
			binding.tvLabelName.visible()
		}

		/*customerPhone*/
		if(custModel.phone.isEmpty()) {
			binding.tvPhone.gone()
			binding.tvLabelPhone.gone()
		}else {
			binding.tvPhone.visible()
			binding.tvLabelPhone.visible()
		}

		/*customerEmail*/
		if (custModel.email.isNotEmpty()) {
			binding.tvLabelEmail.visible()
			binding.tvEmail.visible()
		} else {
			binding.tvLabelEmail.gone()
			binding.tvEmail.gone()
		}

		/*customerAddress*/
		if (custModel.address.isNotEmpty()) {
			binding.tvLabelAddress.visible()
			binding.tvAddress.visible()
		} else {
			binding.tvLabelAddress.gone()
			binding.tvAddress.gone()
		}

		// The listener is attached again on every bind, so a tap reaches the listener of the item
		// currently bound.
		binding.tvChangeCartRoute.setOnSingleClickListener { listener.onClickEdit() }
	}

	override fun createBinding(
		inflater: LayoutInflater,
		parent: ViewGroup?
	): ListItemCustomerPreviewDetailBinding {
		return ListItemCustomerPreviewDetailBinding.inflate(inflater, parent, false)
	}

	interface EventListener {
		fun onClickEdit()
	}

}
