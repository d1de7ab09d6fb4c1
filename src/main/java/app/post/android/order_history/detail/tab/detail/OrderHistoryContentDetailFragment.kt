/*
 * Shows the order detail tab as a RecyclerView list driven by a shared view model. Once the view
 * exists, the adapter is attached and shouldShowDetail is observed. Each emitted list is mapped,
 * in order, one model to one list item by its concrete subtype, and the result is passed to
 * performUpdates. The adapter is attached before observing, so the first emission already has an
 * adapter to update.
 */
package app.post.android.order_history.detail.tab.detail

import android.os.Bundle
import android.view.View

import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.FragmentDetailOrderHistoryBinding
import app.post.android.order_history.detail.OrderHistoryContentViewModel
import app.post.android.order_history.detail.tab.detail.list_item.OrderHistoryContentDetailCustAddressListItem
import app.post.android.order_history.detail.tab.detail.list_item.OrderHistoryContentDetailListItem
import app.post.android.order_history.detail.tab.detail.list_item.OrderHistoryContentDetailOngoingLabelListItem
import app.post.android.order_history.detail.tab.detail.list_item.OrderHistoryContentDetailOngoingListItem

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OrderHistoryContentDetailFragment : PostBaseFragment<FragmentDetailOrderHistoryBinding>(
    FragmentDetailOrderHistoryBinding::inflate
) {

    private val fastAdapter = FastItemAdapter<IItem<*>>()

    /**
     * Koin's sharedViewModel gives the instance scoped to the host activity, so other fragments in
     * that activity see the same view model.
     */
    private val viewModel: OrderHistoryContentViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvDetailOrderHistory.adapter = fastAdapter
        // A null itemAnimator turns off RecyclerView's add, remove and change animations for list
        // updates.
        binding.rvDetailOrderHistory.itemAnimator = null

        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // registers a fresh observer and doesn't add a second one.
        viewModel.shouldShowDetail.observe(viewLifecycleOwner, ::populate)
    }

    private fun populate(itemViewModels: List<OrderHistoryContentDetailViewModelType>) {
        val items = itemViewModels.map {
            // The when is the lambda's result, so it must be exhaustive. Because the base type is
            // sealed, a new subtype fails to compile until a branch is added here.
            when (it) {
                is OngoingHistoryDetailItemViewModel -> createOnGoingDetail(it)
                is InfoHistoryItemViewModel -> createInfo(it)
                is InfoDeliveryItemViewModel -> createInfoCust(it)
                is OngoingHistoryLabelItemViewModel -> createOnGoing(it)
            }
        }

        fastAdapter.performUpdates(items)
    }

    private fun createInfo(itemViewModel: InfoHistoryItemViewModel): OrderHistoryContentDetailListItem {
        return OrderHistoryContentDetailListItem(itemViewModel)
    }

    private fun createInfoCust(itemViewModel: InfoDeliveryItemViewModel): OrderHistoryContentDetailCustAddressListItem {
        return OrderHistoryContentDetailCustAddressListItem(itemViewModel)
    }

    private fun createOnGoing(itemViewModel: OngoingHistoryLabelItemViewModel): OrderHistoryContentDetailOngoingLabelListItem {
        return OrderHistoryContentDetailOngoingLabelListItem(itemViewModel)
    }

    private fun createOnGoingDetail(itemViewModel: OngoingHistoryDetailItemViewModel): OrderHistoryContentDetailOngoingListItem {
        return OrderHistoryContentDetailOngoingListItem(itemViewModel)
    }

    companion object {

        const val TAG = "OrderHistoryContentDetailFragment"

        /**
         * Returns a new fragment with no arguments, since all its data comes from the shared view
         * model.
         */
        fun getInstance(): OrderHistoryContentDetailFragment {
            return OrderHistoryContentDetailFragment()
        }
    }
}
