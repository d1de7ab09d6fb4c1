/*
 * Shows the cashier's list of saved orders and runs the checker-printing flow for them. The list
 * comes from OrderSavedViewModel, which is shared with the host activity: its shouldShowData rows
 * are mapped to FastAdapter items in populate, and list and header interactions are sent back to
 * it. The header has three states: default, status picker and search, switched by
 * showDefaultHeader, showStatus and showSearch. Printing goes through a fragment-scoped
 * PrintingViewModel: print data is emitted, Bluetooth and location permissions are checked, and
 * the action objects do the printing. PrinterManager then reports the result through the
 * PrintCallback methods below, which feed it back into PrintingViewModel so its snackbars and
 * follow-up actions run.
 */
package app.post.android.cashier.order.saved.fragment

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Bundle
import android.view.View
import android.widget.ListPopupWindow
import androidx.lifecycle.Lifecycle
import app.post.android.R
import app.post.android.cashier.order.dialog.EditSavedOrderDialog
import app.post.android.cashier.order.dialog.EditSavedOrderDialogViewEntity
import app.post.android.cashier.order.entity.CheckerPrinterEntity
import app.post.android.cashier.order.saved.OrderSavedActivity
import app.post.android.cashier.order.saved.OrderSavedEmptyItemViewModel
import app.post.android.cashier.order.saved.OrderSavedErrorItemViewModel
import app.post.android.cashier.order.saved.OrderSavedHeaderItemViewModel
import app.post.android.cashier.order.saved.OrderSavedItemViewModel
import app.post.android.cashier.order.saved.OrderSavedLoadMoreItemViewModel
import app.post.android.cashier.order.saved.OrderSavedLoadingItemViewModel
import app.post.android.cashier.order.saved.OrderSavedViewModel
import app.post.android.cashier.order.saved.OrderSavedViewModelType
import app.post.android.cashier.order.saved.OrderStatus
import app.post.android.cashier.order.saved.adapter.StatusAdapter
import app.post.android.cashier.order.saved.listitem.OrderSavedEmptyListItem
import app.post.android.cashier.order.saved.listitem.OrderSavedErrorListItem
import app.post.android.cashier.order.saved.listitem.OrderSavedHeaderListItem
import app.post.android.cashier.order.saved.listitem.OrderSavedListItem
import app.post.android.cashier.order.saved.listitem.OrderSavedLoadMoreListItem
import app.post.android.cashier.order.saved.listitem.OrderSavedLoadingListItem
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.isFragmentGone
import app.post.android.core.extension.isTabletMode
import app.post.android.core.extension.onRequestBluetoothAndroid12Permission
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.extension.timerPostDelay
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.FragmentOrderSavedBinding
import app.post.android.printer.PrintingViewModel
import app.post.android.printer.entity.PrintDataEntity
import app.post.android.shift.start.ShiftStartActivity
import app.post.data.core.shared_pref.PrinterPref
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import app.post.printer.extension.enableBluetooth
import app.post.printer.manager.PrinterManager
import com.belviria.kit.Const
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.belviria.kit.extension.disposedBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements PrinterManager.PrintCallback, so printSuccess and printFailed below receive print
 * results and pass them to viewModelPrinting.
 */
