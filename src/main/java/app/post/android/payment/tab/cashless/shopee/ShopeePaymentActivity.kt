/*
 * Shows a ShopeePay QR code for one order, polls that order's payment status while a countdown
 * runs, and leaves the screen once payment succeeds. Two view models carry the same flow, and both
 * load the order on create and are both observed. The remote flag "enable_payment_revamp" decides
 * which one creates the QR, gets polled and has its callback flags reset. When the order total
 * arrives, a QR is requested; a non-empty URL loads the image, sets both callback flags and starts
 * the countdown. Expiry, an empty URL or a failed request opens a dialog to retry or cancel.
 */
package app.post.android.payment.tab.cashless.shopee

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import app.post.android.R
import app.post.android.cashier.order.extension.isOnlineOrder
import app.post.android.cashier.order.extension.isOnlineOrderPayment
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.isActivityGone
import app.post.android.databinding.ActivityPaymentShopeeBinding
import app.post.android.payment.PaymentCheckoutViewModelV2
import app.post.android.payment.success.PaymentSuccessActivity
import app.post.android.payment.tab.cashless.PaymentCashlessViewModel
import app.post.data.core.config.Config
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.belviria.kit.Const
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.setImageSrc
import com.belviria.kit.extension.setImageUri
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToLong
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.android.ext.android.getKoin

/**
 * The activity is also the Glide listener passed with the QR image URL. A failed load shows a
 * refresh icon that requests a new QR, and a ready image hides that icon and the spinner.
 */
class ShopeePaymentActivity : AppCompatActivity(), RequestListener<Drawable> {

    companion object {
        const val PAYMENT_IMAGE = "PAYMENT_IMAGE"
        const val ORDER_ID = "ORDER_ID"

        /**
         * Both extras are read lazily below, and a missing extra becomes an empty string through
         * orEmpty.
         */
        fun getIntent(context: Context, orderId: String, paymentImage: String): Intent {
            return Intent(context, ShopeePaymentActivity::class.java).also {
                it.putExtra(ORDER_ID, orderId)
                it.putExtra(PAYMENT_IMAGE, paymentImage)
            }
        }
    }

