/*
 * Runs an order's detail page: a three-tab pager with a header and footer whose text, buttons and
 * dialogs are driven by LiveData from an activity-shared OrderDetailContentViewModel. Clicks are
 * forwarded to that view model, which answers through the observed streams by opening confirmation
 * or note dialogs, checkout, success pages or printing. Printing goes through a fragment-scoped
 * PrintingViewModel: it emits mapped print data, the fragment checks Bluetooth and location
 * permissions, PrinterManager prints, and the printSuccess/printFailed callbacks feed the result
 * back for a snackbar. The order ID lives in the fragment arguments and is read again on every
 * resume, refresh and payment result.
 */
package app.post.android.cashier.order.detail.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.fragment.app.Fragment
import app.post.android.R
import app.post.android.cashier.order.detail.OrderDetailContentViewModel
import app.post.android.cashier.order.detail.tab.customer.OrderCustomerFragment
import app.post.android.cashier.order.detail.tab.detail.OrderDetailFragment
import app.post.android.cashier.order.detail.tab.info.OrderInfoFragment
import app.post.android.cashier.order.dialog.EditSavedOrderDialog
import app.post.android.cashier.order.dialog.EditSavedOrderDialogViewEntity
import app.post.android.cashier.order.dialog.ListPrinterCheckerDialog
import app.post.android.cashier.order.entity.CheckerPrinterEntity
import app.post.android.cashier.order.refund.RefundSuccessActivity
import app.post.android.cashier.order.saved.OrderSavedViewModel
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.openURL
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.extension.handleBluetoothStateEnable
import app.post.android.core.extension.isTabletMode
import app.post.android.printer.extension.doPrint
import app.post.android.core.extension.isFragmentGone
import app.post.android.core.extension.timerPostDelay
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.extension.onRequestBluetoothAndroid12Permission
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.databinding.FragmentOrderContainerBinding
import app.post.android.home.HomeViewModel
import app.post.android.payment.PaymentCheckoutActivity
import app.post.android.payment.success.PaymentSuccessActivity
import app.post.android.printer.PrintingViewModel
import app.post.android.printer.entity.PrintDataEntity
import app.post.data.core.shared_pref.PrinterPref
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.gone
import app.post.design.ext.visible
import app.post.design.ext.setOnSingleClickListener
import app.post.design.refund.RefundDialog
import app.post.design.refund.model.RefundDialogModel
import app.post.printer.extension.enableBluetooth
import app.post.printer.manager.PrinterManager
import com.belviria.kit.Const
import com.belviria.kit.extension.setImageSrc
import com.belviria.kit.extension.disposedBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements PrintCallback so it can pass itself to doPrint. Both callbacks move onto the UI
 * thread with runOnUiThread before touching the printing view model.
 */