class OrderSavedFragment : PostBaseFragment<FragmentOrderSavedBinding>(FragmentOrderSavedBinding::inflate),
    PrinterManager.PrintCallback {

    /**
     * Blocking progress dialog shown while the saved-order list is loading, driven by
     * orderSavedViewModel.shouldShowLoading.
     */
    private var loading: ProgressDialog? = null

    /**
     * Separate progress dialog with a printer title, driven by
     * viewModelPrinting.shouldShowLoading; showBluetoothError also hides it.
     */
    private var loadingPrinter: ProgressDialog? = null

    /**
     * Backs rvOrderSaved; populate replaces its contents through performUpdates on every
     * shouldShowData emission.
     */
    private var adapters = FastItemAdapter<IItem<*>>()

    /**
     * Assigned again in createListPopupWindow each time the status popup is built, so it only
     * holds the adapter of the latest popup.
     */
    private lateinit var statusAdapter: StatusAdapter

    /**
     * Scoped to the host activity, so the activity and this fragment use the same instance and its
     * state, such as currentActiveOrderID and isPrintAllChecker.
     */
    internal val orderSavedViewModel: OrderSavedViewModel by sharedViewModel()

    /**
     * Internal, like orderSavedViewModel and printerManager, so other code in the module can reach
     * it through this fragment.
     */
    internal val printerPref: PrinterPref by inject()

    /**
     * Lazy, so the activity is read once on first use and cached. It stays null if no activity is
     * attached at that moment, and the cast throws if the host is another activity type.
     */
    private val orderSavedActivity by lazy { activity as OrderSavedActivity? }

    internal val printerManager by inject<PrinterManager>()

    /**
     * Scoped to this fragment, unlike orderSavedViewModel, so print state lasts only as long as
     * the fragment.
     */
    private val viewModelPrinting: PrintingViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loading = loading.initLoading(requireContext())
        // Printer loading uses a title string and white color, unlike the plain list loading
        // dialog above.
        loadingPrinter = loadingPrinter.initLoading(
            requireContext(),
            getString(R.string.loading_printer_title),
            R.color.white
        )
        val rvOrderSaved = binding.rvOrderSaved
        rvOrderSaved.adapter = adapters
        with(rvOrderSaved.itemAnimator) { this?.changeDuration = 0 }
        // With no item animator, changes from performUpdates appear at once instead of being
        // animated.
        rvOrderSaved.itemAnimator = null

        // A swipe reloads both the list and the saved-order count; populate clears the refreshing
        // indicator when the next data arrives.
        binding.srlOrderSaved.setOnRefreshListener {
            orderSavedViewModel.onRefresh()
            orderSavedViewModel.getSavedOrderCount()
        }

        binding.tvStatus
            .setOnSingleClickListener {
                showStatus()
            }
        binding.ivStatus
            .setOnSingleClickListener {
                showStatus()
            }
        binding.ivSearch
            .setOnSingleClickListener {
                showSearch()
            }

        // Closing search clears the field, sends an empty query so the unfiltered list comes back,
        // and then restores the default header.
        binding.ivSearchClose.setOnSingleClickListener {
            binding.etSearchShown.setText("")
            orderSavedViewModel.onSearch(binding.etSearchShown.text.toString())
            showDefaultHeader()
        }

        // The shown status icon only clears the search text and sends an empty query; it leaves
        // the header state unchanged.
        binding.ivStatusShown.setOnSingleClickListener {
            binding.etSearchShown.setText("")
            orderSavedViewModel.onSearch(binding.etSearchShown.text.toString())
        }

        // Enter sends whatever text is typed, including an empty string.
        binding.etSearchShown.setEnterAction {
            orderSavedViewModel.onSearch(binding.etSearchShown.text.toString())
        }

        showDefaultHeader()

        observeAll()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activity?.handleRequestPermission(requestCode, permissions, grantResults)
    }

    private fun observeAll() {
        observeViewModelPrinting()
        observeOrderSavedViewModel()
    }

    private fun observeViewModelPrinting() {
        viewModelPrinting.shouldShowErrorPrinting.observe(viewLifecycleOwner) {
            // Returns early whenever the fragment's own lifecycle is exactly STARTED, so the error
            // is acted on only in other states such as RESUMED. The same guard appears in most
            // observers below.
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            it?.also {
                requireActivity().showSnackbar(resources.getString(it))
                // The follow-up runs only when the first value of hasPendingAction is true. It is
                // delayed 2000 ms so the snackbar is seen first, and it is tied to disposable so
                // disposing it cancels the pending call.
                if (!viewModelPrinting.hasPendingAction.first) return@also
                timerPostDelay(2000) {
                    DeletedOrderItemChangedFallbackAction(this).invoke()
                }.disposedBy(disposable)
            }
        }

        // Success mirrors the error path, but after 2000 ms it runs DeletedOrderItemChangedAction
        // instead of the fallback variant.
        viewModelPrinting.shouldShowSuccessPrinting.observe(viewLifecycleOwner) {
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            it?.also {
                requireActivity().showSnackbarSuccess(resources.getString(it))
                if (!viewModelPrinting.hasPendingAction.first) return@also
                timerPostDelay(2000) {
                    DeletedOrderItemChangedAction(this).invoke()
                }.disposedBy(disposable)
            }
        }

        viewModelPrinting.shouldShowLoading.observe(viewLifecycleOwner) {
            it?.also {
                loadingPrinter?.showLoading(it)
            }
        }

        viewModelPrinting.mapPrintDataSuccess.observe(viewLifecycleOwner) {
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe

            // For the printer type "bt", Bluetooth is enabled first and the location check waits
            // 1000 ms. Any other type, or a null selected device, goes straight to
            // checkLocationPermission.
            if (it.selectedDevice?.printerType == "bt") {
                enableBluetooth()
                timerPostDelay(1000) {
                    CheckLocationPermissionAction(this, it).invoke()
                }.disposedBy(disposable)
            } else {
                checkLocationPermission(it)
            }
        }
    }

    private fun observeOrderSavedViewModel() {
        orderSavedViewModel.shouldShowData.observe(viewLifecycleOwner, ::populate)

        orderSavedViewModel.shouldUpdateStatus.observe(viewLifecycleOwner) {
            binding.tvStatus.setText(it)
        }

        // Opens the shift start screen only when the emitted value is true.
        orderSavedViewModel.shouldOpenShiftV3.observe(viewLifecycleOwner) {
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            if (it) {
                startActivity(ShiftStartActivity.getIntent(requireContext()))
            }
        }

        orderSavedViewModel.shouldShowStatus.observe(viewLifecycleOwner) {
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            // The popup is built only while the fragment is visible, since it is anchored to
            // clHeader and sized to its current width.
            if (isVisible) {
                val listStatus = createListPopupWindow(binding.clHeader, it)

                // The clicked row index picks the OrderStatus from the emitted list. Its id goes
                // to the view model, and then the popup closes and the header is restored.
                listStatus.setOnItemClickListener { _, _, index, _ ->
                    orderSavedViewModel.onStatusChanged(it[index].id)
                    listStatus.dismiss()
                    showDefaultHeader()
                }

                // Dismissing without a choice, for example by tapping outside, also restores the
                // header and re-enables its clicks.
                listStatus.setOnDismissListener {
                    showDefaultHeader()
                }

                listStatus.show()
            }
        }

        orderSavedViewModel.shouldShowLoading.observe(viewLifecycleOwner) {
            loading?.showLoading(it)
        }

        orderSavedViewModel.shouldOpenPrinterPage.observe(viewLifecycleOwner) {
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            // The emitted value is passed on either way: BluetoothEnableAction if the Android 12
            // Bluetooth permission is granted, DirectGotoPrinterAction if it is denied.
            onRequestBluetoothAndroid12Permission(onGranted = BluetoothEnableAction(this, it), onDenied = DirectGotoPrinterAction(this, it))
        }

        orderSavedViewModel.shouldShowSaveOrderUpdatedDialog.observe(viewLifecycleOwner) {
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            // The emitted pair holds added items first and removed items second. Only connected
            // printers are offered, as name to id pairs, and a null printingTypeModel gives an
            // empty list. For example, printers P1 (connected) and P2 (not connected) give [(P1
            // name, P1 id)].
            it?.let {
                val allPrinters = orderSavedViewModel.printingTypeModel
                    ?.printers
                    ?.filter { it.isConnected }
                    ?.map { it.name to it.id }
                    .orEmpty()
                EditSavedOrderDialog.getInstance(
                    requireContext(),
                    requireActivity().isTabletMode(),
                    EditSavedOrderDialogViewEntity(
                        isChecked = printerPref.isAutoPrintChecker(),
                        addedItem = it.first,
                        removedItem = it.second,
                        printers = allPrinters,
                        onButtonConfirmClick = AutoPrintReplaceAction(this)
                    )
                ).show()
            }
        }

        // Confirming runs ShowSaveCartDialogAction with the shared view model, this fragment and
        // the emitted value.
        orderSavedViewModel.shouldShowSaveDialog.observe(viewLifecycleOwner) {
            ConfirmationDialog.getInstance(
                requireContext(), attribute = ConfirmationDialogViewEntity(
                    title = getString(R.string.label_dialog_replace_title),
                    textButtonCancel = getString(R.string.label_dialog_replace_cancel),
                    textButtonConfirm = getString(R.string.label_dialog_replace_ok),
                    description = getString(R.string.label_dialog_replace_desc),
                    type = "CONFIRMATION_DIALOG",
                    onButtonConfirmClick = {
                        ShowSaveCartDialogAction(orderSavedViewModel, this, it).invoke()
                    })
            ).show()
        }

        orderSavedViewModel.shouldShowConfirmReplaceActiveOrderDialog.observe(viewLifecycleOwner) { isNeedPrinting ->
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            // A false value shows nothing; only true asks for confirmation before
            // PrepareReplaceOrderAction runs.
            if (isNeedPrinting) {
                ConfirmationDialog.getInstance(
                    requireContext(), attribute = ConfirmationDialogViewEntity(
                        title = getString(R.string.label_dialog_replace_title),
                        textButtonCancel = getString(R.string.label_dialog_replace_cancel),
                        textButtonConfirm = getString(R.string.label_dialog_replace_ok),
                        description = getString(R.string.label_dialog_replace_desc),
                        type = "CONFIRMATION_DIALOG",
                        onButtonConfirmClick = {
                            PrepareReplaceOrderAction(this).invoke()
                        })
                ).show()
            }
        }

        orderSavedViewModel.shouldShowError.observe(viewLifecycleOwner) {
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            // Errors go to the activity's common handler; nothing happens if orderSavedActivity is
            // null.
            orderSavedActivity?.handleCommonError(it as Throwable)
        }
    }

    /**
     * Asks for fine and coarse location under Const.ASK_PERMISSION, and onRequestPermissionsResult
     * above forwards the result. A grant prints with the given data, a denial shows a toast
     * action, and a permanent denial opens a dialog action.
     */
    internal fun checkLocationPermission(printData: PrintDataEntity) {
        onRequestPermission(
            permissions = arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), requestCode = Const.ASK_PERMISSION
        ) {
            onGranted {
                PrintAfterPermissionAction(this@OrderSavedFragment, printData).invoke()
            }
            onDenied {
                PermissionDeniedToastAction(this@OrderSavedFragment).invoke()
            }
            onPermanentDenied {
                PermissionPermanentlyDeniedDialogAction(this@OrderSavedFragment).invoke()
            }
        }
    }

    /**
     * May be called off the main thread, so the result is posted to the UI thread. It is dropped
     * if the activity is null or the fragment is already gone.
     */
    override fun printSuccess() {
        activity?.runOnUiThread {
            if (isFragmentGone()) return@runOnUiThread
            viewModelPrinting.printSuccess()
        }
    }

    /**
     * Same thread hop and gone check as printSuccess, passing the printer's error text on.
     */
    override fun printFailed(error: String) {
        activity?.runOnUiThread {
            if (isFragmentGone()) return@runOnUiThread
            viewModelPrinting.printFailed(error)
        }
    }

    internal fun gotoPrinterActivity(checkerPrinters: List<CheckerPrinterEntity>) {
        // An empty list skips this branch and uses the single checker print. With 3 printers all
        // disabled, the failure snackbar shows and the order items are refreshed 2000 ms later,
        // unless the view has gone by then.
        val disabledPrinters = checkerPrinters.filter { !it.enable }
        if (checkerPrinters.isNotEmpty() && disabledPrinters.size == checkerPrinters.size) {
            requireActivity().showSnackbar(resources.getString(R.string.printing_failed_checker))
            timerPostDelay(2000) {
                if (isFragmentGone() || binding == null) return@timerPostDelay
                orderSavedViewModel.deletedOrderItemChanged()
            }.disposedBy(disposable)
            return
        }
        // Example: printers A (enabled) and B (disabled) lead to a multi print on [A's id]. The
        // active order id and the print-all flag are set on viewModelPrinting before either
        // prepare call.
        val orderSavedId = orderSavedViewModel.currentActiveOrderID
        val isPrintAllChecker = orderSavedViewModel.isPrintAllChecker
        viewModelPrinting.setCheckerPrintData(orderSavedId, isPrintAllChecker, true)
        val checkerPrinterIds = checkerPrinters.filter { it.enable }.map { it.id }
        if (checkerPrinterIds.isNotEmpty()) {
            viewModelPrinting.onPrepareMultiPrint("checker", checkerPrinterIds)
        }
        else {
            viewModelPrinting.onPreparePrint("checker")
        }
    }

    /**
     * Reloads on every start, so the list and count are refreshed after returning from another
     * screen.
     */
    override fun onStart() {
        super.onStart()
        reloadOrderList()
    }

    /**
     * Hides the printer loading dialog and shows a Bluetooth-not-activated snackbar on the UI
     * thread. It does nothing once the fragment or activity is gone.
     */
    internal fun showBluetoothError() {
        activity?.runOnUiThread {
            if (isFragmentGone()) return@runOnUiThread
            loadingPrinter?.showLoading(false)
            val activity = activity ?: return@runOnUiThread
            activity.showSnackbar(getString(R.string.label_bluetooth_not_activated))
        }
    }

    /**
     * Builds a new popup each time, anchored to the given view and as wide as clHeader at call
     * time.
     */
    private fun createListPopupWindow(anchor: View, items: List<OrderStatus>): ListPopupWindow {
        return ListPopupWindow(requireContext()).apply {
            statusAdapter = StatusAdapter(items)
            anchorView = anchor
            width = binding.clHeader.width
            setAdapter(statusAdapter)
        }
    }

    /**
     * Shows the default status and search controls and hides the shown variants. Clicks on status
     * and search are re-enabled only 100 ms later, and the timer is skipped if the view has gone
     * by then.
     */
    private fun showDefaultHeader() {
        binding.tvStatus.visible()
        binding.ivStatus.visible()
        binding.vSearch.visible()
        binding.ivSearch.visible()
        binding.ivStatusShown.gone()
        binding.ivSearchShown.gone()
        binding.etSearchShown.gone()
        binding.ivSearchClose.gone()
        timerPostDelay(100) {
            if (isFragmentGone() || binding == null) return@timerPostDelay
            setDefaultHeaderClickable(true)
        }.disposedBy(disposable)
    }

    /**
     * Disables the default controls first, so further taps are ignored until showDefaultHeader
     * re-enables them. It then asks the view model for statuses, which come back through
     * shouldShowStatus and open the popup.
     */
    private fun showStatus() {
        setDefaultHeaderClickable(false)
        binding.tvStatus.visible()
        binding.ivStatus.gone()
        binding.vSearch.gone()
        binding.ivSearch.gone()
        binding.ivStatusShown.visible()
        binding.ivSearchShown.gone()
        binding.etSearchShown.gone()
        binding.ivSearchClose.gone()
        orderSavedViewModel.showStatus()
    }

    /**
     * Shows the search field and its close icon. Header clickability is left as it is.
     */
    private fun showSearch() {
        binding.tvStatus.gone()
        binding.ivStatus.gone()
        binding.vSearch.gone()
        binding.ivSearch.gone()
        binding.ivStatusShown.gone()
        binding.ivSearchShown.visible()
        binding.etSearchShown.visible()
        binding.ivSearchClose.visible()
    }

    private fun setDefaultHeaderClickable(clickable: Boolean) {
        binding.tvStatus.isClickable = clickable
        binding.ivStatus.isClickable = clickable
        binding.ivSearch.isClickable = clickable
    }

    /**
     * The when has no else branch, so these six types cover every OrderSavedViewModelType. Each
     * row maps to one list item, in the same order.
     */
    private fun populate(itemViewModels: List<OrderSavedViewModelType>) {
        val items = itemViewModels.map { viewModel ->
            when (viewModel) {
                is OrderSavedHeaderItemViewModel -> createHeader(viewModel)
                is OrderSavedItemViewModel -> createOrder(viewModel)
                is OrderSavedLoadingItemViewModel -> createLoading(viewModel)
                is OrderSavedLoadMoreItemViewModel -> createLoadMore(viewModel)
                is OrderSavedEmptyItemViewModel -> createEmpty(viewModel)
                is OrderSavedErrorItemViewModel -> createError(viewModel)
            }
        }
        // Ends a swipe-refresh spinner whenever new data arrives, including loading, empty and
        // error rows.
        binding.srlOrderSaved.isRefreshing = false
        adapters.performUpdates(items)
    }

    // Header
    private fun createHeader(itemViewModel: OrderSavedHeaderItemViewModel): OrderSavedHeaderListItem {
        return OrderSavedHeaderListItem(itemViewModel)
    }

    // Order Saved
    private fun createOrder(itemViewModel: OrderSavedItemViewModel): OrderSavedListItem {
        // A tap on an order passes its id to onDetailClicked.
        return OrderSavedListItem(
            itemViewModel,
            object : OrderSavedListItem.EventListener {
                override fun onOrderClicked(id: String) {
                    orderSavedViewModel.onDetailClicked(id)
                }
            }
        )
    }

    // Loading
    private fun createLoading(itemViewModel: OrderSavedLoadingItemViewModel): OrderSavedLoadingListItem {
        return OrderSavedLoadingListItem(itemViewModel)
    }

    // Empty
    private fun createEmpty(itemViewModel: OrderSavedEmptyItemViewModel): OrderSavedEmptyListItem {
        // Retry on the empty row reloads only the list, not the saved-order count as a swipe does.
        return OrderSavedEmptyListItem(itemViewModel, object : OrderSavedEmptyListItem.EventListener {
            override fun onRetry() {
                orderSavedViewModel.onRefresh()
            }
        })
    }

    // Error
    private fun createError(itemViewModel: OrderSavedErrorItemViewModel): OrderSavedErrorListItem {
        return OrderSavedErrorListItem(itemViewModel, object : OrderSavedErrorListItem.EventListener {
            override fun onRetry() {
                orderSavedViewModel.onRefresh()
            }
        })
    }

    // Load More
    private fun createLoadMore(itemViewModel: OrderSavedLoadMoreItemViewModel): OrderSavedLoadMoreListItem {
        return OrderSavedLoadMoreListItem(itemViewModel, object : OrderSavedLoadMoreListItem.EventListener {
            // Load-more is requested only when the item reports true.
            override fun onLoadMore(isLoadMore: Boolean) {
                if (isLoadMore) orderSavedViewModel.onLoadMore()
            }
        })
    }

    /**
     * Public entry point that reloads both the list and the saved-order count; onStart calls it
     * too.
     */
    fun reloadOrderList() {
        orderSavedViewModel.onViewLoaded()
        orderSavedViewModel.getSavedOrderCount()
    }

    companion object {

        /**
         * Constant name for this fragment.
         */
        const val TAG = "OrderSavedFragment"

        /**
         * Creates a fragment with no arguments; all state comes from the shared view model.
         */
        fun getInstance(): OrderSavedFragment {
            return OrderSavedFragment()
        }
    }
}