    private val viewModel: PaymentCashlessViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    private val paymentCheckoutViewModelV2: PaymentCheckoutViewModelV2 by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    private val paymentImage by lazy { intent.getStringExtra(PAYMENT_IMAGE).orEmpty() }
    private val selectedOrderId by lazy { intent.getStringExtra(ORDER_ID).orEmpty() }
    /**
     * The revamp flag is read from this config at each use, not kept in a field, so each branch
     * below asks the config again.
     */
    private val firebaseConfig: Config by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPaymentShopeeBinding.inflate(layoutInflater) }

    private var loading: ProgressDialog? = null
    /**
     * Built once in onCreate and started after each QR arrives. A later start runs the full
     * duration again, and cancel stops ticks.
     */
    private var checkStatusTimer: CountDownTimer? = null

    /**
     * True means the next timer tick may send a status check. The value comes from whichever view
     * model the flag picks.
     */
    private val hasPaymentStatusCallback: Boolean
        get() = if (firebaseConfig.getBoolean("enable_payment_revamp")) {
            paymentCheckoutViewModelV2.hasPaymentStatusCallback
        } else {
            viewModel.hasPaymentStatusCallback
        }

    /**
     * True once a QR is shown. It gates the manual refresh tap and the status check in onResume.
     */
    private val hasPaymentQRCallback: Boolean
        get() = if (firebaseConfig.getBoolean("enable_payment_revamp")) {
            paymentCheckoutViewModelV2.hasPaymentQRCallback
        } else {
            viewModel.hasPaymentQRCallback
        }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        binding.ivQrCodeRefresh.visible()
        binding.ivQrCodeRefresh.setOnSingleClickListener {
            generateQRCode()
        }
        // Returning false leaves Glide to finish its own failure handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        binding.ivQrCodeRefresh.gone()
        binding.pbLoadingQr.gone()
        // Returning false lets Glide still put the drawable into the view.
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        forceOrientation()
        initToolbar()

        loading = loading.initLoading(this)
        // The timer is created here but not started; only a successful QR starts it.
        checkStatusTimer = initCheckStatusTimer()

        binding.ivProvider.setImageUri(paymentImage)
        binding.tvQrRequest.setOnSingleClickListener {
            // The countdown stops on every tap. A new QR is requested only when one is currently
            // shown, so taps while a request is in flight do nothing more.
            checkStatusTimer?.cancel()
            if (hasPaymentQRCallback) generateQRCode()
        }

        viewModel.setPaymentPageState(PaymentCashlessViewModel.PaymentPageState.SHOPEE)
        viewModel.getOrderDetailById(selectedOrderId)

        // Only the view model the flag picks makes the QR (both loads calling it made two QRs).
        viewModel.shouldShowSuccessGetOrderPayment.observe(this) {
            if (!firebaseConfig.getBoolean("enable_payment_revamp")) generateQRCode()
            // The total is rounded to a whole amount before formatting, for example 15000.6
            // becomes 15001.
            binding.tvTotal.text = it.roundToLong().rupiahText()
        }
        viewModel.shouldShowPaymentSuccess.observe(this) {
            // Clearing both flags and cancelling the timer stops further polling and manual
            // refresh after payment.
            viewModel.setPaymentStatusCallback(false)
            viewModel.setPaymentQRCallback(false)
            checkStatusTimer?.cancel()
            // Online orders return RESULT_OK to the caller and close. Other orders open the
            // success screen without finishing this one.
            if (viewModel.orderSource != "online_order_with_payment" &&
                viewModel.orderSource != "online_order"
            ) {
                val intent = PaymentSuccessActivity.getIntent(this, it, "Transaksi Sukses!")
                startActivity(intent)
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        viewModel.shouldFinishPaymentPage.observe(this) {
            finish()
        }
        viewModel.shouldShowSuccessShopeeQR.observe(this) {
            // An empty URL counts as a failed QR.
            if (it.qrUrl.isEmpty()) showDialogQRFailed()
            else {
                binding.tvQrRequest.isVisible = true
                binding.tvDetailQr.isVisible = true
                // The status flag is set before the image loads and the QR flag after it. The
                // timer starts last, so its ticks find the status flag already set.
                viewModel.setPaymentStatusCallback(true)
                binding.ivQrCode.setImageUri(
                    it.qrUrl,
                    R.drawable.placeholder_qr_code,
                    this
                )
                viewModel.setPaymentQRCallback(true)

                checkStatusTimer?.start()
            }
        }
        viewModel.shouldShowFailedShopeeQR.observe(this) {
            showDialogQRFailed()
        }
        viewModel.shouldShowLoadingShopeeQR.observe(this) {
            if (it) {
                binding.pbLoadingQr.isVisible = true
            } else {
                binding.pbLoadingQr.isVisible = false
            }
        }
        viewModel.shouldShowFailedGetOrderStatus.observe(this) {
            // A failed status check re-arms the flag so the next tick tries again.
            viewModel.setPaymentStatusCallback(true)
        }
        viewModel.shouldShowError.observe(this) {
            handleCommonError(it as Throwable)
        }
        viewModel.shouldShowLoading.observe(this) {
            loading?.showLoading(it)
        }

        // This fetch always runs whatever the flag says, but its result requests a QR only when
        // the flag is on.
        paymentCheckoutViewModelV2.onFetchDataPaymentIntegrated(selectedOrderId)

        paymentCheckoutViewModelV2.successFetchDataPaymentIntegrated.observe(this) {
            if (firebaseConfig.getBoolean("enable_payment_revamp")) generateQRCode()
            binding.tvTotal.text = it.roundToLong().rupiahText()
        }
        paymentCheckoutViewModelV2.shouldShowPaymentSuccess.observe(this) {
            paymentCheckoutViewModelV2.setPaymentStatusCallback(false)
            paymentCheckoutViewModelV2.setPaymentQRCallback(false)
            checkStatusTimer?.cancel()
            if (!paymentCheckoutViewModelV2.orderModel.isOnlineOrderPayment() &&
                !paymentCheckoutViewModelV2.orderModel.isOnlineOrder()
            ) {
                val intent = PaymentSuccessActivity.getIntent(this, it.first, "Transaksi Sukses!")
                startActivity(intent)
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        paymentCheckoutViewModelV2.shouldBack.observe(this) {
            // Finishing waits 1000 ms and is skipped if the activity is already gone by then.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isActivityGone()) return@postDelayed
                finish()
            }, 1000)
        }
        paymentCheckoutViewModelV2.shouldShowSuccessShopeeQR.observe(this) {
            if (it.qrUrl.isEmpty()) showDialogQRFailed()
            else {
                binding.tvQrRequest.visible()
                binding.tvDetailQr.visible()
                paymentCheckoutViewModelV2.setPaymentStatusCallback(true)
                binding.ivQrCode.setImageUri(
                    it.qrUrl,
                    R.drawable.placeholder_qr_code,
                    this
                )
                paymentCheckoutViewModelV2.setPaymentQRCallback(true)

                checkStatusTimer?.start()
            }
        }
        paymentCheckoutViewModelV2.shouldShowFailedShopeeQR.observe(this) {
            showDialogQRFailed()
        }
        paymentCheckoutViewModelV2.shouldShowLoadingShopeeQR.observe(this) {
            if (it) {
                binding.pbLoadingQr.visible()
            } else {
                binding.pbLoadingQr.gone()
            }
        }
        paymentCheckoutViewModelV2.shouldShowFailedCheckOrderStatus.observe(this) {
            paymentCheckoutViewModelV2.setPaymentStatusCallback(true)
        }
        paymentCheckoutViewModelV2.shouldShowError.observe(this) {
            handleCommonError(it as Throwable)
        }
        paymentCheckoutViewModelV2.shouldShowLoading.observe(this) {
            loading?.showLoading(it)
        }
    }

    private fun initCheckStatusTimer(): CountDownTimer {
        // The total duration is the "shopee_pay_timer" value times SECONDS_IN_MILIES, with one
        // tick per SECONDS_IN_MILIES, so the tick count is about the config value.
        return object : CountDownTimer(
            Const.SECONDS_IN_MILIES * firebaseConfig.getLong("shopee_pay_timer"),
            Const.SECONDS_IN_MILIES
        ) {

            override fun onTick(millisUntilFinished: Long) {
                // Worked example: 125000 ms left gives 2 minutes and 125 - 120 = 5 seconds, shown
                // as "02:05".
                binding.tvCountdownPayment.text = HtmlCompat.fromHtml(
                    String.format(
                        "Kode berlaku <b>%02d:%02d</b>",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            )
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )

                if (hasPaymentStatusCallback) {
                    // The flag is cleared before the check goes out, so no second check starts on
                    // later ticks until something sets it again, such as the failed-status
                    // observers.
                    if (firebaseConfig.getBoolean("enable_payment_revamp")) {
                        paymentCheckoutViewModelV2.setPaymentStatusCallback(false)
                        paymentCheckoutViewModelV2.onCheckOrderStatus()
                    } else {
                        viewModel.setPaymentStatusCallback(false)
                        viewModel.getOrderStatus()
                    }
                }
            }

            override fun onFinish() {
                // After the flags are cleared, both polling and onResume checks stay off until the
                // user asks for a new code.
                checkStatusTimer?.cancel()
                if (firebaseConfig.getBoolean("enable_payment_revamp")) {
                    paymentCheckoutViewModelV2.setPaymentStatusCallback(false)
                    paymentCheckoutViewModelV2.setPaymentQRCallback(false)
                } else {
                    viewModel.setPaymentStatusCallback(false)
                    viewModel.setPaymentQRCallback(false)
                }
                showDialogQRExpired()
            }
        }
    }

    private fun generateQRCode() {
        // The view resets to the placeholder and hides the request and detail texts until the new
        // QR arrives. Clearing the QR flag turns off manual refresh and onResume checks while the
        // request is pending.
        binding.ivQrCode.setImageSrc(R.drawable.placeholder_qr_code)
        binding.tvCountdownPayment.text = "Sedang memuat QR…"
        binding.tvQrRequest.isVisible = false
        binding.tvDetailQr.isVisible = false
        if (firebaseConfig.getBoolean("enable_payment_revamp")) {
            paymentCheckoutViewModelV2.setPaymentQRCallback(false)
            paymentCheckoutViewModelV2.onCreateShopeeQR()
        } else {
            viewModel.setPaymentQRCallback(false)
            viewModel.createShopeeQR()
        }
    }

    override fun onResume() {
        super.onResume()
        // On returning to the screen, a check is sent only when a QR is shown and the status flag
        // is clear, for example when a tick's check has not yet re-armed it. After success both
        // flags are false, so nothing is sent.
        if (hasPaymentQRCallback && !hasPaymentStatusCallback) {
            if (firebaseConfig.getBoolean("enable_payment_revamp")) {
                paymentCheckoutViewModelV2.onCheckOrderStatus()
            } else {
                viewModel.getOrderStatus()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loading?.showLoading(false)
        // Cancelling stops ticks that would otherwise keep writing to the binding and calling the
        // view models after destroy.
        checkStatusTimer?.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like the back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showDialogQRExpired() {
        // "Minta Kode Baru" requests a fresh QR and restarts the flow. "Kembali" closes the screen
        // with RESULT_CANCELED.
        val dialog = ConfirmationDialog.getInstance(
            this, ConfirmationDialogViewEntity(
                title = "Masa Berlaku Kode QR Habis",
                description = "Silakan perbarui kode untuk melanjutkan pembayaran",
                textButtonCancel = "Kembali",
                textButtonConfirm = "Minta Kode Baru",
                onButtonCancelClick = {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                },
                onButtonConfirmClick = {
                    generateQRCode()
                },
                type = "CONFIRMATION_DELETE_DIALOG"
            )
        )
        dialog.show()
    }

    private fun showDialogQRFailed() {
        // This dialog has the same actions as the expiry dialog: retry through generateQRCode, or
        // cancel with RESULT_CANCELED.
        val dialog = ConfirmationDialog.getInstance(
            this, ConfirmationDialogViewEntity(
                title = "QR Gagal dimuat!",
                description = "Mungkin ada masalah dengan server atau koneksi internet.",
                textButtonCancel = "Kembali",
                textButtonConfirm = "Coba Lagi",
                onButtonCancelClick = {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                },
                onButtonConfirmClick = {
                    generateQRCode()
                },
                type = "CONFIRMATION_DELETE_DIALOG"
            )
        )
        dialog.show()
    }
}
