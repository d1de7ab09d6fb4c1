/*
 * Shows the order tab of an order-history detail screen: it lists the order's lines, toggles the
 * refund and action buttons, and prints a bill copy. The activity-scoped
 * OrderHistoryContentViewModel supplies a list of typed item view models, which populate maps
 * one-to-one to FastAdapter list items, plus flags for button visibility and refund text. Printing
 * runs from the print button through a Bluetooth permission and state check to checkPrint, which
 * asks PrintingViewModel to build bill data. The mapPrintDataSuccess observer then may enable
 * Bluetooth and wait, requests location permission, and calls PrinterManager.doPrint with this
 * fragment as the callback. Results come back through printSuccess or printFailed. The refund and
 * online-receipt screens use orderId, so create the fragment through getInstance.
 */
package app.post.android.order_history.detail.tab.order

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import app.post.android.R
import app.post.android.cashier.order.online_receipt.OnlineReceiptActivity
import app.post.android.core.extension.handleBluetoothStateEnable
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.isFragmentGone
import app.post.android.core.extension.onRequestBluetoothAndroid12Permission
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.extension.timerPostDelay
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.networks.NetworkUtil
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.FragmentOrderHistoryBinding
import app.post.android.order_history.detail.OrderHistoryContentViewModel
import app.post.android.order_history.detail.tab.order.list_item.OrderHistoryContentOrderDiscountListItem
import app.post.android.order_history.detail.tab.order.list_item.OrderHistoryContentOrderExtraChargeListItem
import app.post.android.order_history.detail.tab.order.list_item.OrderHistoryContentOrderIncludedTaxListItem
import app.post.android.order_history.detail.tab.order.list_item.OrderHistoryContentOrderPaymentListItem
import app.post.android.order_history.detail.tab.order.list_item.OrderHistoryContentOrderProductListItem
import app.post.android.order_history.detail.tab.order.list_item.OrderHistoryContentOrderSeparatorListItem
import app.post.android.order_history.detail.tab.order.list_item.OrderHistoryContentOrderServiceTypeListItem
import app.post.android.order_history.detail.tab.order.list_item.OrderHistoryContentOrderTotalListItem
import app.post.android.order_history.detail.tab.order.list_item.OrderSubtotalListItem
import app.post.android.order_history.refund.OrderHistoryRefundActivity
import app.post.android.printer.PrintingViewModel
import app.post.android.printer.entity.PrintDataEntity
import app.post.android.printer.extension.doPrint
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.gone
import app.post.design.ext.invisible
import app.post.design.ext.setColorRes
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

