/*
 * Shows the detail screen for a single order, using a view model shared with the host activity.
 * onViewCreated recovers the order id, sets up the list and subscribes to the view model's streams
 * for list content, header fields, the loading dialog and errors. onStart then asks the view model
 * to load that id. Each list emission is turned into FastAdapter items through populate. The
 * header is written straight into the binding's text and image views.
 */
package app.post.android.order_history.detail.fragment

import android.os.Bundle
import android.view.View
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.belviria.kit.extension.setImageSrc
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.isTabletMode
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.recyclerview.extension.showError
import app.post.android.databinding.FragmentTransactionDetailBinding
import app.post.android.order_history.detail.OrderContentSliderItemViewModel
import app.post.android.order_history.detail.OrderDetailHistoryEmptyItemViewModel
import app.post.android.order_history.detail.OrderDetailHistoryHeaderItemViewModel
import app.post.android.order_history.detail.OrderDetailHistoryLoadingViewModel
import app.post.android.order_history.detail.OrderDetailHistoryPaymentMethodItemViewModel
import app.post.android.order_history.detail.OrderDetailHistoryRefundInfoItemViewModel
import app.post.android.order_history.detail.OrderHistoryContentViewModel
import app.post.android.order_history.detail.OrderHistoryContentViewModelType
import app.post.android.order_history.detail.listitem.OrderContentSliderListItem
import app.post.android.order_history.detail.listitem.OrderHistoryContentEmptyListItem
import app.post.android.order_history.detail.listitem.OrderHistoryContentHeaderListItem
import app.post.android.order_history.detail.listitem.OrderHistoryContentLoadingListItem
import app.post.android.order_history.detail.listitem.OrderHistoryContentRefundListItem
import app.post.android.order_history.detail.listitem.OrderHistoryContentTitleListItem
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

/**
 * If the system recreates this fragment through the no-argument form, orderId takes its ""
 * default, so onViewCreated restores it from the saved state.
 */
