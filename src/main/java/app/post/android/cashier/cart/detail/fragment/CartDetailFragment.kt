/*
 * Shows the detail screen of one cart as a list built from items supplied by CartDetailViewModel,
 * and routes the user's taps back to that view model. It also turns the view model's LiveData
 * events into navigation, dialogs and printing. Printing runs checkBluetoothPermissionAndroid12,
 * then checkPrint, then a PrintingViewModel prepare call, then mapPrintDataSuccess, then
 * PrinterManager.doPrint, then the printSuccess or printFailed callbacks. Those callbacks feed
 * PrintingViewModel again, whose success and error events may call doActionAfterPrint after a 2 s
 * delay. Most branches differ between tablet mode, where content goes to HomeActivity's side pane,
 * and phone mode, where separate activities are started and finished.
 */
package app.post.android.cashier.cart.detail.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.post.android.R
import app.post.android.cashier.cart.detail.CartDetailActivity
import app.post.android.cashier.cart.detail.CartDetailChargeViewModel
import app.post.android.cashier.cart.detail.CartDetailCustomerViewModel
import app.post.android.cashier.cart.detail.CartDetailDeleteViewModel
import app.post.android.cashier.cart.detail.CartDetailDiscountViewModel
import app.post.android.cashier.cart.detail.CartDetailEmptyViewModel
import app.post.android.cashier.cart.detail.CartDetailInfoViewModel
import app.post.android.cashier.cart.detail.CartDetailItemViewModel
import app.post.android.cashier.cart.detail.CartDetailItemViewModelType
import app.post.android.cashier.cart.detail.CartDetailLoadingItemViewModel
import app.post.android.cashier.cart.detail.CartDetailServiceItemViewModel
import app.post.android.cashier.cart.detail.CartDetailServiceWrapperViewModel
import app.post.android.cashier.cart.detail.CartDetailSubtotalViewModel
import app.post.android.cashier.cart.detail.CartDetailViewModel
import app.post.android.cashier.cart.detail.listitem.CartDetailChargeListItem
import app.post.android.cashier.cart.detail.listitem.CartDetailCustomerListItem
import app.post.android.cashier.cart.detail.listitem.CartDetailDeleteListItem
import app.post.android.cashier.cart.detail.listitem.CartDetailDiscountListItem
import app.post.android.cashier.cart.detail.listitem.CartDetailEmptyListItem
import app.post.android.cashier.cart.detail.listitem.CartDetailItemListItem
import app.post.android.cashier.cart.detail.listitem.CartDetailLoadingListItem
import app.post.android.cashier.cart.detail.listitem.CartDetailServiceWrapperListItem
import app.post.android.cashier.cart.detail.listitem.CartDetailSubTotalListItem
import app.post.android.cashier.cart.detail.listitem.CartDetailTitleListItem
import app.post.android.cashier.cart.dialog.SaveCartDialog
import app.post.android.cashier.cart.dialog.SaveCartDialogViewEntity
import app.post.android.cashier.cart.entity.CheckerPrinterEntity
import app.post.android.cashier.cart.item.CartItemActivity
import app.post.android.cashier.cart.item.fragment.CartItemFragment
import app.post.android.cashier.order.detail.OrderDetailContentActivity
import app.post.android.cashier.order.detail.fragment.OrderDetailContentFragment
import app.post.android.cashier.order.saved.OrderSavedViewModel
import app.post.android.core.extension.handleBluetoothStateEnable
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.isFragmentGone
import app.post.android.core.extension.isTabletMode
import app.post.android.core.extension.onRequestBluetoothAndroid12Permission
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.extension.timerPostDelay
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.customer.CustomerActivity
import app.post.android.databinding.FragmentCartV2Binding
import app.post.android.home.HomeActivity
import app.post.android.home.HomeViewModel
import app.post.android.manage_product.discount.DiscountActivity
import app.post.android.payment.PaymentCheckoutActivity
import app.post.android.printer.PrintingViewModel
import app.post.android.printer.dialog.PrintTypeChooserDialog
import app.post.android.printer.dialog.adapter.PrinterDialogChooserViewHolder
import app.post.android.printer.entity.PrintDataEntity
import app.post.android.printer.extension.doPrint
import app.post.data.core.shared_pref.PrinterPref
import app.post.data.manage_product.discount.model.DiscountItemModel
import app.post.data.manage_shop.customer.model.CustomerModel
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
 * Implements PrinterManager.PrintCallback so that this fragment receives the outcome of every
 * doPrint call it starts.
 */
