/*
 * Shows the result screen after a payment succeeds. It loads the order whose ID arrives in the
 * intent, pre-fills the customer's phone and email, and lets the cashier send the receipt by email
 * or WhatsApp, print it, start a new order, or follow a QRIS banner. User input goes to
 * PaymentSuccessViewModel and QrisBannerViewModel, and LiveData observers registered in onCreate
 * push their results back into the views. Printing runs from the top-right button through
 * Bluetooth permission and state checks into PrintingViewModel. Its prepared data then passes a
 * location permission check before PrinterManager prints and reports back through the
 * PrintCallback methods, which hop to the main thread. QRIS activation chains activity launchers:
 * password entry, then email entry, then a repeated banner click.
 */
package app.post.android.payment.success

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.InputType
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.cashier.order.online_receipt.success.OnlineReceiptSuccessActivity
import app.post.android.core.extension.activityResultLauncher
import app.post.android.core.extension.handleBluetoothStateEnable
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.isActivityGone
import app.post.android.core.extension.isTabletMode
import app.post.android.core.extension.onRequestBluetoothAndroid12Permission
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.extension.openURL
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityPaymentSuccessBinding
import app.post.android.home.HomeActivity
import app.post.android.manage_shop.payment_method.qris.AutoFilledQrisActivationActivity
import app.post.android.printer.PrintingViewModel
import app.post.android.printer.entity.PrintDataEntity
import app.post.android.printer.extension.doPrint
import app.post.android.qris_banner.QrisBannerViewModel
import app.post.android.setting.account.edit.AccountEditActivity
import app.post.android.setting.account.entity.AccountEntity
import app.post.data.core.extension.getPaymentName
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import app.post.printer.extension.enableBluetooth
import app.post.printer.manager.PrinterManager
import com.belviria.kit.Const
import com.belviria.kit.extension.setImageSrc
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements PrintCallback so that printerManager.doPrint can report its outcome to this activity
 * through printSuccess and printFailed.
 */
class PaymentSuccessActivity : AppCompatActivity(), PrinterManager.PrintCallback {

    companion object {
        const val SUCCESS_TITLE = "SUCCESS_TITLE"
        const val ORDER_ID = "ORDER_ID"

        /**
         * The title is stored under SUCCESS_TITLE. getTitleString falls back to a default only
         * when the extra is absent, not when an empty string is passed.
         */
        fun getIntent(context: Context, orderId: String, title: String) =
            Intent(context, PaymentSuccessActivity::class.java).apply {
                putExtra(SUCCESS_TITLE, title)
                putExtra(ORDER_ID, orderId)
            }
    }

    private val paymentSuccessViewModel by viewModel<PaymentSuccessViewModel>()
    /**
     * Becomes an empty string when the ORDER_ID extra is missing, and that value still goes to
     * onViewLoaded.
     */
    private val orderId by lazy { intent.getStringExtra(ORDER_ID).orEmpty() }
    /**
     * Covers order loading and sending. Printing uses the separate loadingPrinter dialog, which
     * has its own title, so each flow can show and hide its own spinner.
     */
    private var loadingDialog: ProgressDialog? = null
    private val printerManager: PrinterManager by inject()
    private var loadingPrinter: ProgressDialog? = null
    private val viewModelPrinting by viewModel<PrintingViewModel>()
    private val qrisBannerViewModel by viewModel<QrisBannerViewModel>()
    private val analyticManager: AnalyticManager by inject()

    /**
     * Reacts only to cancellation. An ERROR_MESSAGE extra in the returned intent is shown as a
     * snackbar, and a cancel without one does nothing.
     */
    private val qrisLauncher = activityResultLauncher(
        actionCanceled = { intent ->
            val error = intent?.getStringExtra("ERROR_MESSAGE")
            error?.let {
                showSnackbar(it)
            }
        }
    )

    /**
     * Once email registration succeeds, the banner click runs again so QrisBannerViewModel can
     * decide the next activation step.
     */
    private val regisEmailLauncher = activityResultLauncher(
        actionSuccess = {
            qrisBannerViewModel.onClickBanner()
        }
    )