class OrderDetailContentFragment :
    PostBaseFragment<FragmentOrderContainerBinding>(FragmentOrderContainerBinding::inflate),
    PrinterManager.PrintCallback {

    /**
     * Koin's sharedViewModel scopes this to the host activity. Its state, such as closeDetailPage
     * and savedOrderID, therefore outlives this fragment's view and is read back after printing
     * finishes.
     */
    internal val viewModel: OrderDetailContentViewModel by sharedViewModel()

    /**
     * Used only by goBack in tablet mode, to reload the home content without reloading the
     * catalog.
     */
    private val homeViewModel: HomeViewModel by sharedViewModel()

    /**
     * Used only by goBack in tablet mode, where posting true asks the saved-order list to reload.
     */
    private val orderSavedViewModel: OrderSavedViewModel by sharedViewModel()

    /**
     * Its isAutoPrintChecker value sets the initial checkbox state of the save dialog.
     */
    internal val printerPref: PrinterPref by inject()
    internal val printerManager: PrinterManager by inject()

    /**
     * General progress dialog, toggled by viewModel.shouldShowLoading.
     */
    private var loading: ProgressDialog? = null
    /**
     * Separate printer progress dialog with its own caption. The printing view model toggles it,
     * and the print callbacks hide it directly when no activity is attached.
     */
    private var loadingPrinter: ProgressDialog? = null

    /**
     * Plain viewModel(), unlike the three shared ones, so the printing state belongs to this
     * fragment and is discarded with it.
     */
    private val viewModelPrinting: PrintingViewModel by viewModel()

    companion object {
        const val TAG = "OrderDetailContentFragment"
        // Bundle key for the order ID. onActivityResult also checks it as an Intent extra name.
        const val ORDER_ID = "ORDER_ID"

        // The only place the argument is set at creation. Every later read uses orEmpty, so a
        // missing argument becomes an empty ID, not a crash.
        fun getInstance(orderID: String): OrderDetailContentFragment {
            return OrderDetailContentFragment().apply {
                arguments = Bundle().apply {
                    putString(ORDER_ID, orderID)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initLoading receives the current, still null, reference and returns the dialog that is
        // kept for later showLoading calls.
        loading = loading.initLoading(requireContext())
        loadingPrinter = loadingPrinter.initLoading(
            context = requireContext(),
            desc = getString(R.string.loading_printer_title),
            color = R.color.white
        )

        // The lazy value is read as soon as it is passed to the adapter below, so three new tab
        // fragments are built on each onViewCreated. List order is tab order: detail, customer,
        // info. Each Pair's first value is the tab title.
        val fragments by lazy {
            listOf(
                Pair(
                    getString(R.string.order_tab_detail),
                    OrderDetailFragment.getInstance()
                ),
                Pair(
                    getString(R.string.order_tab_customer),
                    OrderCustomerFragment.getInstance()
                ),
                Pair(
                    getString(R.string.order_tab_info),
                    OrderInfoFragment.getInstance()
                )
            )
        }

        // childFragmentManager nests the tab fragments under this fragment. setupWithViewPager
        // then takes the tab labels from getPageTitle.
        binding.vpOrder.adapter = OrderViewPagerAdapter(fragments, childFragmentManager)
        binding.tlOrder.setupWithViewPager(binding.vpOrder)

        binding.tvPrintOrder.setOnSingleClickListener {
            viewModel.preparePrint(arguments?.getString(ORDER_ID).orEmpty())
        }

        // In tablet mode the back arrow is hidden and gets no listener. In phone mode this
        // listener is what goBack triggers through performClick.
        if (isTabletMode()) {
            binding.ivBack.gone()
        } else {
            binding.ivBack.visible()
            binding.ivBack.setOnSingleClickListener {
                activity?.onBackPressed()
            }
        }

        binding.btnContinue.setOnSingleClickListener {
            viewModel.prepareContinue()
        }

        binding.btnSaveOrder.setOnSingleClickListener {
            viewModel.onSaveClicked()
        }

        // Print-failure messages arrive as string resource IDs, and null means nothing to show.
        viewModelPrinting.shouldShowErrorPrinting.observe(viewLifecycleOwner) { message ->
            // events are ignored while the lifecycle is exactly STARTED
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {
                if (message == null) return@observe

                requireActivity().showSnackbar(resources.getString(message))
                // hasPendingAction is a flag plus a print type. Only a pending "checker" print
                // closes the page, after a 2000 ms delay.
                if (viewModelPrinting.hasPendingAction.first && viewModelPrinting.hasPendingAction.second == "checker") {
                    // The flag is set before onBackPressed so the shared view model knows the
                    // detail page was closed after printing. The timer is tied to the fragment's
                    // disposable.
                    timerPostDelay(2000) {
                        viewModel.closeDetailPage = true
                        activity?.onBackPressed()
                    }.disposedBy(disposable)
                }
            }
        }

        // Mirrors the failure observer. A pending checker print closes the page after 2000 ms
        // whether printing succeeded or failed.
        viewModelPrinting.shouldShowSuccessPrinting.observe(viewLifecycleOwner) { message ->
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {
                if (message == null) return@observe

                requireActivity().showSnackbarSuccess(resources.getString(message))
                if (viewModelPrinting.hasPendingAction.first && viewModelPrinting.hasPendingAction.second == "checker") {
                    timerPostDelay(2000) {
                        viewModel.closeDetailPage = true
                        activity?.onBackPressed()
                    }.disposedBy(disposable)
                }
            }
        }

        // Only the printer progress dialog reacts here. A null value is ignored.
        viewModelPrinting.shouldShowLoading.observe(viewLifecycleOwner) { show ->
            if (show == null) return@observe

            loadingPrinter?.showLoading(show)
        }

        // Print data is ready. It is sent only after the permission check, and only when the
        // lifecycle is not exactly STARTED.
        viewModelPrinting.mapPrintDataSuccess.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {

                // For printerType "bt", enableBluetooth is called and the permission check, and
                // with it the print, runs 1000 ms later. Other types and a null selected device go
                // straight to the check.
                when (it.selectedDevice?.printerType) {
                    "bt" -> {
                        enableBluetooth()
                        timerPostDelay(1000) {
                            checkLocationPermission(it)
                        }.disposedBy(disposable)
                    }
                    else -> {
                        checkLocationPermission(it)
                    }
                }
            }
        }

        viewModel.shouldUpdateTitle.observe(viewLifecycleOwner) {
            binding.tvTitle.text = it
        }

        viewModel.shouldUpdateIcon.observe(viewLifecycleOwner) {
            binding.ivIconOrderType.setImageSrc(it)
        }

        viewModel.shouldUpdateTotal.observe(viewLifecycleOwner) {
            binding.tvTotalOrder.text = it
        }

        viewModel.shouldShowButton.observe(viewLifecycleOwner) { show ->
            if (show) binding.btnContinue.visible() else binding.btnContinue.gone()
        }

        // -1 means keep the current label. Any other value is a string resource ID for the
        // continue button.
        viewModel.shouldUpdateButton.observe(viewLifecycleOwner) {
            if (it == -1) return@observe

            binding.btnContinue.text = getString(it)
        }

        // The save button and its separator are always shown or hidden together.
        viewModel.shouldUpdateModeEditable.observe(viewLifecycleOwner) { state ->
            if (state) {
                binding.btnSaveOrder.visible()
                binding.vSeparator.visible()
            } else {
                binding.btnSaveOrder.gone()
                binding.vSeparator.gone()
            }
        }

        // Both flags are true, but checkBluetoothPermissionAndroid12 gives the added/removed
        // checker priority. This stream therefore always prints a checker to it.connectedPrinters
        // and never the full checker or bill. The empty ID is never used on that branch.
        viewModel.shouldOpenPrinterPage.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {

                if (it != null) {
                    checkBluetoothPermissionAndroid12(
                        "",
                        connectedPrinters = it.connectedPrinters,
                        doPrintAddedOrRemovedChecker = true,
                        doPrintFullCheckerOrBill = true
                    )
                }
            }
        }

        // The pair carries the added and removed items. The printer choices are the connected
        // printers of printingTypeV2Model as name/ID pairs, or an empty list when the model or its
        // printers are null.
        viewModel.shouldShowSaveDialog.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {

                if (it != null) {
                    EditSavedOrderDialog.getInstance(
                        requireContext(), requireActivity().isTabletMode(),
                        EditSavedOrderDialogViewEntity(
                            isChecked = printerPref.isAutoPrintChecker(),
                            addedItem = it.first,
                            removedItem = it.second,
                            printers = viewModel.printingTypeV2Model?.printers
                                ?.filter { it.isConnected }?.map { Pair(it.name, it.id) }.orEmpty(),

                            onButtonConfirmClick = { checked, printers ->
                                SaveOrderAction(this@OrderDetailContentFragment).invoke(checked, printers)
                            }
                        )
                    ).show()
                }
            }
        }

        // Like most observers here, it is skipped while the lifecycle is exactly STARTED, so a
        // hide emitted then leaves the dialog as it was.
        viewModel.shouldShowLoading.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {
                loading?.showLoading(it)
            }
        }

        // Only Throwable values reach handleCommonError. Any other error value is dropped
        // silently.
        viewModel.shouldShowError.observe(viewLifecycleOwner) { baseError ->
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {
                if (baseError is Throwable) {
                    activity?.handleCommonError(baseError)
                }
            }
        }

        // A true value reloads the order from the ID stored in the arguments. False does nothing.
        viewModel.shouldRefresh.observe(viewLifecycleOwner) {
            if (it) viewModel.onGetDetail(arguments?.getString(ORDER_ID).orEmpty())
        }

        // The footer and the print link share one visibility flag.
        viewModel.shouldShowFooterContainer.observe(viewLifecycleOwner) {
            if (it) {
                binding.clFooter.visible()
                binding.tvPrintOrder.visible()
            } else {
                binding.clFooter.gone()
                binding.tvPrintOrder.gone()
            }
        }

        // The emitted value becomes printType, doPrintAddedOrRemovedChecker is false and
        // doPrintFullCheckerOrBill keeps its default of true. The path ends in
        // printFullCheckerOrBill(it, orderID): "receipt-checker" prints a checker, any other value
        // prints a bill.
        viewModel.shouldOpenPrinterList.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {
                checkBluetoothPermissionAndroid12(
                    arguments?.getString(ORDER_ID).orEmpty(),
                    it,
                    doPrintAddedOrRemovedChecker = false,
                )
            }
        }

        // Title, subtitle and both button labels are string resource IDs resolved with getString.
        // Confirming calls the matching handler on the shared view model. Cancelling only
        // dismisses.
        viewModel.shouldShowProcessingDialog.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {
                ConfirmationDialog.getInstance(
                    requireContext(),
                    ConfirmationDialogViewEntity(
                        title = getString(it.title),
                        description = getString(it.subtitle),
                        textButtonCancel = getString(it.buttonCancel),
                        textButtonConfirm = getString(it.buttonOK),
                        onButtonConfirmClick = {
                            viewModel.onProcessingConfirm()
                        }
                    )
                ).show()
            }
        }

        // Same dialog, but with the delete-style type and the no-argument onCancelConfirm. The
        // note-taking variant is handled by shouldShowCancelNotesDialog.
        viewModel.shouldShowCancelDialog.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {
                ConfirmationDialog.getInstance(
                    requireContext(),
                    ConfirmationDialogViewEntity(
                        title = getString(it.title),
                        description = getString(it.subtitle),
                        textButtonCancel = getString(it.buttonCancel),
                        textButtonConfirm = getString(it.buttonOK),
                        onButtonConfirmClick = {
                            viewModel.onCancelConfirm()
                        },
                        type = "CONFIRMATION_DELETE_DIALOG"
                    )
                ).show()
            }
        }

        // Confirmation for editing, built like the processing dialog.
        viewModel.shouldShowEditingDialog.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {
                ConfirmationDialog.getInstance(
                    requireContext(),
                    ConfirmationDialogViewEntity(
                        title = getString(it.title),
                        description = getString(it.subtitle),
                        textButtonCancel = getString(it.buttonCancel),
                        textButtonConfirm = getString(it.buttonOK),
                        onButtonConfirmClick = {
                            viewModel.onEditConfirm()
                        }
                    )
                ).show()
            }
        }

        // Confirmation for marking the order as out for delivery.
        viewModel.shouldShowDeliveryDialog.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {
                ConfirmationDialog.getInstance(
                    requireContext(),
                    ConfirmationDialogViewEntity(
                        title = getString(it.title),
                        description = getString(it.subtitle),
                        textButtonCancel = getString(it.buttonCancel),
                        textButtonConfirm = getString(it.buttonOK),
                        onButtonConfirmClick = { viewModel.onDeliveryConfirm() }
                    )
                ).show()
            }

        }

        // Confirmation for marking the order as delivered.
        viewModel.shouldShowDeliveredDialog.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {
                ConfirmationDialog.getInstance(
                    requireContext(),
                    ConfirmationDialogViewEntity(
                        title = getString(it.title),
                        description = getString(it.subtitle),
                        textButtonCancel = getString(it.buttonCancel),
                        textButtonConfirm = getString(it.buttonOK),
                        onButtonConfirmClick = {
                            viewModel.onDeliveredConfirm()
                        }
                    )
                ).show()
            }
        }

        // RefundDialogModel takes the fields as they are, with no getString. Inside onConfirm, it
        // is the dialog's confirmed input, not the emitted model, and it goes to onRefundConfirm.
        // Of the RefundDialog uses here, only this one sets infoBoxText.
        viewModel.shouldShowRefundDialog.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {
                RefundDialog.getInstance(
                    context = requireContext(),
                    attribute = RefundDialogModel(
                        title = it.title,
                        desc = it.subtitle,
                        titleEditText = it.titleEditText,
                        listSuggestion = it.lists,
                        infoBoxText = it.info,
                        buttonOK = it.buttonOK,
                        buttonCancel = it.buttonCancel,
                        onConfirm = {
                            viewModel.onRefundConfirm(it)
                        }
                    )
                ).show()
            }
        }

        // Reuses RefundDialog to collect a cancel note, then calls the one-argument
        // onCancelConfirm overload with the entered value.
        viewModel.shouldShowCancelNotesDialog.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {
                RefundDialog.getInstance(
                    context = requireContext(),
                    attribute = RefundDialogModel(
                        title = it.title,
                        desc = it.subtitle,
                        titleEditText = it.titleEditText,
                        listSuggestion = it.lists,
                        buttonOK = it.buttonOK,
                        buttonCancel = it.buttonCancel,
                        onConfirm = {
                            viewModel.onCancelConfirm(it)
                        }
                    )
                ).show()
            }
        }

        // Delete-style confirmation for cancelling a payment. The no-argument
        // onCancelPaymentConfirm is called.
        viewModel.shouldShowCancelPaymentDialog.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {
                ConfirmationDialog.getInstance(
                    requireContext(),
                    ConfirmationDialogViewEntity(
                        title = getString(it.title),
                        description = getString(it.subtitle),
                        textButtonCancel = getString(it.buttonCancel),
                        textButtonConfirm = getString(it.buttonOK),
                        onButtonConfirmClick = {
                            viewModel.onCancelPaymentConfirm()
                        },
                        type = "CONFIRMATION_DELETE_DIALOG"
                    )
                ).show()
            }
        }

        // Note variant of the payment cancellation. The entered value goes to the one-argument
        // onCancelPaymentConfirm.
        viewModel.shouldShowCancelNotesPaymentDialog.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {
                RefundDialog.getInstance(
                    context = requireContext(),
                    attribute = RefundDialogModel(
                        title = it.title,
                        desc = it.subtitle,
                        titleEditText = it.titleEditText,
                        listSuggestion = it.lists,
                        buttonOK = it.buttonOK,
                        buttonCancel = it.buttonCancel,
                        onConfirm = {
                            viewModel.onCancelPaymentConfirm(it)
                        }
                    )
                ).show()
            }
        }

        // The emitted value is the order ID. The checkout result comes back in onActivityResult
        // under ACTIVITY_RESULT_PAYMENT_SUCCESS.
        viewModel.shouldOpenCheckout.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {
                openPaymentCheckout(it)
            }
        }

        // An empty list opens no dialog. Otherwise the chooser reports the picked print type to
        // PrintConfirmListener, which holds this fragment and the shared view model.
        viewModel.shouldOpenPrintSetup.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {
                if (it.isEmpty()) return@observe

                ListPrinterCheckerDialog.getInstance(requireContext(),
                    getString(R.string.label_choose_print_type),
                    it,
                    listener = PrintConfirmListener(this@OrderDetailContentFragment, viewModel)
                ).show()
            }
        }

        // The emitted value is used as a URL. Nothing opens if no activity is attached.
        viewModel.shouldOpenWhatsapp.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED)
                activity?.let { act -> act.openURL(it) }
        }

        viewModel.shouldClosePage.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED) {
                goBack()
            }
        }

        // The success page receives the emitted value and a fixed, non-localised title.
        viewModel.shouldOpenSuccessPage.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED)
                startActivity(
                    PaymentSuccessActivity.getIntent(
                        requireContext(), it, "Transaksi Sukses!"
                    )
                )
        }

        // Unlike the payment success page, the title and subtitle are passed as resource IDs.
        viewModel.shouldOpenRefundSuccessPage.observe(viewLifecycleOwner) {
            if (lifecycle.currentState !== Lifecycle.State.STARTED)
                startActivity(
                    RefundSuccessActivity.getIntent(
                        requireContext(),
                        orderId = it,
                        title = R.string.refund_success_title,
                        subtitle = R.string.refund_success_subtitle
                    )
                )
        }
    }

    /**
     * Location permission is requested with code 10002 before printing. When granted, the
     * entity's selected device is used. If it has none, nothing is sent and no print callback
     * follows.
     */
    fun checkLocationPermission(data: PrintDataEntity) {
        // The request is handed to the onRequestPermission helper with Const.ASK_PERMISSION. Its
        // callbacks run once the answer arrives through onRequestPermissionsResult below.
        onRequestPermission(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), Const.ASK_PERMISSION
        ) {
            onGranted {
                // Passing this fragment as the callback means the outcome comes back through
                // printSuccess or printFailed.
                printerManager.doPrint(data, this@OrderDetailContentFragment)
            }
            onDenied {
                // A plain denial and a permanent denial show different messages. Neither prints.
                requireActivity().showSnackbar(getString(R.string.reason_permission_failed))
            }
            onPermanentDenied {
                requireActivity().showSnackbar(getString(R.string.reason_permission_denial))
            }
        }
    }

    /**
     * When an activity is attached, the result goes to the printing view model on the UI thread,
     * unless the fragment is already gone. When none is attached, only the printer progress dialog
     * is hidden.
     */
    override fun printSuccess() {
        activity?.let {
            it.runOnUiThread {
                if (isFragmentGone()) return@runOnUiThread

                viewModelPrinting.printSuccess()
            }
        } ?: run {
            loadingPrinter?.showLoading(false)
        }
    }

    /**
     * Same routing as printSuccess, carrying the error text to printFailed.
     */
    override fun printFailed(error: String) {
        activity?.let {
            it.runOnUiThread {
                if (isFragmentGone()) return@runOnUiThread

                viewModelPrinting.printFailed(error)
            }
        } ?: run {
            loadingPrinter?.showLoading(false)
        }
    }

    /**
     * Uses the request-code API so onActivityResult can tell a checkout result apart from other
     * results.
     */
    private fun openPaymentCheckout(orderID: String) {
        startActivityForResult(
            PaymentCheckoutActivity.getIntent(requireContext(), orderID),
            Const.ACTIVITY_RESULT_PAYMENT_SUCCESS
        )
    }

    /**
     * Only "receipt-checker" picks the checker path, with true as its second argument. Any other
     * string, including the empty default, prints a bill with printerPageFrom "bill".
     */
    fun printFullCheckerOrBill(printType: String, orderID: String) {
        if (printType == "receipt-checker") {
            viewModelPrinting.setCheckerPrintData(orderID, true)
            viewModelPrinting.onPreparePrint("checker")
        } else {
            viewModelPrinting.setBillPrintData(orderID, printerPageFrom = "bill")
            viewModelPrinting.onPreparePrint("bill")
        }
    }

    /**
     * Both a granted permission with Bluetooth on and a denied permission print the same way. Only
     * a grant with Bluetooth off stops and shows showBluetoothError. The added/removed checker
     * wins over the full checker or bill, and when both flags are false nothing prints.
     */
    private fun checkBluetoothPermissionAndroid12(
        id: String,
        printType: String = "",
        doPrintFullCheckerOrBill: Boolean = true,
        doPrintAddedOrRemovedChecker: Boolean = true,
        connectedPrinters: List<CheckerPrinterEntity> = emptyList(),
    ) {
        val doPrint = doPrintAddedOrRemovedChecker || doPrintFullCheckerOrBill
        onRequestBluetoothAndroid12Permission(
            onGranted = {
                handleBluetoothStateEnable(
                    onEnable = {
                        if (doPrintAddedOrRemovedChecker) {
                            printAddedOrRemovedChecker(connectedPrinters)
                        } else if (doPrintFullCheckerOrBill) {
                            printFullCheckerOrBill(printType, id)
                        }
                    },
                    onDisable = {
                        showBluetoothError()
                    }
                )
            },
            onDenied = {
                if (doPrintAddedOrRemovedChecker) {
                    printAddedOrRemovedChecker(connectedPrinters)
                } else if (doPrintFullCheckerOrBill) {
                    printFullCheckerOrBill(printType, id)
                }
            }
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // After the default handling, results go to the activity-level handleRequestPermission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activity?.let { act ->
            act.handleRequestPermission(requestCode, permissions, grantResults)
        }
    }

    /**
     * In tablet mode the page is not popped. The home screen reloads without its catalog, and the
     * saved-order list is asked to reload through postValue. In phone mode the back arrow click
     * calls onBackPressed.
     */
    fun goBack() {
        if (isTabletMode()) {
            homeViewModel.shouldReloadFragmentWithoutReloadCatalog()
            orderSavedViewModel.shouldReloadData.postValue(true)
        } else {
            binding.ivBack.performClick()
        }
    }

    /**
     * Hides the printer progress dialog and shows the Bluetooth-off message on the UI thread.
     * Nothing happens if no activity is attached or the fragment is gone.
     */
    fun showBluetoothError() {
        activity?.runOnUiThread {
            if (isFragmentGone()) return@runOnUiThread

            loadingPrinter?.showLoading(false)

            activity?.let {
                it.showSnackbar(
                    message = getString(R.string.label_print_on_disabled)
                )
            }
        }
    }

    /**
     * If every printer in a non-empty list is disabled, nothing is printed. The failure snackbar
     * shows, and after 2000 ms the page either closes or refreshes its data.
     */
    fun printAddedOrRemovedChecker(checkerPrinters: List<CheckerPrinterEntity>) {

        // Example: printers [A enabled, B disabled] leaves one disabled of two, so the failure
        // branch is skipped and only A gets a multi-print. [B disabled] is one of one, so it
        // fails. An empty list skips the failure branch and falls through to the single "checker"
        // print.
        val disabledPrinter = checkerPrinters.filter { !it.enable }

        if (checkerPrinters.isNotEmpty() && disabledPrinter.size == checkerPrinters.size) {
            requireActivity().showSnackbar(resources.getString(R.string.printing_failed_checker))

            timerPostDelay(2000) {
                // Re-checked after the delay because the view may have been destroyed while
                // waiting.
                if (!isFragmentGone() && binding != null) {
                    if (viewModel.closeDetailPage) {
                        viewModel.deletedOrderItemChanged()
                        goBack()
                    } else {
                        viewModel.handleDataAfterPrint()
                    }
                }
            }.disposedBy(disposable)
            return
        }

        // Uses savedOrderID from the shared view model, not the ID in the arguments. The pending
        // flag is what later lets the print observers close the page.
        viewModelPrinting.setCheckerPrintData(
            orderID = viewModel.savedOrderID,
            hasPendingAction = true
        )

        val printers = checkerPrinters.filter { it.enable }

        // Several enabled printers get their IDs in one multi-print. Only an empty input list
        // reaches onPreparePrint.
        if (printers.isNotEmpty()) {
            viewModelPrinting.onPrepareMultiPrint(
                printingType = "checker",
                printerIDs = printers.map { it.id }
            )
        } else {
            viewModelPrinting.onPreparePrint("checker")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled here.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The snackbar and reload happen only when the Intent exists and has no ORDER_ID
                // extra. A null Intent, or one that carries ORDER_ID, does nothing in this block.
                Const.ACTIVITY_RESULT_PAYMENT_SUCCESS -> {
                    // payment was confirmed
                    if (data != null && !data.hasExtra(ORDER_ID)) {
                        requireActivity().showSnackbarSuccess(
                            resources.getString(R.string.label_payment_has_confirm)
                        )
                        viewModel.onGetDetail(arguments?.getString(ORDER_ID).orEmpty())
                    }
                }
            }
        }

        // Checked separately from the RESULT_OK block, and both codes must be 1015. It then makes
        // the same close-or-refresh choice as the timer in printAddedOrRemovedChecker.
        if (requestCode == 1015 && resultCode == 1015) {
            if (viewModel.closeDetailPage) {
                viewModel.deletedOrderItemChanged()
                goBack()
            } else {
                viewModel.handleDataAfterPrint()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from checkout or a success page, so the
        // detail is reloaded each time the page comes back.
        viewModel.onGetDetail(arguments?.getString(ORDER_ID).orEmpty())
    }

    /**
     * Stores the new ID in the arguments so later reloads from onResume, shouldRefresh or payment
     * results use it. If arguments is null the write is skipped and those reloads fall back to an
     * empty ID.
     */
    fun onReloadFragment(orderID: String) {
        arguments?.putString(ORDER_ID, orderID)
        viewModel.onGetDetail(orderID, false)
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab reach RESUMED, while the
     * others stay at STARTED. getItem returns the instances built in onViewCreated rather than new
     * ones.
     */
    inner class OrderViewPagerAdapter(
        private val fragments: List<Pair<String, Fragment>>,
        supportFragmentManager: FragmentManager
    ) :
        FragmentStatePagerAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position].second

        override fun getPageTitle(position: Int): CharSequence = fragments[position].first
    }
}
