/*
 * Confirms a bank account edit by collecting an OTP code; the screen only renders state from
 * EditBankAccountOTPViewModel and forwards user actions to it. The account details and any earlier
 * OTP token arrive as intent extras. initData reads them, and onCreate hands them to the view
 * model once. The view model then drives the countdown, the resend link, the submit button, two
 * loading dialogs, snackbars and the success dialog. Leaving by back or the toolbar home also goes
 * through the view model, which answers with a token that is returned to the caller.
 */
package app.post.android.easy_order.bank_account.detail.edit.otp

import android.app.Activity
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
import app.post.android.databinding.ActivityEditBankAccountOtpactivityBinding
import app.post.android.easy_order.bank_account.BankAccountEasyOrderActivity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import app.post.design.qris.SuccessDialog
import app.post.design.qris.SuccessDialogModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditBankAccountOTPEasyOrderActivity : AppCompatActivity() {

    companion object {
        const val BANK_ID = "BANK_ID"
        const val BANK_ACCOUNT_ID = "BANK_ACCOUNT_ID"
        const val BANK_ACCOUNT_NAME = "BANK_ACCOUNT_NAME"
        const val BANK_ACCOUNT_NO = "BANK_ACCOUNT_NO"
        const val LAST_OTP_TOKEN_ID = "LAST_OTP_TOKEN_ID"

        /**
         * Writes the extras under the same keys initData reads back, so callers should build the
         * intent here rather than by hand.
         */
        fun getIntent(
            context: Context,
            bankID: String,
            bankAccountID: String,
            bankAccountName: String,
            bankAccountNo: String,
            lastOTPTokenID : String = ""
        ): Intent {
            val intent = Intent(context, EditBankAccountOTPEasyOrderActivity::class.java)
            intent.putExtra(BANK_ID, bankID)
            intent.putExtra(BANK_ACCOUNT_ID, bankAccountID)
            intent.putExtra(BANK_ACCOUNT_NAME, bankAccountName)
            intent.putExtra(BANK_ACCOUNT_NO, bankAccountNo)
            intent.putExtra(LAST_OTP_TOKEN_ID, lastOTPTokenID)
            return intent
        }
    }

    private var loading: ProgressDialog? = null
    private var loadingOTP: ProgressDialog? = null

    private var timer: CountDownTimer? = null

    private val viewModel: EditBankAccountOTPViewModel by viewModel()

    private var bankID = ""
    private var bankAccountID = ""
    private var bankAccountName = ""
    private var bankAccountNo = ""
    private var lastOTPTokenID = ""

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditBankAccountOtpactivityBinding.inflate(layoutInflater)
    }

    /**
     * orEmpty turns any missing extra into an empty string, so the fields are never null. This
     * must run before onViewLoaded, which receives these fields.
     */
    private fun initData() {
        // BANK
        bankID = intent.getStringExtra(BANK_ID).orEmpty()
        bankAccountID = intent.getStringExtra(BANK_ACCOUNT_ID).orEmpty()
        bankAccountName = intent.getStringExtra(BANK_ACCOUNT_NAME).orEmpty()
        bankAccountNo = intent.getStringExtra(BANK_ACCOUNT_NO).orEmpty()
        lastOTPTokenID = intent.getStringExtra(LAST_OTP_TOKEN_ID).orEmpty()

        loading = loading.initLoading(this)
        // A second dialog with its own title and colour, so OTP sending can show a loading state
        // separate from the account update.
        loadingOTP = loadingOTP.initLoading(
            this,
            getString(R.string.title_loading_otp),
            R.color.white
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        initData()

        // Called after initData so the view model gets the values from the intent, not the initial
        // field values.
        viewModel.onViewLoaded(bankID, bankAccountID, bankAccountNo, bankAccountName, lastOTPTokenID)

        viewModel.shouldUpdatePhone.observe(this) {
            binding.tvDescTop.text =
                HtmlCompat.fromHtml(String.format(getString(R.string.desc_otp_bank), it), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // time is in milliseconds, and the label shows whole seconds truncated, e.g. 59500 shows
        // "(59)". Any running timer is cancelled first so two countdowns never write the same
        // label.
        viewModel.shouldUpdateTimer.observe(this) { time ->
            binding.tvTimerOtp.text = "(${(time / 1000).toInt()})"

            timer?.cancel()
            timer = object : CountDownTimer(time, 1000) {
                override fun onTick(current: Long) {
                    binding.tvTimerOtp.text = "(${(current / 1000).toInt()})"
                }

                // When the countdown ends, the label is cleared and the view model is asked to
                // re-enable resending.
                override fun onFinish() {
                    timer?.cancel()
                    binding.tvTimerOtp.text = ""
                    viewModel.setEnableResendOTP()
                }

            }
            timer?.start()

        }

        // Enabled and clickable are set together, and the colour switches between blue and gray so
        // the state is visible.
        viewModel.shouldEnableResendOTP.observe(this) {
            binding.tvResendOtp.isEnabled = it
            binding.tvResendOtp.isClickable = it
            binding.tvResendOtp.setTextColor(
                ContextCompat.getColor(this, if (it) R.color.blue else android.R.color.darker_gray)
            )
        }

        viewModel.shouldEnableButton.observe(this) {
            binding.btnNext.isEnabled = it
        }

        // Shown only for true. Its OK action starts BankAccountEasyOrderActivity, and this
        // activity is not finished here.
        viewModel.shouldShowSuccessDialog.observe(this) {
            if (it) {
                SuccessDialog.getInstance(
                    this,
                    SuccessDialogModel(
                        desc = R.string.success_edit_rekening,
                        buttonText = R.string.label_ok
                    ) {
                        startActivity(
                            BankAccountEasyOrderActivity.getIntent(this)
                        )
                    }
                ).show()
            }
        }

        viewModel.shouldShowLoading.observe(this) { loading?.showLoading(it) }
        viewModel.shouldShowLoadingOTP.observe(this) { loadingOTP?.showLoading(it) }

        // General errors go to the shared handler, while OTP errors and successes arrive as string
        // resource ids.
        viewModel.shouldShowError.observe(this) { handleCommonError(it as Throwable) }
        viewModel.shouldShowOTPError.observe(this) { showSnackbar(getString(it)) }
        viewModel.shouldShowOTPSuccess.observe(this) {
            showSnackbarSuccess(getString(it))
        }
        // Returns the latest token under LAST_OTP_TOKEN_ID with RESULT_CANCELED, so the caller can
        // pass it back through getIntent on the next visit.
        viewModel.shouldBackToPreviousPage.observe(this) {
            setResult(
                Activity.RESULT_CANCELED,
                Intent().apply {
                    putExtra(LAST_OTP_TOKEN_ID, it)
                }
            )
            finish()
        }

        binding.tvResendOtp.setOnSingleClickListener {
            viewModel.sendBankAccountOTP()
        }

        // Every text change is sent to the view model, which decides through shouldEnableButton
        // whether submitting is allowed.
        binding.etField.afterTextChanged {
            viewModel.onUpdateOTP(binding.etField.text.toString())
        }

        binding.btnNext.setOnSingleClickListener {
            viewModel.updateBankAccount()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home goes through onBackPressed so both exits produce the same result.
            android.R.id.home -> {
                onBackPressed()

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * super is not called, so the screen closes only when the view model emits
     * shouldBackToPreviousPage.
     */
    override fun onBackPressed() {
        viewModel.onBackToPreviousPage()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling the timer stops onTick and onFinish from touching views or the view model
        // after the activity is destroyed.
        timer?.cancel()
    }

}
