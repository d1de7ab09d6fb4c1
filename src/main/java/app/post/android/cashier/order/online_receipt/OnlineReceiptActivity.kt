/*
 * Screen that lets a cashier send an order's receipt to a customer by email or through a URL
 * opened outside the app. It reads an order id and an optional image from its launch intent and
 * hands the id to the view model. After that it mostly reacts to the view model's observed values.
 * Order details fill the inputs and header, validity flags enable or grey out the two send
 * buttons, and results trigger navigation. Every text edit flows back to the view model. A
 * successful email starts a success screen for a result, and this screen closes when that screen
 * returns OK.
 */
package app.post.android.cashier.order.online_receipt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.cashier.order.online_receipt.success.OnlineReceiptSuccessActivity
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.openURL
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivitySendDigitalReceiptBinding
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.setImageSrc
import com.belviria.kit.extension.toDateString
import com.belviria.kit.extension.toMillis
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OnlineReceiptActivity : AppCompatActivity() {

    private var loadingDialog: ProgressDialog? = null

    private var orderId: String = ""

    private val viewModel: OnlineReceiptViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }

    private val binding: ActivitySendDigitalReceiptBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySendDigitalReceiptBinding.inflate(layoutInflater)
    }

    /**
     * Both a missing extra and an explicit 0 (the getIntent default) fall back to the phone
     * illustration, so callers that pass no image still get one.
     */
    private val imageResource: Int
        get() {
            return intent.getIntExtra(IMAGE, R.drawable.ic_il_sent_via_phone)
            .takeIf { it != 0 } ?: R.drawable.ic_il_sent_via_phone
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        // A missing extra becomes an empty string, which is still passed to onViewLoaded below.
        orderId = intent.getStringExtra(ORDER_ID) ?: ""

        loadingDialog = loadingDialog.initLoading(this)

        binding.ivLogo.setImageSrc(imageResource)
        // Each change sends the full current text to the view model, which drives the isValidEmail
        // flag observed below; the phone field below does the same for isValidPhone.
        binding.etEmail.afterTextChanged {
            viewModel.changeEmail(binding.etEmail.text.toString())
        }

        binding.etPhone.afterTextChanged {
            viewModel.changePhone(binding.etPhone.text.toString())
        }

        binding.tvSendPhone.setOnSingleClickListener {
            viewModel.sendReceiptWhatsApp()
        }

        binding.tvSendEmail.setOnSingleClickListener {
            viewModel.sendReceiptEmail()
        }

        with(viewModel) {
            // Starts loading for this order; the observers registered below apply what it
            // produces.
            onViewLoaded(orderId)
            shouldShowOrder.observe(this@OnlineReceiptActivity) {
                binding.etPhone.setText(it.customerPhone)
                binding.etEmail.setText(it.customerEmail)
                binding.tvTitle.text = it.orderNo
                // The stored timestamp is parsed with the ISO pattern as UTC, then reformatted as
                // day, short month name, two-digit year and time in parentheses for the subtitle.
                binding.tvSubtitle.text = it.createdAt.toMillis(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    DATE_TIME.TIMEZONE_UTC
                ).toDateString(
                    "dd MMM yy (HH:mm)"
                )
            }

            isValidEmail.observe(this@OnlineReceiptActivity) {
                binding.tvSendEmail.isEnabled = it
                // A disabled button also switches to the lighter colour resource so its state is
                // visible, not just unclickable.
                binding.tvSendEmail.setColorRes(if (it) R.color.black87 else R.color.black12)
            }

            isValidPhone.observe(this@OnlineReceiptActivity) {
                binding.tvSendPhone.isEnabled = it
                binding.tvSendPhone.setColorRes(if (it) R.color.black87 else R.color.black12)
            }

            shouldEmailReceiptSuccess.observe(this@OnlineReceiptActivity) {
                // Only a true value navigates; false is ignored. Request code 1001 must match the
                // check in onActivityResult, or this screen will not close afterwards.
                if (it) {
                    startActivityForResult(
                        OnlineReceiptSuccessActivity.getIntent(
                            this@OnlineReceiptActivity,
                            "Struk berhasil dikirim ke email pelanggan.",
                            R.drawable.il_success_check,
                            true
                        ),
                        1001
                    )

                }
            }

            shouldWaReceiptSuccess.observe(this@OnlineReceiptActivity) {
                // The emitted value is opened as a URL in another app; unlike the email path, this
                // screen stays open.
                openURL(it)
            }

            shouldShowLoading.observe(this@OnlineReceiptActivity) {
                // The call is null-safe, so nothing is shown if initLoading left the dialog null.
                loadingDialog?.showLoading(it)
            }

            shouldShowError.observe(this@OnlineReceiptActivity) {
                // The emitted value is cast to Throwable before the shared error handler sees it,
                // so a value of any other type throws here.
                handleCommonError(it as Throwable)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Close this screen once the success screen reports OK
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            finish()
        }
    }

    companion object {
        const val ORDER_ID = "ORDER_ID"
        const val IMAGE = "IMAGE"

        /**
         * The image defaults to 0, which imageResource maps to the default illustration.
         */
        fun getIntent(
            context: Context,
            orderId: String,
            image: Int = 0
        ): Intent = Intent(context, OnlineReceiptActivity::class.java).apply {
            putExtra(ORDER_ID, orderId)
            putExtra(IMAGE, image)
        }
    }
}
