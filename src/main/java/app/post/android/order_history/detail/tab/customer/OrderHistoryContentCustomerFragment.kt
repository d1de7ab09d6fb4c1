/*
 * Shows an order's customer details and visit history in a RecyclerView. The fragment observes the
 * shared order-history view model, maps each emitted row model to its FastAdapter list item by its
 * sealed type, and hands the whole list to performUpdates. The adapter is attached before the
 * observer is registered, so the first emission already has somewhere to render.
 */
package app.post.android.order_history.detail.tab.customer

import android.os.Bundle
import android.view.View

import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.FragmentCustomerOrderHistoryBinding
import app.post.android.order_history.detail.OrderHistoryContentViewModel
import app.post.android.order_history.detail.tab.customer.list_item.OrderHistoryContentCustomerListItem
import app.post.android.order_history.detail.tab.customer.list_item.OrderHistoryContentHistoryListItem

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OrderHistoryContentCustomerFragment :
    PostBaseFragment<FragmentCustomerOrderHistoryBinding>(FragmentCustomerOrderHistoryBinding::inflate) {

    private val fastAdapter = FastItemAdapter<IItem<*>>()
    /**
     * Koin's sharedViewModel resolves the instance from the host activity, so any fragment of that
     * activity sees the same state.
     */
    private val viewModel by sharedViewModel<OrderHistoryContentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            rvCustomerOrderHistory.adapter = fastAdapter
            // Clearing the animator turns off RecyclerView change animations when rows are
            // updated.
            rvCustomerOrderHistory.itemAnimator = null
        }

        // Bound to viewLifecycleOwner so emissions stop once the view is destroyed and never reach
        // a dead binding.
        viewModel.shouldShowCustomer.observe(viewLifecycleOwner) {
            populate(itemViewModels = it)
        }
    }

    private fun populate(itemViewModels: List<OrderHistoryContentCustomerViewModelType>) {
        val items = itemViewModels.map {
            // This when has no else branch, so a new subclass of the sealed parent will not
            // compile here until it is handled.
            when (it) {
                is OrderHistoryCustomerContentViewModel -> createDetail(itemViewModel = it)
                is OrderHistoryCustomerHistoryViewModel -> createHistory(itemViewModel = it)
            }
        }
        fastAdapter.performUpdates(items)
    }

    private fun createDetail(itemViewModel: OrderHistoryCustomerContentViewModel) =
        OrderHistoryContentCustomerListItem(itemViewModel)

    private fun createHistory(itemViewModel: OrderHistoryCustomerHistoryViewModel) =
        OrderHistoryContentHistoryListItem(itemViewModel)

    companion object {
        const val TAG = "OrderHistoryContentCustomer"
        fun getInstance() = OrderHistoryContentCustomerFragment()
    }
}
