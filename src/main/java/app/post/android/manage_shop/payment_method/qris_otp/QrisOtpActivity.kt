/*
 * Collects a one-time code tied to the bank account passed in by the launching intent. The
 * activity reads the bank and token extras and passes them to QrisOtpViewModel. It then only
 * renders what the view model's LiveData streams emit: description text, the countdown, button and
 * resend states, the success dialog, loading dialogs and errors. Typing, resend and next taps flow
 * back as view-model calls. Back and the toolbar home button both go through the view model, which
 * emits the token returned with a cancelled result.
 */
package app.post.android.manage_shop.payment_method.qris_otp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityQrisOtpBinding
import app.post.android.manage_shop.payment_method.PaymentMethodActivity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import app.post.design.qris.SuccessDialog
import app.post.design.qris.SuccessDialogModel
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrisOtpActivity : AppCompatActivity() {

    private fun initData() {
        // Missing extras become empty strings, so the view model never receives null here;
        // getIntent writes all four keys, with an empty token by default.
        bankID = intent.getStringExtra(BANK_ID) ?: ""
        bankAccountName = intent.getStringExtra(BANK_ACCOUNT_NAME) ?: ""
        bankAccountNo = intent.getStringExtra(BANK_ACCOUNT_NO) ?: ""
        lastOTPTokenID = intent.getStringExtra(LAST_OTP_TOKEN_ID) ?: ""

        // initLoading takes the current field and returns the dialog to keep; two separate dialogs
        // let general loading and OTP loading be toggled independently.
        loading = loading.initLoading(this)
        loadingOTP = loadingOTP.initLoading(this, getString(R.string.title_loading_otp), R.color.white)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        initData()
        // Must run after initData so the view model receives the intent values rather than the
        // empty field defaults.
        viewModel.onViewLoaded(bankID, bankAccountNo, bankAccountName, lastOTPTokenID)

        viewModel.shouldUpdatePhone.observe(this, {
            binding.tvDescTop.text = HtmlCompat.fromHtml(
                String.format(getString(R.string.desc_otp_bank), it),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        })
        viewModel.shouldUpdateTimer.observe(this, {
            // Shows whole seconds at once, before the first tick; for example 60000 ms shows
            // "(60)" and 59500 ms shows "(59)".
            binding.tvTimerOtp.text = "(${(it / 1000).toInt()})"
            // The emitted value is the remaining duration in milliseconds, and the timer ticks
            // once per second; the field keeps the latest timer for cancelling in onDestroy.
            timer = object : CountDownTimer(it, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvTimerOtp.text = "(${(millisUntilFinished / 1000).toInt()})"
                }

                override fun onFinish() {
                    timer?.cancel()
                    binding.tvTimerOtp.text = ""
                    // Once the countdown ends the text is cleared and the view model is told
                    // resending may be enabled.
                    viewModel.setEnableResendOTP()
                }
            }.start()
        })

        viewModel.shouldEnableButton.observe(this, {
            binding.btnNext.isEnabled = it
        })

        viewModel.shouldEnableResendOTP.observe(this, {
            // Enabled and clickable both follow the flag, with blue versus grey text as the visual
            // cue.
            binding.tvResendOtp.isEnabled = it
            binding.tvResendOtp.isClickable = it
            binding.tvResendOtp.setTextColor(
                ContextCompat.getColor(this, if (it) R.color.blue else android.R.color.darker_gray)
            )
        })

        viewModel.shouldShowSuccessDialog.observe(this, {
            // Only a true emission shows the dialog; its button opens the payment method screen.
            if (it) {
                SuccessDialog.getInstance(
                    this,
                    SuccessDialogModel(
                        desc = R.string.success_edit_rekening,
                        buttonText = R.string.label_ok,
                        onClickButton = {
                            startActivity(PaymentMethodActivity.getIntent(this@QrisOtpActivity))
                        }
                    )
                ).show()
            }
        })

        viewModel.shouldShowLoading.observe(this, {
            loading?.showLoading(it)
        })

        viewModel.shouldShowLoadingOTP.observe(this, {
            loadingOTP?.showLoading(it)
        })

        viewModel.shouldShowError.observe(this, {
            try {
                // The error stream carries either a string resource id, shown as a snackbar, or a
                // value cast to Throwable; any exception from the cast or display is swallowed.
                when (it) {
                    is Int -> showSnackbar(getString(it))
                    else -> handleCommonError(it as Throwable)
                }
            } catch (e: Exception) {

            }
        })

        viewModel.shouldShowOTPSuccess.observe(this, {
            showSnackbarSuccess(getString(it))
        })

        viewModel.shouldBackToPreviousPage.observe(this, {
            val intent = Intent().apply {
                // Returns the emitted token under the same key getIntent uses for the incoming
                // token, so the caller can read it from the cancelled result.
                putExtra(LAST_OTP_TOKEN_ID, it)
            }
            setResult(RESULT_CANCELED, intent)
            finish()
        })

        binding.tvResendOtp.setOnSingleClickListener {
            viewModel.sendOTPQris()
        }

        binding.etField.afterTextChanged {
            // Every text change forwards the full current code; btnNext's enabled state comes only
            // from shouldEnableButton.
            viewModel.onUpdateOTP(binding.etField.text.toString())
        }

        binding.btnNext.setOnSingleClickListener {
            viewModel.updateQris()
        }
    }

    override fun onBackPressed() {
        // super is not called, so the activity closes only when the view model emits on
        // shouldBackToPreviousPage.
        viewModel.onBackToPreviousPage()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the latest countdown so its callbacks do not update views after destruction.
        timer?.cancel()
    }

    companion object {
        const val BANK_ID = "BANK_ID"
        const val BANK_ACCOUNT_NO = "BANK_ACCOUNT_NO"
        const val BANK_ACCOUNT_NAME = "BANK_ACCOUNT_NAME"
        const val LAST_OTP_TOKEN_ID = "LAST_OTP_TOKEN_ID"
        fun getIntent(
            context: Context,
            bankID: String,
            bankAccountNo: String,
            bankAccountName: String,
            lastOTPTokenID: String = ""
        ): Intent {
            // Puts all four extras that initData reads back.
            return Intent(context, QrisOtpActivity::class.java).apply {
                putExtra(BANK_ID, bankID)
                putExtra(BANK_ACCOUNT_NO, bankAccountNo)
                putExtra(BANK_ACCOUNT_NAME, bankAccountName)
                putExtra(LAST_OTP_TOKEN_ID, lastOTPTokenID)
            }
        }
    }

    private var loading: ProgressDialog? = null
    private var loadingOTP: ProgressDialog? = null
    /**
     * Unsynchronized lazy; first touched by setContentView in onCreate on the main thread.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityQrisOtpBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModel<QrisOtpViewModel>()

    internal var timer: CountDownTimer? = null

    private var bankID = ""
    private var bankAccountNo = ""
    private var bankAccountName = ""
    private var lastOTPTokenID = ""
}
