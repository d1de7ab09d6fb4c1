/*
 * Shows an order's detail as one RecyclerView list, rebuilt whenever the shared
 * OrderDetailContentViewModel emits a new list of item view models. populate maps each item view
 * model to its matching FastAdapter list item, and the item listeners forward taps back to the
 * view model. When the view model asks to open an item, the host activity decides whether it opens
 * in a side pane or a separate activity. Pull-to-refresh, the error row's retry and a successful
 * return from the item activity all post true to shouldRefresh. A confirmed discount comes back
 * through onActivityResult and is passed to the view model.
 */
package app.post.android.cashier.order.detail.tab.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle

import app.post.android.cashier.order.detail.OrderDetailContentViewModel
import app.post.android.cashier.order.detail.item.OrderItemActivity
import app.post.android.cashier.order.detail.item.fragment.OrderItemFragment
import app.post.android.cashier.order.detail.tab.detail.list_item.DetailChargeslListItem
import app.post.android.cashier.order.detail.tab.detail.list_item.DetailDeleteListItem
import app.post.android.cashier.order.detail.tab.detail.list_item.DetailDiscountListItem
import app.post.android.cashier.order.detail.tab.detail.list_item.DetailEditListItem
import app.post.android.cashier.order.detail.tab.detail.list_item.DetailItemEditableListItem
import app.post.android.cashier.order.detail.tab.detail.list_item.DetailItemFooterSpaceListItem
import app.post.android.cashier.order.detail.tab.detail.list_item.DetailItemHeaderSpaceListItem
import app.post.android.cashier.order.detail.tab.detail.list_item.DetailItemListItem
import app.post.android.cashier.order.detail.tab.detail.list_item.DetailItemLoadingListItem
import app.post.android.cashier.order.detail.tab.detail.list_item.DetailOrderErrorListItem
import app.post.android.cashier.order.detail.tab.detail.list_item.DetailPaymentListItem
import app.post.android.cashier.order.detail.tab.detail.list_item.DetailPaymentLoadingListItem
import app.post.android.cashier.order.detail.tab.detail.list_item.DetailServiceContainerListItem
import app.post.android.cashier.order.detail.tab.detail.list_item.DetailServiceListItem
import app.post.android.cashier.order.detail.tab.detail.list_item.DetailSubtotalListItem
import app.post.android.cashier.order.saved.OrderSavedActivity
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.FragmentOrderDetailBinding
import app.post.android.home.HomeActivity
import app.post.android.manage_product.discount.DiscountActivity
import app.post.data.manage_product.discount.model.DiscountItemModel