    // After the password step, ask for the email to register QRIS with
    private val inputPassLauncher = activityResultLauncher(
        actionSuccess = {
            val entity = AccountEntity(
                title = getString(R.string.title_activation_qris),
                subtitle = getString(R.string.subtitle_activation_qris_email),
                description = getString(R.string.desc_activation_qris_email),
                hint = getString(R.string.label_email),
                inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            )

            regisEmailLauncher.launch(
                AccountEditActivity.getIntent(
                    context = this,
                    bundle = entity
                )
            )
        }
    )

    /**
     * Safe as a non-synchronized lazy because it is only touched on the main thread. The first
     * access happens in setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPaymentSuccessBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Called after setContentView, once the layout is attached.
        forceOrientation()

        // Tablets swap in a banner drawable sized for the wider layout. Phones keep the drawable
        // set in the layout.
        if (this.isTabletMode()) {
            binding.ivBanner.setImageSrc(R.drawable.ic_banner_qris_2_tablet)
        }

        // initLoading receives the current field value, null on first creation, and returns the
        // dialog to keep.
        loadingDialog = loadingDialog.initLoading(this)
        loadingPrinter =
            loadingPrinter.initLoading(
                this,
                getString(R.string.loading_printer_title),
                R.color.white
            )

        // Compared with == true so that a null value never starts activation.
        qrisBannerViewModel.shouldRegisterQRIS.observe(this) {
            if (it == true) {
                qrisLauncher.launch(
                    AutoFilledQrisActivationActivity.getIntent(this)
                )
            }
        }

        qrisBannerViewModel.shouldHideQrisBanner.observe(this) {
            if (it) {
                binding.ivBanner.gone()
            } else {
                binding.ivBanner.visible()
            }
        }

        // The error arrives either as a string resource Int or as a Throwable. Any other type
        // would fail the cast into Throwable.
        qrisBannerViewModel.shouldShowError.observe(this) {
            if (it is Int) {
                val message = getString(it)
                showSnackbar(message)
            } else {
                handleCommonError(it as Throwable)
            }
        }

        // Starts the activation chain. Password entry leads to inputPassLauncher, which opens
        // email entry, and regisEmailLauncher then clicks the banner again.
        qrisBannerViewModel.shouldRegisEmail.observe(this) {
            if (it) {
                val entity = AccountEntity(
                    title = getString(R.string.title_activation_qris),
                    subtitle = getString(R.string.subtitle_activation_qris_email),
                    description = getString(R.string.desc_activation_qris_email),
                    hint = getString(R.string.label_password),
                    inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD,
                    info = getString(R.string.info_activation_qris_email)
                )

                inputPassLauncher.launch(
                    AccountEditActivity.getIntent(
                        context = this,
                        bundle = entity
                    )
                )
            }
        }

        // Runs before the observers below are attached. LiveData hands its latest value to each
        // observer once the activity is started, so an early result is not lost.
        paymentSuccessViewModel.onViewLoaded(orderId)

        // The first element of the pair supplies the customer contact and the second the payment
        // method. The method name is upper-cased with the device locale, so a name like "Cash"
        // would show as "CASH".
        paymentSuccessViewModel.shouldShowOrderPaymentDetailSuccess.observe(this) {
            it?.let {
                binding.etPhone.setText(it.first.customerPhone)
                binding.etEmail.setText(it.first.customerEmail)
                binding.tvPaymentMethod.text =
                    "Metode Pembayaran: ${it.second.getPaymentName().uppercase(Locale.getDefault())}"
            }
        }

        paymentSuccessViewModel.shouldShowError.observe(this) {
            handleCommonError(it as Throwable)
        }

        paymentSuccessViewModel.shouldShowLoading.observe(this) {
            loadingDialog?.showLoading(it)
        }

        // A "bt" printer first turns Bluetooth on and waits 1000 ms before the permission check.
        // The isActivityGone guard covers a screen finished during that delay. Other printer types
        // go straight to the check.
        viewModelPrinting.mapPrintDataSuccess.observe(this) { printData ->
            if (printData.selectedDevice?.printerType == "bt") {
                enableBluetooth()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isActivityGone()) return@postDelayed
                    checkLocationPermission(printData)
                }, 1000)
            } else {
                checkLocationPermission(printData)
            }
        }

        // The send link is enabled only while the typed email is valid. The black87 and black12
        // colours mirror the enabled and disabled states.
        paymentSuccessViewModel.isValidEmail.observe(this) {
            binding.tvSendEmail.isEnabled = it
            binding.tvSendEmail.setColorRes(
                if (it) {
                    R.color.black87
                } else {
                    R.color.black12
                }
            )
        }

        paymentSuccessViewModel.isValidPhone.observe(this) {
            binding.tvSendPhone.isEnabled = it
            binding.tvSendPhone.setColorRes(
                if (it) {
                    R.color.black87
                } else {
                    R.color.black12
                }
            )
        }

        // Only a true value navigates to the confirmation screen. False is ignored.
        paymentSuccessViewModel.shouldEmailReceiptSuccess.observe(this) {
            if (it) {
                startActivity(
                    OnlineReceiptSuccessActivity.getIntent(
                        this,
                        "Struk berhasil dikirim ke email pelanggan.",
                        R.drawable.il_sent_via_email,
                        false
                    )
                )
            }
        }

        // The emitted value is treated as a URL and opened, which hands the receipt off to
        // WhatsApp.
        paymentSuccessViewModel.shouldWaReceiptSuccess.observe(this) {
            openURL(it)
        }

        binding.ivLogo.setImageSrc(getImageResource())
        binding.tvTitle.text = getTitleString()
        val (txtTopRight, actionTopRight) = setupTopRightButton()
        // The null check is defensive, since setupTopRightButton currently always returns a label,
        // so the button is always wired.
        txtTopRight?.let {
            binding.btnTopRight.text = it
            binding.btnTopRight.setOnSingleClickListener { actionTopRight() }
        }
        val (txt, action) = setupButton()
        binding.btnAction.text = txt
        binding.btnAction.setOnSingleClickListener { action() }

        // Every edit pushes the full text to the view model, which recomputes isValidEmail and so
        // toggles tvSendEmail.
        binding.etEmail.afterTextChanged {
            paymentSuccessViewModel.changeEmail(binding.etEmail.text.toString())
        }

        binding.etPhone.afterTextChanged {
            paymentSuccessViewModel.changePhone(binding.etPhone.text.toString())
        }

        // The order is synced before the receipt is sent, so the message reflects the stored
        // order.
        binding.tvSendPhone.setOnSingleClickListener {
            paymentSuccessViewModel.syncOrderAndSendReceiptWa()
        }

        binding.tvSendEmail.setOnSingleClickListener {
            paymentSuccessViewModel.syncOrderAndSendReceiptEmail()
        }

        binding.ivBanner.setOnSingleClickListener {
            qrisBannerViewModel.onClickBanner()
        }

        // Null values are skipped, so clearing the LiveData produces no snackbar.
        viewModelPrinting.shouldShowErrorPrinting.observe(this) {
            it?.let {
                showSnackbar(resources.getString(it))
            }
        }

        viewModelPrinting.shouldShowSuccessPrinting.observe(this) {
            it?.let {
                showSnackbarSuccess(resources.getString(it))
            }
        }

        // Drives only the printer dialog, never loadingDialog.
        viewModelPrinting.shouldShowLoading.observe(this) {
            it?.let {
                loadingPrinter?.showLoading(it)
            }
        }
    }

    /**
     * Location permission is requested before every print. Only the granted branch reaches
     * printerManager.doPrint, with this activity as the callback.
     */
    private fun checkLocationPermission(printData: PrintDataEntity) {
        onRequestPermission(
            permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            requestCode = Const.ASK_PERMISSION
        ) {
            onGranted {
                printerManager.doPrint(printData, this@PaymentSuccessActivity)
            }
            onDenied {
                Toast.makeText(
                    this@PaymentSuccessActivity,
                    resources.getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // After a permanent denial the system prompt will not show again, so this dialog
            // offers a shortcut to the app's settings instead. The title resource is filled with
            // "Location".
            onPermanentDenied {
                val title = String.format(
                    resources.getString(R.string.permission_permanently_denied_title, "Location")
                )
                val desc = resources.getString(R.string.permission_permanently_denied_desc)
                val txtCancel = resources.getString(R.string.label_cancel)
                val txtOpen = resources.getString(R.string.label_open)
                ConfirmationDialog.getInstance(
                    context = this@PaymentSuccessActivity,
                    attribute = ConfirmationDialogViewEntity(
                        title = title,
                        description = desc,
                        textButtonConfirm = txtOpen,
                        textButtonCancel = txtCancel,
                        onButtonConfirmClick = {
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                    // A package URI built from this app's packageName opens this
                                    // app's own details page in Settings.
                                    data = Uri.fromParts("package", packageName, null)
                                }
                            startActivity(intent)
                        }
                    )
                ).show()
            }
        }
    }

    /**
     * The printer may call back off the main thread, so the update is posted to the UI thread and
     * skipped if the activity is already gone.
     */
    override fun printSuccess() {
        runOnUiThread {
            if (isActivityGone()) return@runOnUiThread
            viewModelPrinting.printSuccess()
        }
    }

    override fun printFailed(error: String) {
        runOnUiThread {
            if (isActivityGone()) return@runOnUiThread
            viewModelPrinting.printFailed(error)
        }
    }

    /**
     * Forwards results to handleRequestPermission so that the onGranted, onDenied and
     * onPermanentDenied blocks registered through onRequestPermission can fire.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handleRequestPermission(
            requestCode,
            permissions,
            grantResults
        )
    }

    /**
     * Used only when no SUCCESS_TITLE extra was passed.
     */
    private fun getTitleString() = intent.getStringExtra(SUCCESS_TITLE) ?: "Transaksi Sukses!"

    /**
     * "New order" logs analytics and then calls onBackPressed, which is overridden to open
     * HomeActivity.
     */
    private fun setupButton(): Pair<String, () -> Unit> {
        return "BUAT PESANAN BARU" to {
            analyticManager.checkoutSuccessNew()
            onBackPressed()
        }
    }

    /**
     * On Android 12 Bluetooth permission, a grant leads to checking the adapter state, and
     * printing continues only when it is enabled. A denial still goes to checkPrint.
     */
    private fun setupTopRightButton(): Pair<String, () -> Unit> {
        return "CETAK STRUK" to {
            analyticManager.checkoutSuccessPrint()
            onRequestBluetoothAndroid12Permission(
                onGranted = {
                    handleBluetoothStateEnable(
                        onEnable = {
                            checkPrint()
                        },
                        onDisable = {
                            showBluetoothError()
                        }
                    )
                },
                onDenied = {
                    checkPrint()
                }
            )
        }
    }

    /**
     * orderModel is null until the order loads, and the print data then gets an empty ID.
     * onPreparePrint("bill") leads to mapPrintDataSuccess, which triggers the printer and
     * permission flow in onCreate.
     */
    private fun checkPrint() {
        viewModelPrinting.setBillPrintData(
            orderID = paymentSuccessViewModel.orderModel?.id.orEmpty(),
            isForcePaymentSuccess = true,
            printerPageFrom = "final"
        )
        viewModelPrinting.onPreparePrint("bill")
    }

    @DrawableRes
    private fun getImageResource(): Int {
        return R.drawable.il_success_check
    }

    /**
     * Replaces the default back behaviour. Instead of finishing this screen, it starts
     * HomeActivity.
     */
    override fun onBackPressed() {
        startActivity(HomeActivity.getIntent(this))
    }

    /**
     * Also hides loadingDialog, in case it is still showing, before telling the user that printing
     * needs Bluetooth on.
     */
    private fun showBluetoothError() {
        runOnUiThread {
            if (isActivityGone()) return@runOnUiThread
            loadingDialog?.showLoading(false)
            showSnackbar(getString(R.string.label_print_on_disabled))
        }
    }

    /**
     * Runs on every start rather than once, so the banner state refreshes when the user returns,
     * for example from QRIS activation.
     */
    override fun onStart() {
        super.onStart()
        qrisBannerViewModel.onViewLoaded()
    }
}
