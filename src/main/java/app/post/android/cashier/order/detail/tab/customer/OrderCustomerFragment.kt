/*
 * Renders the customer tab of an order's detail screen as a list built from item view models held
 * in a view model shared with the host activity. Each emission of shouldShowDetailCustomer is
 * mapped, entry by entry, to a list item with its click callbacks and pushed into one adapter.
 * Swipe-to-refresh and resuming while visible both ask the view model to load customer histories,
 * and any new list ends the refresh spinner. Adding or updating a customer goes through
 * CustomerActivity launched for a result, whose returned CustomerModel is handed back to the view
 * model.
 */
package app.post.android.cashier.order.detail.tab.customer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import app.post.android.R
import app.post.android.cashier.order.detail.OrderDetailContentViewModel
import app.post.android.cashier.order.detail.tab.customer.list_item.DetailCustomerDeleteListItem
import app.post.android.cashier.order.detail.tab.customer.list_item.DetailCustomerEmptyListItem
import app.post.android.cashier.order.detail.tab.customer.list_item.DetailCustomerErrorListItem
import app.post.android.cashier.order.detail.tab.customer.list_item.DetailCustomerHistoryListItem
import app.post.android.cashier.order.detail.tab.customer.list_item.DetailCustomerIIconsListItem
import app.post.android.cashier.order.detail.tab.customer.list_item.DetailCustomerListItem
import app.post.android.core.extension.getWhatsAppPhone
import app.post.android.core.extension.openURL
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.customer.CustomerActivity
import app.post.android.databinding.FragmentOrderDetailBinding
import app.post.data.manage_shop.customer.model.CustomerModel

import com.belviria.kit.Const
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OrderCustomerFragment : PostBaseFragment<FragmentOrderDetailBinding>(FragmentOrderDetailBinding::inflate) {

    /**
     * Single adapter for every row kind; its contents are replaced with the mapped list on each
     * populate call.
     */
    private val adapters = FastItemAdapter<IItem<*>>()

    /**
     * Obtained from the activity scope, so the activity and other fragments using it see the same
     * state and events.
     */
    private val viewModel: OrderDetailContentViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            rvOrderDetail.adapter = adapters
            // Item changes are applied without animation.
            rvOrderDetail.itemAnimator = null
            srlOrderDetail.setOnRefreshListener {
                viewModel.prepareGetCustomerHistories()
            }
        }

        // Lists emitted while the fragment is not visible are dropped rather than queued; onResume
        // reloads histories once the tab is visible again.
        viewModel.shouldShowDetailCustomer.observe(viewLifecycleOwner) {
            if (isVisible) {
                populate(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when this tab is the one shown, so a hidden tab does not start a fetch on
        // every resume.
        if (isVisible) {
            viewModel.prepareGetCustomerHistories()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the customer request is handled; a null intent or a missing
        // "BUNDLE" extra is silently ignored.
        when {
            resultCode == Activity.RESULT_OK && requestCode == Const.ACTIVITY_RESULT_CUSTOMER -> {
                data?.run {
                    val customer: CustomerModel? = getParcelableExtra("BUNDLE")
                    customer?.run {
                        viewModel.onCustomerConfirm(this)
                    }
                }
            }
        }
    }

    private fun populate(itemViewModels: List<OrderDetailCustomerItemViewModelType>) {

        // Because this when is used as an expression over a sealed type, it must cover every
        // subtype, so adding a new subtype requires a new branch here.
        val list: List<IItem<*>> = itemViewModels.map {
            when (it) {
                is CustomerItemViewModel -> {
                    createCustomer(it)
                }
                is CustomerHistoryItemViewModel -> {
                    createCustomerHistory(it)
                }
                is CustomerEmptyItemViewModel -> {
                    createCustomerEmpty(it)
                }
                is CustomerIconsItemViewModel -> {
                    createCustomerIcon(it)
                }
                is CustomerDeleteItemViewModel -> {
                    createCustomerDelete(it)
                }
                is CustomerErrorItemViewModel -> {
                    createError(it)
                }
            }
        }
        // The spinner is stopped for every emitted list, including an error list, so a failed
        // refresh does not leave it spinning.
        binding.srlOrderDetail.isRefreshing = false
        adapters.performUpdates(
            list
        )


    }

    /**
     * The update action here and the add action of the empty row both open the same customer
     * screen through openCreateCustomer.
     */
    private fun createCustomer(itemViewModel: CustomerItemViewModel) =
        DetailCustomerListItem(itemViewModel, object : DetailCustomerListItem.EventListener {
            override fun onClickUpdate() {
                openCreateCustomer()
            }

        })

    private fun createCustomerHistory(itemViewModel: CustomerHistoryItemViewModel) =
        DetailCustomerHistoryListItem(itemViewModel)

    private fun createCustomerEmpty(itemViewModel: CustomerEmptyItemViewModel) =
        DetailCustomerEmptyListItem(itemViewModel, object : DetailCustomerEmptyListItem.EventListener {
            override fun onClickAdd() {
                openCreateCustomer()
            }
        })

    private fun createCustomerIcon(itemViewModel: CustomerIconsItemViewModel) =
        DetailCustomerIIconsListItem(itemViewModel, object : DetailCustomerIIconsListItem.EventListener {
            override fun onClickCall(phone: String) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            }

            override fun onClickWhatsapp(phone: String) {
                // Nothing happens when the fragment is not attached to an activity.
                activity?.openURL(getString(R.string.whatsapp_url, phone.getWhatsAppPhone()))
            }

        })

    private fun createCustomerDelete(itemViewModel: CustomerDeleteItemViewModel) =
        DetailCustomerDeleteListItem(itemViewModel, object : DetailCustomerDeleteListItem.EventListener {
            override fun onClickDelete() {
                viewModel.onCustomerDeleteConfirm()
            }
        })

    private fun createError(itemViewModel: CustomerErrorItemViewModel) =
        DetailCustomerErrorListItem(itemViewModel, object : DetailCustomerErrorListItem.EventListener {
            override fun onClick() {
                // postValue hands the flag to shouldRefresh observers on the main thread; whatever
                // observes it performs the retry.
                viewModel.shouldRefresh.postValue(true)
            }

        })

    /**
     * The chosen customer comes back through onActivityResult under this same request code.
     */
    private fun openCreateCustomer() {
        startActivityForResult(
            CustomerActivity.getIntent(
                requireContext(),
                true
            ),
            Const.ACTIVITY_RESULT_CUSTOMER
        )
    }

    companion object {
        const val TAG = "OrderCustomerFragment"

        /**
         * Takes no arguments, since the fragment reads all its data from the shared view model.
         */
        fun getInstance(): OrderCustomerFragment {
            return OrderCustomerFragment()
        }

    }

}