import com.belviria.kit.Const
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class OrderDetailFragment : PostBaseFragment<FragmentOrderDetailBinding>(FragmentOrderDetailBinding::inflate) {

    companion object {

        const val TAG = "OrderDetailFragment"

        fun getInstance(): OrderDetailFragment {
            return OrderDetailFragment()
        }
    }

    /**
     * getSharedViewModel takes the instance from the host activity's scope, so this fragment
     * shares state with the activity's other screens. NONE skips locking, which relies on the
     * property being read only from the main thread.
     */
    private val viewModel: OrderDetailContentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel()
    }

    /**
     * One adapter holds every row kind. Each row is an IItem subclass with its own view type.
     */
    private val adapters = FastItemAdapter<IItem<*>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvOrderDetail.adapter = adapters
        // Without an animator, each list replacement redraws rows at once instead of cross-fading
        // the changed ones.
        binding.rvOrderDetail.itemAnimator = null
        binding.srlOrderDetail.setOnRefreshListener {
            viewModel.shouldRefresh.postValue(true)
        }

        // Each emission is a complete list that replaces all current rows, not a delta.
        viewModel.shouldShowDetailItem.observe(viewLifecycleOwner) {
            populate(it)
        }

        viewModel.shouldOpenItemDetail.observe(viewLifecycleOwner) {
            // LiveData delivers only while the owner is STARTED or RESUMED, so this check makes
            // the open request act only when the fragment is RESUMED. While it is merely STARTED
            // the request is dropped.
            if (lifecycle.currentState == Lifecycle.State.STARTED) {
                return@observe
            }

            // it.first and it.second are passed unchanged to both the fragment and the activity
            // route. Hosts with a side pane swap in OrderItemFragment under the same literal tag.
            // Any other host launches OrderItemActivity with request code 1001, which
            // onActivityResult matches.
            when (activity) {
                is HomeActivity -> (activity as HomeActivity).replaceSideContent(
                    "OrderItemFragment.TAG",
                    OrderItemFragment.getInstance(it.first, it.second)
                )
                is OrderSavedActivity -> (activity as OrderSavedActivity).replaceSideContent(
                    "OrderItemFragment.TAG",
                    OrderItemFragment.getInstance(it.first, it.second)
                )
                else -> startActivityForResult(
                    OrderItemActivity.getIntent(
                        requireContext(),
                        it.first,
                        it.second
                    ),
                    1001
                )
            }
        }
    }

    /**
     * Only RESULT_OK is handled, so cancelled screens change nothing. Request code 1001 comes from
     * the item activity launch, and the discount code from createDiscount.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Const.ACTIVITY_RESULT_DISCOUNT -> {
                    // A missing "BUNDLE" extra or a null intent leaves the discount unchanged.
                    // Removing a discount goes through onClickDelete instead.
                    data?.getParcelableExtra<DiscountItemModel>("BUNDLE")?.let {
                        viewModel.onDiscountConfirm(it)
                    }
                }
                1001 -> {
                    viewModel.shouldRefresh.postValue(true)
                }
            }
        }
    }

    private fun populate(itemViewModels: List<OrderDetailItemViewModelType>) {
        // The when has no else branch, so it compiles only while it covers every subclass of the
        // sealed type. A new row type needs a branch and a create method here.
        val items = itemViewModels.map { itemViewModel ->
            when (itemViewModel) {
                is HeaderSpaceItemViewModel -> createHeader(itemViewModel)
                is OrderItemViewModel -> createItem(itemViewModel)
                is OrderItemEditableViewModel -> createItemEditable(itemViewModel)
                is EditItemViewModel -> createEdit(itemViewModel)
                is FooterSpaceItemViewModel -> createFooter(itemViewModel)
                is SubtotalItemViewModel -> createSubtotal(itemViewModel)
                is PaymentItemViewModel -> createPayment(itemViewModel)
                is DiscountItemViewModel -> createDiscount(itemViewModel)
                is ChargesItemViewModel -> createCharges(itemViewModel)
                is DeleteItemViewModel -> createDelete(itemViewModel)
                is PaymentLoadingItemViewModel -> createPaymentLoading(itemViewModel)
                is LoadingItemViewModel -> createLoading(itemViewModel)
                is ServiceContainerItemViewModel -> createServices(itemViewModel)
                is ServiceItemViewModel -> createService(itemViewModel)
                is ErrorOrderItemViewModel -> createError(itemViewModel)
            }
        }
        // This runs on every emission, so the spinner also stops when an update did not come from
        // a pull.
        binding.srlOrderDetail.isRefreshing = false
        adapters.performUpdates(items)
    }

    private fun createPayment(itemViewModel: PaymentItemViewModel): DetailPaymentListItem {
        return DetailPaymentListItem(itemViewModel)
    }

    private fun createPaymentLoading(itemViewModel: PaymentLoadingItemViewModel): DetailPaymentLoadingListItem {
        return DetailPaymentLoadingListItem(itemViewModel)
    }

    private fun createServices(itemViewModel: ServiceContainerItemViewModel): DetailServiceContainerListItem {
        // Taps on services inside the container are the ones that confirm a service.
        return DetailServiceContainerListItem(itemViewModel, object : DetailServiceContainerListItem.EventListener {
            override fun onClick(item: ServiceItemViewModel) {
                viewModel.onServiceConfirm(item)
            }
        })
    }

    private fun createService(itemViewModel: ServiceItemViewModel): DetailServiceListItem {
        // This listener is empty, so tapping a standalone service row does nothing here.
        return DetailServiceListItem(itemViewModel, object : DetailServiceListItem.EventListener {
            override fun onClick(item: ServiceItemViewModel) {
            }
        })
    }

    private fun createHeader(itemViewModel: HeaderSpaceItemViewModel): DetailItemHeaderSpaceListItem {
        return DetailItemHeaderSpaceListItem(itemViewModel)
    }

    private fun createItem(itemViewModel: OrderItemViewModel): DetailItemListItem {
        return DetailItemListItem(itemViewModel)
    }

    private fun createItemEditable(itemViewModel: OrderItemEditableViewModel): DetailItemEditableListItem {
        return DetailItemEditableListItem(itemViewModel, object : DetailItemEditableListItem.EventListener {
            override fun onClick(id: String) {
                viewModel.prepareItemClicked(id)
            }
        })
    }

    private fun createEdit(itemViewModel: EditItemViewModel): DetailEditListItem {
        return DetailEditListItem(itemViewModel, object : DetailEditListItem.EventListener {
            override fun onClick() {
                viewModel.prepareEditClicked()
            }
        })
    }

    private fun createFooter(itemViewModel: FooterSpaceItemViewModel): DetailItemFooterSpaceListItem {
        return DetailItemFooterSpaceListItem(itemViewModel)
    }

    private fun createSubtotal(itemViewModel: SubtotalItemViewModel): DetailSubtotalListItem {
        return DetailSubtotalListItem(itemViewModel)
    }

    private fun createDiscount(itemViewModel: DiscountItemViewModel): DetailDiscountListItem {
        return DetailDiscountListItem(itemViewModel, object : DetailDiscountListItem.EventListener {
            override fun onClick() {
                // The result code passed here is the one onActivityResult checks before it reads
                // the chosen DiscountItemModel.
                startActivityForResult(DiscountActivity.getIntent(requireContext(), true), Const.ACTIVITY_RESULT_DISCOUNT)
            }

            override fun onClickDelete() {
                // Passing null to the same confirm method used for a chosen discount removes the
                // applied discount.
                viewModel.onDiscountConfirm(null)
            }
        })
    }

    private fun createCharges(itemViewModel: ChargesItemViewModel): DetailChargeslListItem {
        return DetailChargeslListItem(itemViewModel)
    }

    private fun createDelete(itemViewModel: DeleteItemViewModel): DetailDeleteListItem {
        return DetailDeleteListItem(itemViewModel, object : DetailDeleteListItem.EventListener {
            override fun onClickDelete() {
                viewModel.prepareCancelClicked()
            }
        })
    }

    private fun createLoading(itemViewModel: LoadingItemViewModel): DetailItemLoadingListItem {
        return DetailItemLoadingListItem(itemViewModel)
    }

    private fun createError(itemViewModel: ErrorOrderItemViewModel): DetailOrderErrorListItem {
        return DetailOrderErrorListItem(itemViewModel, object : DetailOrderErrorListItem.EventListener {
            override fun onClick() {
                // Retry reuses the pull-to-refresh path.
                viewModel.shouldRefresh.postValue(true)
            }
        })
    }
}
