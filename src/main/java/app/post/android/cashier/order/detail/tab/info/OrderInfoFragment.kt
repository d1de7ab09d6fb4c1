/*
 * Shows an order's info tab (operator info, delivery address, status history or an offline error)
 * in a RecyclerView. It uses an OrderDetailContentViewModel shared with its host. Pull-to-refresh,
 * onResume and the error row's button each ask that view model to reload. The loaded rows come
 * back through shouldShowDetailInfo, and populate turns them into list items, diffs them into the
 * adapter and stops the refresh spinner.
 */
package app.post.android.cashier.order.detail.tab.info

import android.os.Bundle
import android.view.View

import app.post.android.cashier.order.detail.OrderDetailContentViewModel
import app.post.android.cashier.order.detail.tab.info.list_item.DetailInfoDeliveryListItem
import app.post.android.cashier.order.detail.tab.info.list_item.DetailInfoErrorListItem
import app.post.android.cashier.order.detail.tab.info.list_item.DetailInfoListItem
import app.post.android.cashier.order.detail.tab.info.list_item.DetailInfoStatusHeaderListItem
import app.post.android.cashier.order.detail.tab.info.list_item.DetailInfoStatusListItem
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.FragmentOrderDetailBinding

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class OrderInfoFragment :
    PostBaseFragment<FragmentOrderDetailBinding>(FragmentOrderDetailBinding::inflate) {
    /**
     * Resolved on first use without synchronization, which works because it is only touched from
     * main-thread lifecycle and listener callbacks.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<OrderDetailContentViewModel>()
    }

    /**
     * One adapter lives for the whole fragment and is attached again to each new RecyclerView in
     * onViewCreated.
     */
    private val adapters = FastItemAdapter<IItem<*>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvOrderDetail.adapter = adapters
        // With no item animator, diff updates appear at once without change animations.
        binding.rvOrderDetail.itemAnimator = null
        binding.srlOrderDetail.setOnRefreshListener {
            viewModel.prepareGetStatusHistories()
        }
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        // Emissions that arrive while the fragment is not visible are dropped rather than queued,
        // and the spinner is left as it was.
        viewModel.shouldShowDetailInfo.observe(viewLifecycleOwner) {
            if (isVisible) populate(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each time the fragment resumes while visible, the status history is fetched again, so
        // returning to the tab reloads its rows.
        if (isVisible) {
            viewModel.prepareGetStatusHistories()
        }
    }

    /**
     * Rows keep the input order, one list item per view model. The when has no else, so adding a
     * subclass to the sealed type makes this fail to compile until a branch is added.
     */
    private fun populate(itemViewModels: List<OrderDetailInfoItemViewModelType>) =
        buildList {
            itemViewModels.forEach { viewModel ->
                add(
                    when (viewModel) {
                        is InfoItemViewModel -> createInfo(viewModel)
                        is InfoDeliveryItemViewModel -> createDelivery(viewModel)
                        is InfoStatusHeaderItemViewModel -> createStatusHeader(viewModel)
                        is InfoStatusItemViewModel -> createStatus(viewModel)
                        is InfoErrorItemViewModel -> createError(viewModel)
                    }
                )
            }
        }.also {
            // The spinner is cleared on every populate, including when the list holds only an
            // error row or is empty.
            binding.srlOrderDetail.isRefreshing = false
            adapters.performUpdates(it)
        }

    private fun createInfo(itemViewModel: InfoItemViewModel) = DetailInfoListItem(itemViewModel)

    private fun createDelivery(itemViewModel: InfoDeliveryItemViewModel) = DetailInfoDeliveryListItem(itemViewModel)

    private fun createStatus(itemViewModel: InfoStatusItemViewModel) = DetailInfoStatusListItem(itemViewModel)

    private fun createStatusHeader(itemViewModel: InfoStatusHeaderItemViewModel) =
        DetailInfoStatusHeaderListItem(itemViewModel)

    /**
     * Instead of fetching directly, the button posts true to shouldRefresh; postValue hands the
     * value to the main thread asynchronously, and the shared view model's observers decide how to
     * reload.
     */
    private fun createError(itemViewModel: InfoErrorItemViewModel) =
        DetailInfoErrorListItem(
            itemViewModel, object : DetailInfoErrorListItem.EventListener {
                override fun onClick() {
                    viewModel.shouldRefresh.postValue(true)
                }
            }
        )

    companion object {
        const val TAG = "OrderInfoFragment"

        // Takes no arguments and builds a new fragment on each call.
        fun getInstance(): OrderInfoFragment =
            OrderInfoFragment()
    }
}
