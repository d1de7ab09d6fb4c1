/*
 * Shows the order-history list screen, which is driven by the activity-scoped
 * OrderHistoryViewModel and HomeViewModel. The fragment wires its clicks, swipe refresh and
 * date-range picker to view-model calls, then observes the view model's LiveData to rebuild the
 * list, update the date label, open detail screens, show the filter sheet and show errors or sync
 * results. Each list emission is mapped to FastAdapter items, and performUpdates applies them to
 * the RecyclerView. A detail can also be opened at start from the NAV/NAV_VALUE arguments that
 * getInstance puts in the bundle.
 */
package app.post.android.order_history.fragment

import android.os.Bundle
import android.view.View
import androidx.core.util.Pair
import androidx.lifecycle.Lifecycle
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.isTabletMode
import app.post.android.core.extension.safelyShow
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarErrorAction
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.recyclerview.extension.showError
import app.post.android.databinding.FragmentTransactionV2Binding
import app.post.android.home.HomeActivity
import app.post.android.home.HomeViewModel
import app.post.android.order_history.OrderHistoryEmptyViewModel
import app.post.android.order_history.OrderHistoryHeaderViewModel
import app.post.android.order_history.OrderHistoryItemViewModel
import app.post.android.order_history.OrderHistoryItemViewModelType
import app.post.android.order_history.OrderHistoryLoadMoreViewModel
import app.post.android.order_history.OrderHistoryLoadingViewModel
import app.post.android.order_history.OrderHistorySyncViewModel
import app.post.android.order_history.OrderHistoryViewModel
import app.post.android.order_history.bottom_sheet.OrderHistoryFilterBottomSheet
import app.post.android.order_history.bottom_sheet.OrderHistoryFilterEntity
import app.post.android.order_history.detail.OrderHistoryContentActivity
import app.post.android.order_history.detail.fragment.OrderHistoryContentFragment
import app.post.android.order_history.listitem.OrderHistoryEmptyListItem
import app.post.android.order_history.listitem.OrderHistoryHeaderListItem
import app.post.android.order_history.listitem.OrderHistoryListItem
import app.post.android.order_history.listitem.OrderHistoryLoadMoreListItem
import app.post.android.order_history.listitem.OrderHistoryLoadingListItem
import app.post.android.order_history.listitem.OrderHistorySyncListItem
import app.post.data.core.ntp.NTPClock
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.setOnSingleClickListener
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OrderHistoryFragment : PostBaseFragment<FragmentTransactionV2Binding>(FragmentTransactionV2Binding::inflate),
    MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {

    /**
     * One adapter holds every row type, built by populate from the view model's item list.
     */
    var adapters = FastItemAdapter<IItem<*>>()
    /**
     * Created in onViewCreated via initLoading and then shown or hidden only by
     * shouldShowLoadingSync.
     */
    private var loading: ProgressDialog? = null
    /**
     * Cached on first access, so it stays null if no activity is attached at that moment; a host
     * that is not a HomeActivity makes the cast throw.
     */
    private val homeActivity : HomeActivity? by lazy {
        activity as HomeActivity?
    }
    /**
     * Both view models are scoped to the activity, so their state outlives this fragment's view;
     * onDestroyView calls invalidate for that reason.
     */
    private val homeViewModel by sharedViewModel<HomeViewModel>()
    internal val viewModel by sharedViewModel<OrderHistoryViewModel>()
    private val ntpClock: NTPClock by inject()

    /**
     * The range picker passes start and end as epoch milliseconds; a null selection is ignored.
     */
    override fun onPositiveButtonClick(selection: Pair<Long, Long>?) {
        selection?.also { viewModel.onChangeDate(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observers are registered, because shouldShowLoadingSync uses this
        // dialog.
        loading = loading.initLoading(requireContext())
        initDatePicker()
        binding.rvTransaction.adapter = adapters
        // The animator is dropped right after, so rows never animate when they change or are
        // replaced.
        binding.rvTransaction.itemAnimator?.changeDuration = 0
        binding.rvTransaction.itemAnimator = null
        binding.srlTransaction.setOnRefreshListener { viewModel.onRefreshed() }
        binding.ivMenu.setOnSingleClickListener {
            homeViewModel.prepareOpenDrawer()
        }
        binding.tvFilter.setOnSingleClickListener { viewModel.onPrepareFilter() }
        // Only the pair NAV == "TRANSACTION_DETAIL" with a non-empty NAV_VALUE acts, for example
        // getInstance("TRANSACTION_DETAIL", "X") posts "X". The shouldOpenDetail observer
        // registered below then opens it once the fragment is active.
        arguments?.run {
            getString(NAV)?.let { nav ->
                if (nav.isNotEmpty()) {
                    if (nav == "TRANSACTION_DETAIL") {
                        getString(NAV_VALUE)?.let { navValue ->
                            if (navValue.isNotEmpty()) {
                                viewModel.shouldOpenDetail.postValue(getString(NAV_VALUE))
                            }
                        }
                    }
                }
            }
        }
        viewModel.invalidateDialog()
        // A true value clears every row, so the list is empty until the next shouldShowData
        // emission.
        viewModel.shouldForceToTop.observe(viewLifecycleOwner){
            if(it) {
                adapters.performUpdates(listOf())
            }
        }
        viewModel.shouldShowData.observe(viewLifecycleOwner) {
            populate(it)
        }
        viewModel.shouldUpdateDate.observe(viewLifecycleOwner) {
            // Shows the pair as "first - second".
            binding.tvDate.text = "${it.first} - ${it.second}"
        }
        viewModel.shouldOpenDetail.observe(viewLifecycleOwner) {
            // LiveData only delivers while the fragment is at least STARTED, so this drops any
            // value that arrives before it reaches RESUMED. When that happens, nothing opens until
            // the LiveData emits again.
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            // Tablets show the detail in the fl_content_side pane of HomeActivity; phones start
            // OrderHistoryContentActivity with the same value.
            if (isTabletMode()) {
                homeActivity?.run {
                    this.supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.fl_content_side,
                            OrderHistoryContentFragment.getInstance(it),
                            "OrderHistoryContentFragment"
                        )
                        .detach(OrderHistoryContentFragment.getInstance(it))
                        .attach(OrderHistoryContentFragment.getInstance(it))
                        .commit()
                }
            } else
                startActivity(
                    OrderHistoryContentActivity.getIntent(
                        requireContext(),
                        it
                    )
                )
        }
        viewModel.shouldPrepareFilter.observe(viewLifecycleOwner) {
            // Uses the same resumed-only rule as shouldOpenDetail; the emitted value is turned
            // into sheet entries, and a pick sends that entry's id to onChangeFilter.
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            activity?.let { fragmentActivity ->
                OrderHistoryFilterBottomSheet(
                    entities = OrderHistoryFilterEntity.createEntity(it),
                    eventListener = object : OrderHistoryFilterBottomSheet.EventListener {
                        override fun onClicked(item: OrderHistoryFilterEntity?) {
                            item?.also { entity ->
                                viewModel.onChangeFilter(entity.id)
                            }
                        }
                    }
                ).show(fragmentActivity.supportFragmentManager, OrderHistoryFilterBottomSheet.TAG)
            }
        }
        // The branch depends on the runtime type: String is shown as-is, Int is a string resource
        // id, Throwable goes through handleCommonError, and Pair is a title and description. Any
        // other type is ignored.
        viewModel.shouldShowError.observe(viewLifecycleOwner) { error ->
            when (error) {
                is String -> {
                    homeActivity?.run {
                        this.showSnackbar(error)
                    }
                }
                is Int -> {
                    homeActivity?.run {
                        this.showSnackbar(this@OrderHistoryFragment.getString(error))
                    }
                }
                is Throwable -> {
                    homeActivity?.run {
                        this.handleCommonError(error) {
                            // An inline error row with the view model's retry action is added only
                            // when the view model allows a common retry.
                            if (viewModel.isCommonRetryErrorEnable()) {
                                adapters.showError(
                                    retryFunction = viewModel.retryFunction
                                )
                            }
                        }
                    }
                }
                is Pair<*, *> -> {
                    // Both parts of the pair are cast to String. The dialog appears only when the
                    // description is non-empty, and its OK button calls invalidateDialog.
                    if ((error.second as String).isNotEmpty()) {
                        ConfirmationDialog.getInstance(
                            requireContext(),
                            attribute = ConfirmationDialogViewEntity(
                                title = error.first as String,
                                description = error.second as String,
                                textButtonConfirm = "OK",
                                onButtonConfirmClick = {
                                    viewModel.invalidateDialog()
                                },
                                type = "INFO_DIALOG"
                            )
                        ).show()
                    }
                }
            }
        }
        // Each emission triggers the same reload as a swipe refresh.
        viewModel.refreshTransactionList.observe(viewLifecycleOwner) {
            viewModel.onRefreshed()
        }

        viewModel.shouldShowSuccessSync.observe(viewLifecycleOwner) {
            // The pair holds a success flag and a string resource id; on success the message is
            // shown and HomeViewModel refreshes its sync time.
            if (it.first) {
                activity?.run {
                    this.showSnackbarSuccess(this@OrderHistoryFragment.getString(it.second))
                }
                homeViewModel.prepareSyncTime()
            }
        }

        viewModel.shouldShowErrorSync.observe(viewLifecycleOwner) {
            // A true value offers a resync action, which calls syncOrder again.
            if (it) {
                activity?.run {
                    this.showSnackbarErrorAction(
                        this@OrderHistoryFragment.getString(R.string.message_sync_error),
                        this@OrderHistoryFragment.getString(R.string.btn_resync)
                    ) {
                        viewModel.syncOrder()
                    }?.show()
                }
            }
        }

        viewModel.shouldShowLoadingSync.observe(viewLifecycleOwner) {
            loading?.showLoading(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning from a detail activity also
        // reaches onViewLoaded.
        viewModel.onViewLoaded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.invalidate()
    }

    /**
     * On tablets, the side pane is reset to a detail fragment built without a value. The view
     * model is then restarted, and the picker is rebuilt with today's NTP date preselected.
     */
    fun restart() {
        if (isTabletMode()) {
            homeActivity?.run {
                this.supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fl_content_side,
                        OrderHistoryContentFragment.getInstance(),
                        "OrderHistoryContentFragment"
                    )
                    .detach(OrderHistoryContentFragment.getInstance())
                    .attach(OrderHistoryContentFragment.getInstance())
                    .commit()
            }
        }

        viewModel.restart()
        initDatePicker(true)
    }

    /**
     * Each call builds a new picker and rebinds the date label's click to it. With the default
     * false, the picker opens with no preselected range; with true, start and end are both
     * ntpClock's current time.
     */
    private fun initDatePicker(shouldInsertDefaultValue: Boolean = false) {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText("Pilih Tanggal Transaksi")

        if (shouldInsertDefaultValue) {
            builder.setSelection(Pair(ntpClock.getDateTime(), ntpClock.getDateTime()))
        }
        val picker = builder.build()
        // The fragment itself receives the confirmed range through onPositiveButtonClick.
        picker.addOnPositiveButtonClickListener(this)
        binding.tvDate.setOnSingleClickListener {
            picker.safelyShow(parentFragmentManager, TAG)
        }
    }

    // Populate data into view
    private fun populate(itemViewModels: List<OrderHistoryItemViewModelType>) {
        val items: MutableList<IItem<*>> = ArrayList(itemViewModels.size)
        for (itemViewModel in itemViewModels) {
            // Kotlin requires this when to be exhaustive with no else, so adding a new
            // OrderHistoryItemViewModelType subtype fails to compile until it gets a branch here.
            val item: IItem<*> = when (itemViewModel) {
                is OrderHistorySyncViewModel -> createSync(itemViewModel)
                is OrderHistoryLoadMoreViewModel -> createLoadMore(itemViewModel)
                is OrderHistoryEmptyViewModel -> createEmpty(itemViewModel)
                is OrderHistoryItemViewModel -> createOrderHistory(itemViewModel)
                is OrderHistoryHeaderViewModel -> createHeader(itemViewModel)
                is OrderHistoryLoadingViewModel -> createLoading(itemViewModel)
            }
            items.add(item)
        }
        // Stops the swipe spinner on every list emission, whether it came from a refresh or not.
        binding.srlTransaction.isRefreshing = false
        adapters.performUpdates(items)
    }

    private fun createHeader(itemViewModel: OrderHistoryHeaderViewModel): OrderHistoryHeaderListItem {
        return OrderHistoryHeaderListItem(itemViewModel)
    }

    private fun createOrderHistory(itemViewModel: OrderHistoryItemViewModel): OrderHistoryListItem {
        return OrderHistoryListItem(itemViewModel, object : OrderHistoryListItem.EventListener {
            override fun onClick(item: OrderHistoryItemViewModel) {
                viewModel.onClicked(item)
            }
        })
    }

    private fun createEmpty(itemViewModel: OrderHistoryEmptyViewModel): OrderHistoryEmptyListItem {
        return OrderHistoryEmptyListItem(itemViewModel)
    }

    private fun createLoadMore(itemViewModel: OrderHistoryLoadMoreViewModel): OrderHistoryLoadMoreListItem {
        return OrderHistoryLoadMoreListItem(itemViewModel, object : OrderHistoryLoadMoreListItem.EventListener {
            override fun onLoadMore(isLoadmore: Boolean) {
                // The list item reports a flag, and only a true value asks the view model for the
                // next page.
                if (isLoadmore)
                    viewModel.onLoadMore()
            }
        })
    }

    private fun createSync(itemViewModel: OrderHistorySyncViewModel): OrderHistorySyncListItem {
        return OrderHistorySyncListItem(itemViewModel, object : OrderHistorySyncListItem.Listener{
            override fun onCickSync() {
                viewModel.syncOrder()
                // Rebinds all rows at once after a sync starts.
                adapters.notifyDataSetChanged()
            }
        })
    }

    private fun createLoading(itemViewModel: OrderHistoryLoadingViewModel): OrderHistoryLoadingListItem {
        return OrderHistoryLoadingListItem(itemViewModel)
    }

    companion object {
        const val TAG = "OrderHistoryFragment"
        const val NAV = "NAV"
        const val NAV_VALUE = "NAV_VALUE"
        /**
         * The defaults put empty strings in the bundle, which onViewCreated treats as no
         * navigation request.
         */
        fun getInstance(nav: String = "", navValue: String = ""): OrderHistoryFragment {
            val fragment = OrderHistoryFragment()
            val bundle = Bundle()
            bundle.putString(NAV, nav)
            bundle.putString(NAV_VALUE, navValue)
            fragment.arguments = bundle
            return fragment
        }
    }
}
