/*
 * Shows a QRIS payment screen for one order: it creates the order's QR code, polls the order
 * status until payment is confirmed, then opens the success screen or returns RESULT_OK for online
 * orders. Both PaymentCashlessViewModel and PaymentCheckoutViewModelV2 load the order and are both
 * observed. The enable_payment_revamp flag is read again on every check and picks which one
 * creates the QR and which one is polled. One CountDownTimer drives the polling. On each tick a
 * status request goes out only while the chosen view model's status flag is true, and the flag is
 * cleared before the request. Printing the QR goes through PrintingViewModel and PrinterManager,
 * which reports back through the PrintCallback methods.
 */
package app.post.android.payment.tab.cashless.qris

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.post.android.R
import app.post.android.cashier.order.extension.isOnlineOrder
import app.post.android.cashier.order.extension.isOnlineOrderPayment
import app.post.android.core.extension.handleBluetoothStateEnable
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.isActivityGone
import app.post.android.core.extension.onRequestBluetoothAndroid12Permission
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityQrisPaymentBinding
import app.post.android.payment.PaymentCheckoutViewModelV2
import app.post.android.payment.success.PaymentSuccessActivity
import app.post.android.payment.tab.cashless.PaymentCashlessViewModel
import app.post.android.payment.tab.cashless.qris.list_item.QrisErrorBarcodeListItem
import app.post.android.payment.tab.cashless.qris.list_item.QrisLoadingBarcodeListItem
import app.post.android.payment.tab.cashless.qris.list_item.QrisQRCodeListItem
import app.post.android.printer.PrintingViewModel
import app.post.android.printer.entity.PrintDataEntity
import app.post.android.printer.extension.doPrint
import app.post.data.core.config.Config
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.printer.extension.enableBluetooth
import app.post.printer.manager.PrinterManager

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.belviria.kit.Const
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.setImageUri

import kotlin.math.roundToLong

/**
 * Implements PrintCallback so PrinterManager can hand print results back to this screen through
 * printSuccess and printFailed.
 */
class QrisPaymentActivity : AppCompatActivity(), PrinterManager.PrintCallback {

    /**
     * Drives order detail, QR creation and status checks when enable_payment_revamp is off; its
     * observers stay registered either way.
     */
    private val viewModel: PaymentCashlessViewModel by viewModel()
    /**
     * Drives the same steps when enable_payment_revamp is on; it fetches the order whatever the
     * flag says.
     */
    private val paymentCheckoutViewModelV2: PaymentCheckoutViewModelV2 by viewModel()

    private val adapter = FastItemAdapter<IItem<*>>()
    /**
     * Built once in onCreate and shared by both flows; started by shouldStartQrisTimer and
     * cancelled on success, on retry and in onDestroy.
     */
    private var checkStatusTimer: CountDownTimer? = null
    private var loading: ProgressDialog? = null
    private var loadingPrinter: ProgressDialog? = null

    /**
     * These extras are read lazily on first use, and a missing extra becomes an empty string
     * rather than null.
     */
    private val paymentImage: String by lazy {
        intent.getStringExtra(PAYMENT_IMAGE).orEmpty()
    }

    private val selectedOrderId: String by lazy {
        intent.getStringExtra(ORDER_ID).orEmpty()
    }

    private val refNo: String by lazy {
        intent.getStringExtra(REFFERENCE).orEmpty()
    }

    internal val printerManager: PrinterManager by inject()
    internal val viewModelPrinting: PrintingViewModel by viewModel()