class OrderHistoryContentFragment(orderId: String? = "") :
    PostBaseFragment<FragmentTransactionDetailBinding>(
        viewBindingInvocation = FragmentTransactionDetailBinding::inflate
    ) {

    companion object {
        /**
         * The bundle key used by both onSaveInstanceState and onViewCreated, so the two must stay
         * the same.
         */
        const val ORDER_ID = "OrderId"

        const val TAG = "OrderHistoryContentFragment"

        fun getInstance(orderId: String? = ""): OrderHistoryContentFragment {
            return OrderHistoryContentFragment(orderId)
        }
    }

    /**
     * Null until onViewCreated creates it, which is why every use goes through a safe call.
     */
    private var loading: ProgressDialog? = null

    /**
     * A var because onViewCreated may replace it with the value kept in the saved state.
     */
    private var orderId: String? = orderId
    /**
     * sharedViewModel scopes the instance to the activity, so other fragments there see the same
     * state and emissions.
     */
    private val orderDetailViewModel by sharedViewModel<OrderHistoryContentViewModel>()
    /**
     * Created with the fragment, not the view, so it is reattached to the new RecyclerView each
     * time the view is recreated.
     */
    private val adapters = FastItemAdapter<IItem<*>>()

    /**
     * The suppression covers the deprecated onBackPressed used by the back button below.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loading = loading.initLoading(requireContext())

        // get id from bundle (in case app is not alive anymore)
        if (orderId?.isEmpty() == true) orderId = savedInstanceState?.getString(ORDER_ID, "")

        // In tablet mode this screen is not navigated back from, so the back arrow is hidden.
        if (isTabletMode()) binding.ivBack.gone()

        with(binding) {
            rvDetailTrx.adapter = adapters
            // Turning off the animator stops item change animations each time populate replaces
            // the list.
            rvDetailTrx.itemAnimator = null
        }

        with(orderDetailViewModel) {
            shouldShowData.observe(viewLifecycleOwner) { result ->
                populate(result)
            }
            shouldShowHeader.observe(viewLifecycleOwner) { result ->
                with(binding) {
                    tvDate.text = result.date
                    tvId.text = result.orderId
                    // The -1 check matches the entity's default for "no icon", so a header without
                    // a source hides the image.
                    if (result.source != -1) {
                        ivIconSource.visible()
                        ivIconSource.setImageSrc(result.source)
                    } else {
                        ivIconSource.gone()
                    }
                }
            }
            shouldShowLoading.observe(viewLifecycleOwner) { state ->
                loading?.showLoading(state)
            }
            // The error row with the view model's retry function is added to the list only when
            // isCommonRetryErrorEnable allows it.
            shouldShowError.observe(viewLifecycleOwner) { throwable ->
                activity?.handleCommonError(throwable as Throwable, onRetryError = {
                    if (isCommonRetryErrorEnable()) adapters.showError(retryFunction = retryFunction)
                })
            }
        }

        binding.ivBack.setOnSingleClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This saves the id that onViewCreated restores after recreation.
        outState.putString(ORDER_ID, orderId)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, so the load repeats. A null
        // id is passed as "".
        orderDetailViewModel.onViewLoaded(orderId ?: "")
    }

    /**
     * The when has no else branch, so every subtype of OrderHistoryContentViewModelType must have
     * a branch here. A new subtype needs a new case and a matching factory.
     */
    private fun populate(itemViewModels: List<OrderHistoryContentViewModelType>) {
        val items = itemViewModels.map { itemViewModel ->
            when (itemViewModel) {
                is OrderDetailHistoryHeaderItemViewModel -> createHeader(itemViewModel)
                is OrderDetailHistoryRefundInfoItemViewModel -> createTransactionRefund(
                    itemViewModel
                )
                is OrderDetailHistoryPaymentMethodItemViewModel -> createOrderTitle(itemViewModel)
                is OrderDetailHistoryEmptyItemViewModel -> createEmpty(itemViewModel)
                is OrderDetailHistoryLoadingViewModel -> createLoading(itemViewModel)
                is OrderContentSliderItemViewModel -> createSlider(itemViewModel)
            }
        }

        // The list scrolls to the top before the new items replace the old ones.
        binding.rvDetailTrx.smoothScrollToPosition(0)
        adapters.performUpdates(items)
    }

    /**
     * Each create function wraps one view model in its matching list item, one to one, keeping
     * populate's when readable.
     */
    private fun createHeader(itemViewModel: OrderDetailHistoryHeaderItemViewModel): OrderHistoryContentHeaderListItem {
        return OrderHistoryContentHeaderListItem(itemViewModel)
    }

    private fun createTransactionRefund(itemViewModel: OrderDetailHistoryRefundInfoItemViewModel): OrderHistoryContentRefundListItem {
        return OrderHistoryContentRefundListItem(itemViewModel)
    }

    /**
     * Payment method view models are shown as title rows.
     */
    private fun createOrderTitle(itemViewModel: OrderDetailHistoryPaymentMethodItemViewModel): OrderHistoryContentTitleListItem {
        return OrderHistoryContentTitleListItem(itemViewModel)
    }

    private fun createEmpty(itemViewModel: OrderDetailHistoryEmptyItemViewModel): OrderHistoryContentEmptyListItem {
        return OrderHistoryContentEmptyListItem(itemViewModel)
    }

    private fun createLoading(itemViewModel: OrderDetailHistoryLoadingViewModel): OrderHistoryContentLoadingListItem {
        return OrderHistoryContentLoadingListItem(itemViewModel)
    }

    private fun createSlider(itemViewModel: OrderContentSliderItemViewModel): OrderContentSliderListItem {
        // Slider view models get their own list item type, the only one without the
        // OrderHistoryContent prefix.
        return OrderContentSliderListItem(itemViewModel)
    }
}