class OrderHistoryContentOrderFragment :
    PostBaseFragment<FragmentOrderHistoryBinding>(FragmentOrderHistoryBinding::inflate),
    PrinterManager.PrintCallback {

    /**
     * General progress dialog built in onViewCreated. In this class only showBluetoothError
     * touches it, to hide it.
     */
    private var loading: ProgressDialog? = null
    /**
     * Separate dialog with the printer-loading title, shown and hidden by
     * PrintingViewModel.shouldShowLoading.
     */
    private var loadingPrinter: ProgressDialog? = null

    /**
     * Holds the rendered order lines. populate replaces its whole content on every shouldShowOrder
     * emission.
     */
    val fastAdapter = FastItemAdapter<IItem<*>>()
    /**
     * Koin sharedViewModel scopes this to the host activity, so other fragments of the same
     * activity get the same instance and its data.
     */
    private val viewModel: OrderHistoryContentViewModel by sharedViewModel()
    /**
     * Empty until getInstance sets it. The refund and online-receipt intents use it, but printing
     * takes the id from viewModel.order instead.
     */
    private var orderId: String = ""
    private val networkUtil: NetworkUtil by inject()
    internal val printerManager: PrinterManager by inject()
    /**
     * Scoped to this fragment, unlike viewModel, so print state does not outlive or leak into
     * other fragments.
     */
    private val viewModelPrinting: PrintingViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initLoading is called on the current nullable value and its result is stored back, so
        // the dialog exists before any observer calls showLoading.
        loading = loading.initLoading(requireContext())
        loadingPrinter =
            loadingPrinter.initLoading(
                requireContext(),
                getString(R.string.loading_printer_title),
                R.color.white,
            )

        binding.rvOrderHistory.adapter = fastAdapter
        // Removing the item animator means list replacements from performUpdates show without
        // change animations.
        binding.rvOrderHistory.itemAnimator = null

        viewModelPrinting.apply {
            shouldShowErrorPrinting.observe(viewLifecycleOwner) {
                // LiveData only delivers to observers that are at least STARTED, so returning on
                // exactly STARTED means the snackbar shows only when the fragment is RESUMED.
                // Messages that arrive while it is merely started are dropped.
                if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
                it?.let { messageRes -> activity?.showSnackbar(resources.getString(messageRes)) }
            }

            shouldShowSuccessPrinting.observe(viewLifecycleOwner) {
                if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
                it?.let { messageRes -> activity?.showSnackbarSuccess(resources.getString(messageRes)) }
            }

            // A null value is ignored. true or false shows or hides the printer dialog.
            shouldShowLoading.observe(viewLifecycleOwner) {
                it?.let { loading ->
                    loadingPrinter?.showLoading(loading)
                }
            }

            // Has the same RESUMED-only gate as the snackbar observers. Printer type "bt" is the
            // only case that turns Bluetooth on first.
            mapPrintDataSuccess.observe(viewLifecycleOwner) { data ->
                if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
                if (data.selectedDevice?.printerType == "bt") {
                    enableBluetooth()
                    // Give Bluetooth a moment to turn on before printing
                    timerPostDelay(1000) {
                        // The delayed block can run after the view is destroyed, so it checks that
                        // the fragment and binding still exist. The timer is added to disposable
                        // so it can be cleared with the rest of it.
                        if (isFragmentGone() || binding == null) return@timerPostDelay
                        checkLocationPermission(data)
                    }.disposedBy(disposable)
                } else {
                    checkLocationPermission(data)
                }
            }
        }

        viewModel.apply {
            // Each emission is the full ordered list of lines and goes straight to populate.
            shouldShowOrder.observe(viewLifecycleOwner) {
                populate(it)
            }

            // Controls the container of the action buttons as a whole. The refund views are
            // switched separately below.
            shouldShowActionButton.observe(viewLifecycleOwner) {
                if (it) {
                    binding.clButton.visible()
                } else {
                    binding.clButton.gone()
                }
            }

            shouldShowRefundButton.observe(viewLifecycleOwner) {
                if (it) {
                    binding.tvRefund.visible()
                    binding.tvRefundInfo.visible()
                } else {
                    binding.tvRefund.gone()
                    binding.tvRefundInfo.gone()
                }
            }

            // Enabled shows red with the info text hidden, using invisible so its space is kept.
            // Disabled shows grey with the info text shown to explain why.
            isRefundable.observe(viewLifecycleOwner) {
                binding.tvRefund.isEnabled = it
                if (it) {
                    binding.tvRefund.setColorRes(R.color.red)
                    binding.tvRefundInfo.invisible()
                } else {
                    binding.tvRefund.setColorRes(R.color.black54)
                    binding.tvRefundInfo.visible()
                }
            }

            // The value is a string resource id whose text is parsed as HTML in compact mode
            // before it is set.
            shouldUpdateRefundText.observe(viewLifecycleOwner) {
                binding.tvRefundInfo.text = HtmlCompat.fromHtml(
                    resources.getString(it),
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                )
            }
        }

        binding.tvRefund.setOnSingleClickListener {
            // Refund opens only when networkUtil reports online. Otherwise a connection-problem
            // snackbar appears and nothing starts.
            if (networkUtil.isOnline()) {
                startActivity(OrderHistoryRefundActivity.getIntent(requireContext(), orderId))
            } else {
                requireActivity().showSnackbar(getString(R.string.label_connection_problem))
            }
        }

        binding.tvPrint.setOnSingleClickListener {
            // If permission is granted, the Bluetooth adapter state decides between checkPrint and
            // the disabled error. If it is denied, checkPrint still runs without the Bluetooth
            // state check.
            onRequestBluetoothAndroid12Permission(
                onGranted = {
                    handleBluetoothStateEnable(
                        onEnable = {
                            checkPrint()
                        },
                        onDisable = {
                            showBluetoothError()
                        },
                    )
                },
                onDenied = {
                    checkPrint()
                },
            )
        }
        binding.tvSendReceipt.setOnSingleClickListener {
            startActivity(OnlineReceiptActivity.getIntent(requireContext(), orderId))
        }
    }

    /**
     * PrinterManager may call back off the main thread, so the work moves to the UI thread and is
     * skipped if the fragment is gone.
     */
    override fun printSuccess() {
        activity?.runOnUiThread {
            if (isFragmentGone()) return@runOnUiThread
            viewModelPrinting.printSuccess()
        }
    }

    /**
     * Same thread hop and guard as printSuccess. The error text goes to PrintingViewModel, which
     * drives the failure snackbar.
     */
    override fun printFailed(error: String) {
        activity?.runOnUiThread {
            if (isFragmentGone()) return@runOnUiThread
            viewModelPrinting.printFailed(error)
        }
    }

    /**
     * Hides the general dialog and tells the user that printing needs Bluetooth enabled.
     */
    internal fun showBluetoothError() {
        activity?.runOnUiThread {
            if (isFragmentGone()) return@runOnUiThread
            loading?.showLoading(false)
            activity?.showSnackbar(getString(R.string.label_print_on_disabled))
        }
    }

    /**
     * Builds bill data as a receipt copy from the "final" page for the loaded order. The id
     * becomes an empty string when no order is loaded yet.
     */
    private fun checkPrint() {
        viewModelPrinting.apply {
            setBillPrintData(
                orderID = viewModel.order?.id.orEmpty(),
                isReceiptCopy = true,
                printerPageFrom = "final",
            )
            onPreparePrint("bill")
        }
    }

    /**
     * Requests fine and coarse location before each print. Only the granted branch prints, and the
     * other two branches end the print with a message.
     */
    internal fun checkLocationPermission(printDataEntity: PrintDataEntity) {
        onRequestPermission(
            permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            requestCode = Const.ASK_PERMISSION,
        ) {
            // This fragment is passed as the PrintCallback, so the outcome arrives in printSuccess
            // or printFailed.
            onGranted { printerManager.doPrint(printDataEntity, this@OrderHistoryContentOrderFragment) }
            onDenied {
                Toast.makeText(
                    requireActivity(),
                    resources.getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT,
                ).show()
            }
            // When the system will no longer ask, a dialog offers to open this app's settings
            // page, built from the package name, so the user can grant location there.
            onPermanentDenied {
                ConfirmationDialog.getInstance(
                    requireContext(),
                    ConfirmationDialogViewEntity(
                        title = resources.getString(R.string.permission_permanently_denied_title, "Location").format(),
                        description = resources.getString(R.string.permission_permanently_denied_desc),
                        textButtonCancel = resources.getString(R.string.label_cancel),
                        textButtonConfirm = resources.getString(R.string.label_open),
                        onButtonConfirmClick = {
                            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
                        },
                    ),
                ).show()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Besides the base handling, the result goes on to the activity's handleRequestPermission.
        activity?.handleRequestPermission(requestCode, permissions, grantResults)
    }

    /**
     * Maps each item view model, in order, to its matching list item. The branches cover the nine
     * shown types, and performUpdates applies the new list to fastAdapter.
     */
    private fun populate(itemViewModels: List<OrderHistoryContentOrderViewModelType>) {
        fastAdapter.performUpdates(
            itemViewModels.map { item ->
                when (item) {
                    is OrderHistoryDetailProductItemViewModel -> {
                        createSubProduct(item)
                    }
                    is OrderHistoryDetailDiscountItemViewModel -> {
                        createDiscount(item)
                    }
                    is OrderHistoryDetailExtraChargeItemViewModel -> {
                        createExtraCharge(item)
                    }
                    is OrderHistoryDetailIncludedTaxItemViewModel -> {
                        createIncludedTax(item)
                    }
                    is OrderHistoryDetailSeparatorItemViewModel -> {
                        createSeparator(item)
                    }
                    is OrderHistoryDetailSubTotalItemViewModel -> {
                        createSubTotal(item)
                    }
                    is OrderHistoryDetailTotalItemViewModel -> {
                        createTotal(item)
                    }
                    is OrderHistoryDetailPaymentDetailItemViewModel -> {
                        createPaymentDetail(item)
                    }
                    is OrderHistoryDetailServiceTypeItemViewModel -> {
                        createServiceType(item)
                    }
                }
            },
        )
    }

    /**
     * Each create helper wraps one item view model in its list item with no other change.
     */
    private fun createSubTotal(itemViewModel: OrderHistoryDetailSubTotalItemViewModel) =
        OrderSubtotalListItem(itemViewModel)

    private fun createServiceType(itemViewModel: OrderHistoryDetailServiceTypeItemViewModel) =
        OrderHistoryContentOrderServiceTypeListItem(itemViewModel)

    private fun createSubProduct(itemViewModel: OrderHistoryDetailProductItemViewModel) =
        OrderHistoryContentOrderProductListItem(itemViewModel)

    private fun createDiscount(itemViewModel: OrderHistoryDetailDiscountItemViewModel) =
        OrderHistoryContentOrderDiscountListItem(itemViewModel)

    private fun createExtraCharge(itemViewModel: OrderHistoryDetailExtraChargeItemViewModel) =
        OrderHistoryContentOrderExtraChargeListItem(itemViewModel)

    private fun createTotal(itemViewModel: OrderHistoryDetailTotalItemViewModel) =
        OrderHistoryContentOrderTotalListItem(itemViewModel)

    private fun createSeparator(itemViewModel: OrderHistoryDetailSeparatorItemViewModel) =
        OrderHistoryContentOrderSeparatorListItem(itemViewModel)

    private fun createIncludedTax(itemViewModel: OrderHistoryDetailIncludedTaxItemViewModel) =
        OrderHistoryContentOrderIncludedTaxListItem(itemViewModel)

    private fun createPaymentDetail(itemViewModel: OrderHistoryDetailPaymentDetailItemViewModel) =
        OrderHistoryContentOrderPaymentListItem(itemViewModel)

    companion object {
        const val TAG = "OrderHistoryContentOrderFragment"

        // Sets orderId as a plain field on the new instance, not through the fragment's arguments.
        fun getInstance(orderId: String): OrderHistoryContentOrderFragment {
            val fragment = OrderHistoryContentOrderFragment()
            fragment.orderId = orderId
            return fragment
        }
    }
}