    /**
     * Unsynchronized lazy; it is first read in onCreate on the main thread.
     */
    private val binding: ActivityQrisPaymentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityQrisPaymentBinding.inflate(layoutInflater)
    }

    private val firebaseConfig: Config by inject()

    /**
     * The flag is read on each call, so the answer follows whichever view model the flag selects
     * at that moment. True means the timer may send the next status request.
     */
    private fun hasPaymentStatusCallback(): Boolean {
        return if (firebaseConfig.getBoolean("enable_payment_revamp")) {
            paymentCheckoutViewModelV2.hasPaymentStatusCallback
        } else {
            viewModel.hasPaymentStatusCallback
        }
    }

    /**
     * True once a QR has been shown and its timer started; onResume uses it to tell whether a QR
     * is on screen.
     */
    private fun hasPaymentQRCallback(): Boolean {
        return if (firebaseConfig.getBoolean("enable_payment_revamp")) {
            paymentCheckoutViewModelV2.hasPaymentQRCallback
        } else {
            viewModel.hasPaymentQRCallback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        loading = loading.initLoading(this)
        loadingPrinter = loadingPrinter.initLoading(this, getString(R.string.loading_printer_title), R.color.white)
        binding.rvBarcode.adapter = adapter
        // Item animations are off, so swapping the loading, error and QR items redraws without
        // animation.
        binding.rvBarcode.itemAnimator = null
        binding.ivProvider.setImageUri(paymentImage)
        // The timer is built but not started; starting waits for shouldStartQrisTimer to emit
        // true.
        checkStatusTimer = initCheckStatusTimer()

        viewModelPrinting.shouldShowErrorPrinting.observe(this) {
            it?.let { res ->
                showSnackbar(resources.getString(res))
            }
        }
        viewModelPrinting.shouldShowSuccessPrinting.observe(this) {
            it?.let { res -> showSnackbarSuccess(resources.getString(res)) }
        }
        viewModelPrinting.shouldShowLoading.observe(this) { loading ->
            loading?.let { loadingPrinter?.showLoading(it) }
        }
        // Printer data is ready. For a printer of type "bt", Bluetooth is switched on and the
        // location check waits 1000 ms, and is skipped if the activity is gone by then. A null
        // device or type compares unequal to "bt" and goes straight to the permission check.
        viewModelPrinting.mapPrintDataSuccess.observe(this) {
            if (it.selectedDevice?.printerType.equals("bt")) {
                enableBluetooth()
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        if (this@QrisPaymentActivity.isActivityGone()) {
                            return@postDelayed
                        }
                        this@QrisPaymentActivity.checkLocationPermission(it)
                    },
                    1000
                )
            } else {
                this@QrisPaymentActivity.checkLocationPermission(it)
            }
        }

        // Reference number and QRIS page state are set on the older view model before its order
        // load is requested.
        viewModel.setReferenceNo(refNo)
        viewModel.setPaymentPageState(PaymentCashlessViewModel.PaymentPageState.QRIS)
        viewModel.getOrderDetailById(selectedOrderId)

        // Both view models load the order, but only the one the flag picks makes the QR: each
        // load calling generateQRCode made two QRs for one payment.
        viewModel.shouldShowSuccessGetOrderPayment.observe(this) {
            if (!firebaseConfig.getBoolean("enable_payment_revamp")) generateQRCode()
            // Example: a total of 15000.6 is rounded to 15001 before being formatted as rupiah.
            binding.tvTotal.text = it.roundToLong().rupiahText()
        }
        viewModel.shouldShowQrisData.observe(this) { populate(it) }
        // Payment confirmed: both flags are cleared and the timer stopped, so no further ticks
        // poll. When orderSource is online_order or online_order_with_payment, the screen returns
        // RESULT_OK to its caller instead of opening the success screen.
        viewModel.shouldShowPaymentSuccess.observe(this) {
            viewModel.setPaymentStatusCallback(false)
            viewModel.setPaymentQRCallback(false)
            checkStatusTimer?.cancel()
            if (viewModel.orderSource != "online_order_with_payment" &&
                viewModel.orderSource != "online_order"
            ) {
                startActivity(PaymentSuccessActivity.getIntent(this, it, "Transaksi Sukses!"))
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        viewModel.shouldShowLoading.observe(this) {
            // Loading events are shown only while the view model marks loading as belonging to the
            // QRIS page.
            if (viewModel.shouldShowLoadingInQris) {
                loading?.showLoading(it)
            }
        }
        viewModel.shouldShowError.observe(this) { handleCommonError(it as Throwable) }
        // A failed status check sets the flag again so the next tick retries.
        viewModel.shouldShowFailedGetOrderStatus.observe(this) { viewModel.setPaymentStatusCallback(true) }
        // QR shown: both flags are set and polling begins, and the true status flag lets the first
        // tick send a request.
        viewModel.shouldStartQrisTimer.observe(this) {
            if (it) {
                viewModel.setPaymentQRCallback(true)
                viewModel.setPaymentStatusCallback(true)
                checkStatusTimer?.start()
            }
        }

        // Both view models load the order whatever the flag says, and all their observers are
        // registered. The flag decides which one makes the QR and which one the timer, retry and
        // onResume drive.
        paymentCheckoutViewModelV2.onFetchDataPaymentIntegrated(selectedOrderId)
        paymentCheckoutViewModelV2.successFetchDataPaymentIntegrated.observe(this) {
            if (firebaseConfig.getBoolean("enable_payment_revamp")) generateQRCode()
            binding.tvTotal.text = it.roundToLong().rupiahText()
        }
        paymentCheckoutViewModelV2.shouldShowQrisData.observe(this) { populate(it) }
        // Same success handling as the older flow, but online orders are detected from orderModel
        // and the success screen gets the first value of the emitted pair.
        paymentCheckoutViewModelV2.shouldShowPaymentSuccess.observe(this) {
            paymentCheckoutViewModelV2.setPaymentStatusCallback(false)
            paymentCheckoutViewModelV2.setPaymentQRCallback(false)
            checkStatusTimer?.cancel()
            if (
                !paymentCheckoutViewModelV2.orderModel.isOnlineOrderPayment() &&
                !paymentCheckoutViewModelV2.orderModel.isOnlineOrder()
            ) {
                startActivity(PaymentSuccessActivity.getIntent(this, it.first, "Transaksi Sukses!"))
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        paymentCheckoutViewModelV2.shouldShowLoading.observe(this) {
            loading?.showLoading(it)
        }
        paymentCheckoutViewModelV2.shouldShowError.observe(this) { handleCommonError(it as Throwable) }
        // Closes the screen after 1000 ms unless isActivityGone reports it gone by then.
        paymentCheckoutViewModelV2.shouldBack.observe(this) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (isActivityGone()) {
                    return@postDelayed
                }
                finish()
            }, 1000)
        }
        paymentCheckoutViewModelV2.shouldShowFailedCheckOrderStatus.observe(this) {
            paymentCheckoutViewModelV2.setPaymentStatusCallback(true)
        }
        paymentCheckoutViewModelV2.shouldStartQrisTimer.observe(this) {
            if (it) {
                paymentCheckoutViewModelV2.setPaymentQRCallback(true)
                paymentCheckoutViewModelV2.setPaymentStatusCallback(true)
                checkStatusTimer?.start()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handleRequestPermission(requestCode, permissions, grantResults)
    }

    /**
     * Location permission is requested before each print. Granted prints through PrinterManager
     * with this activity as callback, and denied shows a toast. Permanently denied opens a dialog
     * whose confirm button goes to this app's settings page.
     */
    private fun checkLocationPermission(data: PrintDataEntity) {
        onRequestPermission(
            permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            requestCode = Const.ASK_PERMISSION
        ) {
            onGranted {
                printerManager.doPrint(data, this@QrisPaymentActivity)
            }
            onDenied {
                Toast.makeText(
                    this@QrisPaymentActivity,
                    resources.getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
            onPermanentDenied {
                val titleText = resources.getString(R.string.permission_permanently_denied_title, "Location").format()
                val descText = resources.getString(R.string.permission_permanently_denied_desc)
                val cancelText = resources.getString(R.string.label_cancel)
                val openText = resources.getString(R.string.label_open)
                val permanentlyDeniedDialog = ConfirmationDialog.getInstance(
                    this@QrisPaymentActivity,
                    ConfirmationDialogViewEntity(
                        title = titleText,
                        description = descText,
                        textButtonCancel = cancelText,
                        textButtonConfirm = openText,
                        onButtonConfirmClick = {
                            //open setting application
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                            startActivity(intent, null)
                        }
                    )
                )
                permanentlyDeniedDialog.show()
            }
        }
    }

    /**
     * The result is moved onto the UI thread before it reaches the view model, and it is dropped
     * if the activity is gone.
     */
    override fun printSuccess() {
        runOnUiThread {
            if (this@QrisPaymentActivity.isActivityGone()) {
                return@runOnUiThread
            }
            viewModelPrinting.printSuccess()
        }
    }

    override fun printFailed(error: String) {
        runOnUiThread {
            if (this@QrisPaymentActivity.isActivityGone()) {
                return@runOnUiThread
            }
            viewModelPrinting.printFailed(error)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops ticks that would otherwise keep calling the view models after
        // destruction.
        checkStatusTimer?.cancel()
    }

    /**
     * Runs for 600000 ms (ten minutes) and restarts itself in onFinish, so ticks continue until
     * cancelled. Trace: tick 1 finds the flag true, clears it and sends a request, and tick 2
     * skips. A failure reply sets the flag again, so tick 3 sends another request.
     */
    private fun initCheckStatusTimer(): CountDownTimer {
        return object : CountDownTimer(600000L, Const.SECONDS_IN_MILIES) {
            override fun onFinish() {
                cancel()
                start()
            }

            override fun onTick(millisUntilFinished: Long) {
                if (hasPaymentStatusCallback()) {
                    if (firebaseConfig.getBoolean("enable_payment_revamp")) {
                        paymentCheckoutViewModelV2.setPaymentStatusCallback(false)
                        paymentCheckoutViewModelV2.onCheckOrderStatus()
                    } else {
                        viewModel.setPaymentStatusCallback(false)
                        viewModel.getOrderStatus()
                    }
                }
            }
        }
    }

    /**
     * Coming back to the screen while a QR is shown and the status flag is false triggers one
     * immediate status check, without waiting for a tick.
     */
    override fun onResume() {
        super.onResume()
        if (hasPaymentQRCallback() && !hasPaymentStatusCallback()) {
            if (firebaseConfig.getBoolean("enable_payment_revamp")) {
                paymentCheckoutViewModelV2.onCheckOrderStatus()
            } else {
                viewModel.getOrderStatus()
            }
        }
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Maps each item view model to its list item. The when is exhaustive over the three types, so
     * a new subtype must be added here.
     */
    private fun populate(itemViewModels: List<QrisItemViewModelType>) {
        val items = itemViewModels.map {
            when (it) {
                is QrisBarcodeErrorItemViewModel -> createError(it)
                is QrisBarcodeLoadingItemViewModel -> createLoading(it)
                is QrisQRCodeItemViewModel -> createQRCode(it)
            }
        }
        adapter.performUpdates(items)
    }

    /**
     * Print button: with the Android 12 Bluetooth permission granted, Bluetooth must be enabled to
     * print, otherwise a snackbar says it is off. When that permission is denied, the print is
     * prepared directly. Both paths store the order ID and QR string and prepare a "bill" print
     * with isPrintQR set.
     */
    private fun createQRCode(itemViewModel: QrisQRCodeItemViewModel): QrisQRCodeListItem {
        return QrisQRCodeListItem(itemViewModel, object : QrisQRCodeListItem.EventListener {
            override fun onClickPrint(orderID: String, qrcode: String) {
                this@QrisPaymentActivity.onRequestBluetoothAndroid12Permission(
                    onGranted = {
                        this@QrisPaymentActivity.handleBluetoothStateEnable(
                            onEnable = {
                                viewModelPrinting.setQRPrintData(orderID, qrcode)
                                viewModelPrinting.onPreparePrint(
                                    "bill",
                                    isPrintQR = true
                                )
                            },
                            onDisable = {
                                showSnackbar(resources.getString(R.string.label_bluetooth_not_activated))
                            }
                        )
                    },
                    onDenied = {
                        viewModelPrinting.setQRPrintData(orderID, qrcode)
                        viewModelPrinting.onPreparePrint(
                            "bill",
                            isPrintQR = true
                        )
                    }
                )
            }
        })
    }

    private fun createLoading(itemViewModel: QrisBarcodeLoadingItemViewModel): QrisLoadingBarcodeListItem {
        return QrisLoadingBarcodeListItem(itemViewModel)
    }

    /**
     * Retry stops polling before a new QR is requested; the timer starts again only when
     * shouldStartQrisTimer emits true.
     */
    private fun createError(itemViewModel: QrisBarcodeErrorItemViewModel): QrisErrorBarcodeListItem {
        return QrisErrorBarcodeListItem(itemViewModel, object : QrisErrorBarcodeListItem.EventListener {
            override fun onClickTry() {
                checkStatusTimer?.cancel()
                if (firebaseConfig.getBoolean("enable_payment_revamp")) {
                    paymentCheckoutViewModelV2.onCreateQrisQR()
                } else {
                    viewModel.createQrisQR()
                }
            }
        })
    }

    /**
     * Clears the QR flag before requesting a new QR so onResume does not poll for a code that is
     * not yet shown, until shouldStartQrisTimer sets it again.
     */
    private fun generateQRCode() {
        if (firebaseConfig.getBoolean("enable_payment_revamp")) {
            paymentCheckoutViewModelV2.setPaymentQRCallback(false)
            paymentCheckoutViewModelV2.onCreateQrisQR()
        } else {
            viewModel.setPaymentQRCallback(false)
            viewModel.createQrisQR()
        }
    }

    companion object {

        const val ORDER_ID = "ORDER_ID"
        const val PAYMENT_IMAGE = "PAYMENT_IMAGE"
        const val REFFERENCE = "REFFERENCE"

        /**
         * Builds the launch intent; refNo defaults to an empty string, the same value the activity
         * uses when an extra is missing.
         */
        fun getIntent(
            context: Context,
            orderId: String,
            paymentImage: String,
            refNo: String = ""
        ): Intent {
            return Intent(context, QrisPaymentActivity::class.java).apply {
                putExtra(ORDER_ID, orderId)
                putExtra(PAYMENT_IMAGE, paymentImage)
                putExtra(REFFERENCE, refNo)
            }
        }
    }
}