class CartDetailFragment :
    PostBaseFragment<FragmentCartV2Binding>(FragmentCartV2Binding::inflate), PrinterManager.PrintCallback {

    /**
     * Obtained with sharedViewModel, so the instance is scoped to the host activity and shared
     * with other fragments in that activity rather than being recreated with this fragment.
     */
    internal val viewModel: CartDetailViewModel by sharedViewModel()
    private val homeViewModel: HomeViewModel by sharedViewModel()
    private val orderSavedViewModel: OrderSavedViewModel by sharedViewModel()

    /**
     * Receives the whole rebuilt list from populate on each shouldShowData emission.
     */
    private val adapters: FastItemAdapter<IItem<*>> = FastItemAdapter()
    internal val printerPref: PrinterPref by inject<PrinterPref>()

    /**
     * The cast runs once, on first access, and the result is cached by lazy; it is read only in
     * the tablet branch that replaces the side content.
     */
    private val homeActivity: HomeActivity? by lazy { activity as HomeActivity? }
    /**
     * Created in onViewCreated and shared by the shouldShowLoading observer, the print callbacks
     * and showBluetoothError, which all toggle or hide it.
     */
    private var loadingPrinter: ProgressDialog? = null

    internal val printerManager: PrinterManager by inject()
    /**
     * Scoped to this fragment, unlike the three shared view models, so print state such as
     * hasPendingAction belongs to this fragment instance.
     */
    private val viewModelPrinting: PrintingViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading dialog must exist before the observers below are registered, because
        // shouldShowLoading and the print callbacks call showLoading on it.
        loadingPrinter = loadingPrinter.initLoading(
            requireContext(),
            getString(R.string.loading_printer_title),
            R.color.white
        )
        // The toolbar is installed as the support action bar only when this fragment is hosted by
        // CartDetailActivity; in any other host it stays a plain view. The argument passed to
        // setHomeButtonEnabled and setDisplayHomeAsUpEnabled is therefore always true inside this
        // branch.
        if (requireActivity() is CartDetailActivity) {
            (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
            (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(
                requireActivity() is CartDetailActivity
            )
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
                requireActivity() is CartDetailActivity
            )
            (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        // The navigation click is wired in every host, and actionBack decides what happens per
        // mode.
        binding.toolbar.setNavigationOnClickListener { actionBack() }
        // This fixed title is shown only until shouldUpdateTitle first emits and overwrites it.
        binding.toolbar.setTitle("Detail Pesanan")
        with(binding) {
            rvNewCart.adapter = adapters
            // With the item animator removed, list refreshes from populate redraw rows without
            // change animations.
            rvNewCart.itemAnimator = null
            btnSaveCart.setOnSingleClickListener { viewModel.prepareSaveCart() }
            btnCheckout.setOnSingleClickListener { viewModel.prepareCheckout() }
        }
        // Every observer that returns early on STARTED acts only when the fragment's own lifecycle
        // is in some other state, in practice RESUMED. A value that arrives while the state is
        // exactly STARTED is dropped, and LiveData does not deliver that same value to this
        // observer again.
        viewModelPrinting.shouldShowErrorPrinting.observe(viewLifecycleOwner, {
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            it?.let { error ->
                requireActivity().showSnackbar(resources.getString(error))

                // hasPendingAction is a pair of a flag and a print type. The follow-up action runs
                // only for a pending checker print, and it runs after an error just as after a
                // success, so the cart flow is not blocked by a failed print.
                if (viewModelPrinting.hasPendingAction.first && viewModelPrinting.hasPendingAction.second == "checker") {
                    timerPostDelay(2000, {
                        // The delayed block can fire after the view is gone, so it checks again
                        // before touching the view model.
                        if (isFragmentGone() || binding == null) return@timerPostDelay
                        viewModel.doActionAfterPrint()
                    }).disposedBy(disposable)
                }
            }
        })

        viewModelPrinting.shouldShowSuccessPrinting.observe(viewLifecycleOwner, {
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            it?.let { message ->
                requireActivity().showSnackbarSuccess(resources.getString(message))

                if (viewModelPrinting.hasPendingAction.first && viewModelPrinting.hasPendingAction.second == "checker") {
                    timerPostDelay(2000, {
                        if (isFragmentGone() || binding == null) return@timerPostDelay
                        viewModel.doActionAfterPrint()
                    }).disposedBy(disposable)
                }
            }
        })

        // Only non-null values toggle the dialog, and true shows it.
        viewModelPrinting.shouldShowLoading.observe(viewLifecycleOwner, {
            it?.let { loadingPrinter?.showLoading(it) }
        })
        // Receives the mapped print data that onPrepareMultiPrint or onPreparePrint produced, and
        // dispatches on the selected device's printerType.
        viewModelPrinting.mapPrintDataSuccess.observe(viewLifecycleOwner, {
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            // For a printer type of "bt", Bluetooth is switched on first. Any other type, or a
            // null selected device, goes through the location permission request instead.
            if (it.selectedDevice?.printerType == "bt") {
                enableBluetooth()

                // Give the adapter a moment to turn on before connecting
                timerPostDelay(1000) {
                    printerManager.doPrint(it, this@CartDetailFragment)
                }.disposedBy(disposable)
            } else {
                checkLocationPermission(it)
            }
        })
        // Each emission replaces the adapter contents with the list built by populate.
        viewModel.shouldShowData.observe(viewLifecycleOwner, Observer(::populate))
        viewModel.shouldUpdateTitle.observe(viewLifecycleOwner, { binding.toolbar.title = it })
        viewModel.shouldUpdateTotal.observe(viewLifecycleOwner, { binding.tvTotalCart.text = it })
        viewModel.shouldShowAction.observe(viewLifecycleOwner, {
            // Hides or shows the whole footer, including the save and checkout buttons and the
            // total.
            if (it) binding.clFooter.visible() else binding.clFooter.gone()
        })
        viewModel.shouldShowSaveButton.observe(viewLifecycleOwner, {
            if (it) {
                binding.btnSaveCart.visible()
                binding.vSeparator.visible()
            } else {
                // The separator is hidden together with the save button, so a lone divider does
                // not remain next to the checkout button.
                binding.btnSaveCart.gone()
                binding.vSeparator.gone()
            }
        })
        viewModel.shouldOpenCheckoutPage.observe(
            viewLifecycleOwner,
            Observer {
                if (lifecycle.currentState == Lifecycle.State.STARTED) return@Observer
                // Null values are ignored; a cart id opens checkout, whose result comes back
                // through onActivityResult.
                it?.let(::openPaymentCheckout)
            }
        )
        // Fires after a successful payment, via prepareReplaceCartWithOrder in onActivityResult,
        // and carries the order id.
        viewModel.shouldReplaceCartWithOrder.observe(
            viewLifecycleOwner,
            Observer {
                if (lifecycle.currentState == Lifecycle.State.STARTED) return@Observer
                if (isTabletMode()) {
                    val fragment = OrderDetailContentFragment.getInstance(it)
                    homeActivity?.replaceSideContent(
                        "OrderDetailContentFragment",
                        fragment
                    )
                } else {
                    // On a phone the order detail screen is started and this activity is finished,
                    // so back navigation does not return to the paid cart.
                    startActivity(OrderDetailContentActivity.getIntent(requireContext(), it))
                    requireActivity().finish()
                }
            }
        )
        // Builds the save dialog when the view model asks for a name before saving.
        viewModel.shouldShowDialogSave.observe(
            viewLifecycleOwner,
            Observer {
                if (lifecycle.currentState == Lifecycle.State.STARTED) return@Observer
                // Only printers whose isConnected is true are offered, as name and id pairs. A
                // null printing model or a null printer list gives an empty list, and the checkbox
                // starts from the stored auto-print preference.
                SaveCartDialog.getInstance(
                    requireContext(),
                    requireActivity().isTabletMode(),
                    SaveCartDialogViewEntity(
                        title = getString(R.string.label_dialog_replace_title),
                        labelInput = getString(R.string.label_dialog_replace_label),
                        hintInput = getString(R.string.label_dialog_replace_hint),
                        textButtonCancel = getString(R.string.label_dialog_replace_cancel),
                        textButtonConfirm = getString(R.string.label_dialog_replace_ok),
                        printers = viewModel.printingTypeV2Model?.printers?.filter {
                            it.isConnected
                        }?.map { it.name to it.id } ?: listOf(),
                        isChecked = printerPref.isAutoPrintChecker(),
                        onButtonConfirmClick = { data, printers ->
                            SetAutoPrintAction(this@CartDetailFragment).invoke(
                                data,
                                printers
                            )
                        },
                        onButtonCancelClick = {
                            ConfirmTitleAction(this@CartDetailFragment).invoke()
                        }
                    )
                ).show()
            }
        )
        // The emitted value is a pair, and only its second element is passed on, as the
        // shouldShowSnackBar flag of actionBack.
        viewModel.shouldClosePage.observe(
            viewLifecycleOwner,
            Observer {
                if (lifecycle.currentState == Lifecycle.State.STARTED) return@Observer
                actionBack(it.second)
            }
        )
        // Carries the cart id and the connected checker printers. It uses the default
        // hasPendingAction of true, so the view model's follow-up action runs once printing
        // finishes.
        viewModel.shouldPrintChecker.observe(
            viewLifecycleOwner,
            Observer {
                if (lifecycle.currentState == Lifecycle.State.STARTED) return@Observer
                checkBluetoothPermissionAndroid12(
                    cartId = it.cartID,
                    checkerPrinters = it.connectedPrinters
                )
            }
        )
        viewModel.shouldShowDialogPrint.observe(viewLifecycleOwner, Observer {
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@Observer

            // Declared lateinit before construction so the menu click lambdas inside the dialog's
            // own entity can dismiss that same dialog.
            lateinit var dialog: PrintTypeChooserDialog
            dialog = PrintTypeChooserDialog(
                requireContext(),
                PrintTypeChooserDialog.Entity(
                    title = getString(R.string.label_choose_printer_connection_type_v2),
                    menus = listOf(
                        PrinterDialogChooserViewHolder.Entity(
                            name = getString(R.string.label_print_type_checker_v2),
                            onClick = {
                                dialog.dismiss()
                                checkBluetoothPermissionAndroid12(it, hasPendingAction = false)
                            }
                        ),
                        PrinterDialogChooserViewHolder.Entity(
                            name = getString(R.string.label_print_type_bill_v2),
                            onClick = {
                                dialog.dismiss()
                                checkBluetoothPermissionAndroid12(
                                    it,
                                    hasPendingAction = false,
                                    isCheckerType = false
                                )
                            }
                        )
                    )
                )
            )

            // The checker and bill choices both pass hasPendingAction false, so a print started
            // from this dialog never triggers doActionAfterPrint. The bill choice also sets
            // isCheckerType false, which sends checkPrint down its bill branch.
            dialog.show()
        })
        // Only Throwable values reach the common error handler; any other value is ignored.
        viewModel.shouldShowError.observe(viewLifecycleOwner, Observer {
            if (it is Throwable) activity?.handleCommonError(it)
        })
        // A non-null message shows a success snackbar and closes the page 2 s later, with
        // shouldShowSnackBar set to true.
        viewModel.shouldShowSuccessAlert.observe(viewLifecycleOwner, {
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            if (it != null) {
                requireActivity().showSnackbarSuccess(it)
                timerPostDelay(2000, {
                    if (isFragmentGone() || binding == null) return@timerPostDelay
                    actionBack(shouldShowSnackBar = true)
                }).disposedBy(disposable)
            }
        })
    }

    /**
     * Requests fine and coarse location under Const.ASK_PERMISSION and prints only if the request
     * is granted. The denied and the permanently denied outcomes show the same rejection snackbar
     * and print nothing.
     */
    internal fun checkLocationPermission(items: PrintDataEntity) {
        onRequestPermission(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            Const.ASK_PERMISSION,
            {
                onGranted {
                    printerManager.doPrint(items, this@CartDetailFragment)
                }
                onDenied {
                    requireActivity().showSnackbar(getString(R.string.label_rejected_location))
                }
                onPermanentDenied {
                    requireActivity().showSnackbar(getString(R.string.label_rejected_location))
                }
            }
        )
    }

    /**
     * Chooses between a checker print and a bill print, and asks PrintingViewModel to prepare the
     * print data. Printing itself continues in the mapPrintDataSuccess observer. For example, with
     * three checker printers of which two are enabled, the ids of those two are passed to
     * onPrepareMultiPrint. With all three disabled, only the failure snackbar is shown. With an
     * empty list, the single-printer onPreparePrint("checker") path is taken.
     */
    internal fun checkPrint(
        orderID: String,
        isFullPrintChecker: Boolean = true,
        hasPendingAction: Boolean = true,
        isCheckerType: Boolean = true,
        checkerPrinters: List<CheckerPrinterEntity>
    ) {
        if (isCheckerType) {
            val disabledPrinters = checkerPrinters.filter { printer ->
                printer.enable.not()
            }

            // When every printer in a non-empty list is disabled, the failure snackbar is shown
            // and the flow still continues after 2 s.
            if (checkerPrinters.isNotEmpty() && disabledPrinters.size == checkerPrinters.size) {
                // This branch runs doActionAfterPrint after 2 s whatever hasPendingAction is,
                // because no print callback will arrive to trigger it.
                requireActivity().showSnackbar(resources.getString(R.string.printing_failed_checker))

                timerPostDelay(2000, {
                    if (isFragmentGone() || binding == null) return@timerPostDelay
                    viewModel.doActionAfterPrint()
                }).disposedBy(disposable)
            } else {
                // The checker data is registered before the prepare call, since the prepare step
                // builds its print data from what was set here.
                viewModelPrinting.setCheckerPrintData(orderID, isFullPrintChecker, hasPendingAction)

                val printer = checkerPrinters.filter { printer ->
                    printer.enable
                }

                if (printer.isNotEmpty()) {
                    val printerList = printer.map { it.id }
                    viewModelPrinting.onPrepareMultiPrint(
                        "checker",
                        printerList
                    )
                } else {
                    viewModelPrinting.onPreparePrint("checker")
                }
            }
        } else {
            // In the bill branch the checkerPrinters, isFullPrintChecker and hasPendingAction
            // arguments are not used.
            viewModelPrinting.setBillPrintData(orderID, printerPageFrom = "bill")
            viewModelPrinting.onPreparePrint("bill")
        }
    }

    /**
     * PrinterManager may call back off the main thread, so the result is posted to the UI thread
     * before it reaches PrintingViewModel. When no activity is attached, runOnUiThread is not
     * reached, the elvis branch hides the loading dialog, and the result is not forwarded.
     */
    override fun printSuccess() {
        activity?.runOnUiThread {
            if (isFragmentGone()) return@runOnUiThread
            viewModelPrinting.printSuccess()
        } ?: loadingPrinter?.showLoading(false)
    }

    /**
     * Follows the same threading and detached-activity handling as printSuccess, and forwards the
     * error text to PrintingViewModel.
     */
    override fun printFailed(error: String) {
        activity?.runOnUiThread {
            if (isFragmentGone()) return@runOnUiThread
            viewModelPrinting.printFailed(error)
        } ?: loadingPrinter?.showLoading(false)
    }

    /**
     * Started for a result so that onActivityResult can read ORDER_ID when payment succeeds.
     */
    private fun openPaymentCheckout(cartId: String) {
        startActivityForResult(
            PaymentCheckoutActivity.getIntent(requireContext(), cartId),
            Const.ACTIVITY_RESULT_PAYMENT_SUCCESS
        )
    }

    /**
     * If the Bluetooth permission is granted, checkPrint runs only after
     * handleBluetoothStateEnable reports that Bluetooth is on, and otherwise showBluetoothError is
     * shown. If it is denied, checkPrint still runs with the same arguments, without the Bluetooth
     * state check.
     */
    internal fun checkBluetoothPermissionAndroid12(
        cartId: String,
        doPrint: Boolean = true,
        isFullPrintChecker: Boolean = true,
        hasPendingAction: Boolean = true,
        isCheckerType: Boolean = true,
        checkerPrinters: List<CheckerPrinterEntity> = listOf()
    ) {
        onRequestBluetoothAndroid12Permission(
            onGranted = {
                handleBluetoothStateEnable(
                    {
                        checkPrint(
                            orderID = cartId,
                            isFullPrintChecker = isFullPrintChecker,
                            hasPendingAction = hasPendingAction,
                            isCheckerType = isCheckerType,
                            checkerPrinters = checkerPrinters
                        )
                    },
                    {
                        showBluetoothError()
                    }
                )
            },
            onDenied = {
                checkPrint(
                    orderID = cartId,
                    isFullPrintChecker = isFullPrintChecker,
                    hasPendingAction = hasPendingAction,
                    isCheckerType = isCheckerType,
                    checkerPrinters = checkerPrinters
                )
            }
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the results to the activity-level handler after the default handling, so
        // permission requests from this fragment, such as the location request, can complete their
        // callbacks.
        activity?.handleRequestPermission(requestCode, permissions, grantResults)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cart_v2, menu)
    }

    /**
     * Only RESULT_OK results are read for the discount, customer and payment codes. The discount
     * and customer screens return a Parcelable under the key "BUNDLE", and payment returns an
     * ORDER_ID string. A missing extra is ignored silently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    Const.ACTIVITY_RESULT_DISCOUNT -> {
                        data?.getParcelableExtra<DiscountItemModel>("BUNDLE")?.let {
                            viewModel.onDiscountConfirm(it)
                        }
                    }
                    Const.ACTIVITY_RESULT_CUSTOMER -> {
                        data?.getParcelableExtra<CustomerModel>("BUNDLE")?.let {
                            viewModel.onCustomerConfirm(it)
                        }
                    }
                    Const.ACTIVITY_RESULT_PAYMENT_SUCCESS -> {
                        data?.extras?.getString("ORDER_ID")?.let {
                            viewModel.prepareReplaceCartWithOrder(it)
                        }
                    }
                }
            }
        }

        // This check runs independently of the RESULT_OK branch. When both the request code and
        // the result code equal 1015, the page closes without the success snackbar.
        if (requestCode == 1015 && resultCode == 1015) {
            actionBack(shouldShowSnackBar = false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cart on every resume, so changes made in the customer, discount or cart item
        // screens appear when the user comes back here.
        viewModel.onGetDetail()
    }

    /**
     * Lets the host request the same reload as onResume without a lifecycle change.
     */
    fun onReloadFragment() {
        viewModel.onGetDetail()
    }

    /**
     * May be called from a non-UI context by the Bluetooth state handler, so the work is posted to
     * the UI thread and skipped if the fragment is already gone.
     */
    internal fun showBluetoothError() {
        activity?.runOnUiThread {
            if (isFragmentGone()) return@runOnUiThread
            loadingPrinter?.showLoading(false)
            activity?.let {
                it.showSnackbar(
                    getString(R.string.label_bluetooth_not_activated)
                )
            }
        }
    }

    /**
     * In tablet mode nothing is closed: the home screen and the saved orders list are told to
     * reload, and the saved snackbar is shown unless the cart was deleted, without reading
     * shouldShowSnackBar. In phone mode the activity finishes only when it is a
     * CartDetailActivity, and it first sets the success-snackbar result if the flag is true and
     * the cart was not deleted.
     */
    private fun actionBack(shouldShowSnackBar: Boolean = false) {
        if (isTabletMode()) {
            homeViewModel.shouldReloadFragmentWithoutReloadCatalog()
            // postValue is used, so the reload flag reaches the saved-orders observers on the next
            // main-thread pass rather than immediately.
            orderSavedViewModel.shouldReloadData.postValue(true)
            if (viewModel.isDeleteCart.not()) {
                requireActivity().showSnackbarSuccess(
                    resources.getString(R.string.new_order_saved_successfully)
                )
            }
        } else {
            if (requireActivity() is CartDetailActivity) {
                if (shouldShowSnackBar) {
                    if (viewModel.isDeleteCart.not()) {
                        requireActivity().setResult(Const.ACTIVITY_RESULT_SHOW_SUCCESS_SNACKBAR)
                    }
                }
                requireActivity().finish()
            }
        }
    }

    /**
     * Maps each row view model to its list item while keeping the order, then hands the complete
     * list to the adapter in one update.
     */
    private fun populate(list: List<CartDetailItemViewModelType>) {
        val items: MutableList<IItem<*>> = ArrayList(list.size)
        // The when is used as an expression, so it compiles only while it covers every subtype of
        // CartDetailItemViewModelType; adding a subtype needs a branch here.
        list.forEach { itemViewModelType ->
            val item: IItem<*> = when (itemViewModelType) {
                is CartDetailInfoViewModel -> createTitle(itemViewModelType)
                is CartDetailCustomerViewModel -> createCustomer(itemViewModelType)
                is CartDetailServiceWrapperViewModel -> createServiceType(itemViewModelType)
                is CartDetailItemViewModel -> createProduct(itemViewModelType)
                is CartDetailSubtotalViewModel -> createSubTotal(itemViewModelType)
                is CartDetailDiscountViewModel -> createDiscount(itemViewModelType)
                is CartDetailChargeViewModel -> createCharge(itemViewModelType)
                is CartDetailDeleteViewModel -> createDelete(itemViewModelType)
                is CartDetailEmptyViewModel -> createEmpty(itemViewModelType)
                is CartDetailLoadingItemViewModel -> createLoading(itemViewModelType)
            }
            items.add(item)
        }

        adapters.performUpdates(items)
    }

    /**
     * Tapping the title row asks the shared view model to prepare printing of the cart.
     */
    private fun createTitle(viewModel: CartDetailInfoViewModel): CartDetailTitleListItem {
        return CartDetailTitleListItem(
            viewModel = viewModel,
            listener = object : CartDetailTitleListItem.EventListener {
                override fun onClick() {
                    // The parameter shadows the fragment's viewModel property, so the fragment's
                    // view model must be reached through this@CartDetailFragment.
                    this@CartDetailFragment.viewModel.preparePrintCart()
                }
            }
        )
    }

    /**
     * Picking a customer opens CustomerActivity for a result, which returns through
     * onActivityResult, while the delete action clears the customer by confirming null.
     */
    private fun createCustomer(viewModel: CartDetailCustomerViewModel): CartDetailCustomerListItem {
        return CartDetailCustomerListItem(
            viewModel = viewModel,
            listener = object : CartDetailCustomerListItem.EventListener {
                override fun onClick() {
                    startActivityForResult(
                        CustomerActivity.getIntent(requireContext(), true),
                        Const.ACTIVITY_RESULT_CUSTOMER
                    )
                }

                override fun onClickDelete() {
                    this@CartDetailFragment.viewModel.onCustomerConfirm(null)
                }
            }
        )
    }

    /**
     * Forwards the service option the user picked directly to the view model, with no screen in
     * between.
     */
    private fun createServiceType(viewModel: CartDetailServiceWrapperViewModel): CartDetailServiceWrapperListItem {
        return CartDetailServiceWrapperListItem(
            viewModel = viewModel,
            listener = object : CartDetailServiceWrapperListItem.EventListener {
                override fun onClick(item: CartDetailServiceItemViewModel) {
                    this@CartDetailFragment.viewModel.onServiceConfirm(item)
                }
            }
        )
    }

    /**
     * A row with an empty productId ignores clicks.
     */
    private fun createProduct(viewModel: CartDetailItemViewModel): CartDetailItemListItem {
        return CartDetailItemListItem(
            viewModel = viewModel,
            listener = object : CartDetailItemListItem.EventListener {
                override fun onClick(product: CartDetailItemViewModel) {
                    if (product.productId.isEmpty()) return
                    if (isTabletMode()) {
                        val fragment = CartItemFragment.getInstance(
                            product.productId,
                            variantID = product.variantID,
                            cartItemId = product.id
                        )
                        // Replaces the side pane with the item editor under CartItemFragment.TAG.
                        // The same fragment is then detached and re-attached within that one
                        // transaction before it is committed.
                        activity?.supportFragmentManager?.beginTransaction()
                            ?.replace(R.id.fl_content_side, fragment, CartItemFragment.TAG)
                            ?.detach(fragment)
                            ?.attach(fragment)
                            ?.commit()
                    } else {
                        // On a phone the product, variant and cart item ids go to a separate
                        // CartItemActivity; it is not started for a result, and the change appears
                        // through the reload in onResume.
                        startActivity(
                            CartItemActivity.getIntent(
                                requireContext(),
                                product.productId,
                                variantID = product.variantID,
                                cartItemId = product.id
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Subtotal, charge, empty and loading rows are display-only and get no listener.
     */
    private fun createSubTotal(itemViewModel: CartDetailSubtotalViewModel): CartDetailSubTotalListItem {
        return CartDetailSubTotalListItem(viewModel = itemViewModel)
    }

    /**
     * Works like the customer row: the picker returns through onActivityResult under
     * Const.ACTIVITY_RESULT_DISCOUNT, and delete confirms null.
     */
    private fun createDiscount(viewModel: CartDetailDiscountViewModel): CartDetailDiscountListItem {
        return CartDetailDiscountListItem(
            viewModel = viewModel,
            listener = object : CartDetailDiscountListItem.EventListener {
                override fun onClick() {
                    startActivityForResult(
                        DiscountActivity.getIntent(requireContext(), true),
                        Const.ACTIVITY_RESULT_DISCOUNT
                    )
                }

                override fun onClickDelete() {
                    this@CartDetailFragment.viewModel.onDiscountConfirm(null)
                }
            }
        )
    }

    private fun createCharge(viewModel: CartDetailChargeViewModel): CartDetailChargeListItem {
        return CartDetailChargeListItem(viewModel)
    }

    /**
     * Deletion happens only after the user confirms in the dialog; cancelling does nothing.
     */
    private fun createDelete(viewModel: CartDetailDeleteViewModel): CartDetailDeleteListItem {
        return CartDetailDeleteListItem(
            viewModel = viewModel,
            listener = object : CartDetailDeleteListItem.EventListener {
                override fun onClick() {
                    ConfirmationDialog.getInstance(
                        context = requireContext(),
                        attribute = ConfirmationDialogViewEntity(
                            title = "Hapus pesanan ini?",
                            description = "Anda akan membatalkan pesanan ini",
                            textButtonCancel = "BATAL",
                            textButtonConfirm = "HAPUS",
                            onButtonConfirmClick = {
                                this@CartDetailFragment.viewModel.onDeleteConfirm()
                            },
                            type = "CONFIRMATION_DELETE_DIALOG"
                        )
                    ).show()
                }
            }
        )
    }

    private fun createEmpty(viewModel: CartDetailEmptyViewModel): CartDetailEmptyListItem {
        return CartDetailEmptyListItem(viewModel)
    }

    private fun createLoading(viewModel: CartDetailLoadingItemViewModel): CartDetailLoadingListItem {
        return CartDetailLoadingListItem(viewModel)
    }

    companion object {
        /**
         * Takes no arguments, because the cart comes from the activity-shared CartDetailViewModel
         * rather than from fragment arguments.
         */
        fun getInstance(): CartDetailFragment {
            return CartDetailFragment()
        }

        const val TAG = "CartDetailFragment"
    }
}
