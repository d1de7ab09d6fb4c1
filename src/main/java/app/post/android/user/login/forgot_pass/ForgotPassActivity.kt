/*
 * Drives the forgot-password screen, where the user types a phone number and each edit is pushed
 * into ForgotPassViewModel, whose LiveData then toggles the Next button, the loading dialog, error
 * handling and the OTP launch. Tapping Next validates the number and asks the view model for a
 * reset token, and a successful response starts the OTP screen for a result. An OK result from OTP
 * opens the account edit screen to set a new password, and an OK result from that finishes this
 * screen with RESULT_OK and opens the success screen. Request codes 1001 and 1003 tie each launch
 * to its branch in onActivityResult.
 */
package app.post.android.user.login.forgot_pass

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.validatePhone
import app.post.android.databinding.ActivityForgotPassBinding
import app.post.android.setting.account.edit.AccountEditActivity
import app.post.android.setting.account.entity.AccountEntity
import app.post.android.user.login.forgot_pass.success.ForgotPassSuccessActivity
import app.post.android.user.otp.OTPActivity
import app.post.android.user.otp.entity.OtpEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener

class ForgotPassActivity : AppCompatActivity() {

    companion object {
        const val TAG = "ForgotPassActivity"

        fun getIntent(context: Context) = Intent(context, ForgotPassActivity::class.java)
    }

    /**
     * Resolved through Koin on first access; unsynchronized lazy is enough because the shown
     * callers all run on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ForgotPassViewModel>()
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityForgotPassBinding.inflate(layoutInflater) }

    private var loading: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        forceOrientation()
        initToolbar()

        // Assigned before the observers below are registered, so a loading update that arrives on
        // observe has a dialog to drive.
        loading = loading.initLoading(this)

        binding.etPhone.run {
            hint = getString(R.string.hint_phone)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    // Every edit, including clearing the field, republishes the text; the observer
                    // then clears the error and enables Next only for non-blank input, e.g. "   "
                    // keeps it disabled.
                    viewModel.checkValidationPhone(text.toString())
                }
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            binding.btnNext.setOnSingleClickListener {
                // The request is sent only when validatePhone returns true; it checks the view
                // model's copy, which matches the field because afterTextChanged updates it on
                // every edit.
                if ((viewModel.forgotPassUserPhone.value ?: "").validatePhone(binding.tilPhone,
                        getString(R.string.validate_phone))) {
                    viewModel.resetPassToken(binding.etPhone.text.toString())
                }
            }
        }

        viewModel.run {
            forgotPassUserPhone.observe(this@ForgotPassActivity, Observer {
                binding.tilPhone.run {
                    error = null
                    isErrorEnabled = false
                }
                binding.btnNext.isEnabled = it.trim().isNotEmpty()
            })

            shouldShowOTP.observe(this@ForgotPassActivity, Observer {
                // The pair's first value is the phone number that was sent and the second is the
                // reset response, whose id goes into the forgot-mode OtpEntity.
                it?.let { otp ->
                    startActivityForResult(
                            OTPActivity.getIntent(this@ForgotPassActivity, OtpEntity(
                                    OTPActivity.MODE_FORGOT,
                                    otp.first,
                                    otp.second.id)),
                            1001
                    )
                }
            })

            shouldShowError.observe(this@ForgotPassActivity, Observer {
                if (it != null) handleCommonError(it as Throwable)
            })

            shouldShowLoading.observe(this@ForgotPassActivity, Observer { loading?.showLoading(it) })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as backing out of a child screen, is ignored and
        // leaves the user here.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    // The OTP screen's "field" and "tokenId" extras are passed on to the password
                    // form, and a missing extra becomes an empty string.
                    startActivityForResult(
                            AccountEditActivity.getIntent(this, AccountEntity(
                                    "Buat Password Baru",
                                    getString(R.string.label_title_change_password),
                                    "Password",
                                    InputType.TYPE_TEXT_VARIATION_PASSWORD,
                                    fieldValue = data?.getStringExtra("field") ?: "",
                                    tokenId = data?.getStringExtra("tokenId") ?: "")),
                            1003)
                }
                1003 -> {
                    // The result is set before finish so the caller receives RESULT_OK, then the
                    // success screen is started.
                    setResult(Activity.RESULT_OK)
                    finish()
                    startActivity(ForgotPassSuccessActivity.getIntent(this))
                }
            }
        }
    }
}
