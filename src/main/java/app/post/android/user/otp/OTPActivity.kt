/*
 * Shows an OTP entry screen for three flows (password reset, password change and account deletion)
 * and returns the entered code and the active token to the caller as an activity result. The
 * caller starts it through getIntent with an OtpEntity, whose mode picks which view-model calls
 * confirm and resend the code. A code is confirmed by tapping next, or automatically once six
 * characters are typed. Each resend stores a fresh token in newToken, and every later confirm
 * prefers it over the token that came in the bundle.
 */
package app.post.android.user.otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import app.post.android.R
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.defaultErrorMessage
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.isTabletMode
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.view.afterTextChanged
import app.post.android.core.view.onTextChanged
import app.post.android.databinding.ActivityOtpBinding
import app.post.android.user.UserViewModel
import app.post.android.user.login.forgot_pass.ForgotPassViewModel
import app.post.android.user.otp.entity.OtpEntity
import app.post.data.core.ntp.NTPClock
import app.post.design.delete_account.DeleteAccountAlertDialog
import app.post.design.delete_account.DeleteAccountConfirmDialog
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * On success the result intent carries "field" (the code) and "tokenId"; the delete flow also adds
 * "notes" from the confirm dialog.
 */
class OTPActivity : AppCompatActivity() {
    companion object {

        const val TAG = "OTPActivity"
        const val BUNDLE = "BUNDLE"

        const val MODE_FORGOT = 1
        const val MODE_CHANGE_PASS = 2
        const val MODE_DELETE_ACCOUNT = 3

        /**
         * Wraps the OtpEntity under BUNDLE so that onCreate can read it back with
         * getParcelableExtra.
         */
        fun getIntent(context: Context, bundle: OtpEntity): Intent = Intent(
            context, OTPActivity::class.java
        ).apply {
            putExtra(BUNDLE, bundle)
        }
    }

    /**
     * Stays -1 when no bundle arrives, so doConfirm and doResend match no branch and do nothing.
     */
    private var mode: Int = -1

    /**
     * NONE skips lazy locking, so these values must be first read from one thread, which onCreate
     * does.
     */
    private val viewModel : UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<UserViewModel>()
    }

    private val forgotPassViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ForgotPassViewModel>()
    }

    internal val binding : ActivityOtpBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOtpBinding.inflate(layoutInflater)
    }

    internal var bundle : OtpEntity? = null
    /**
     * Token from the latest resend; it overrides bundle.token in every confirm and in the returned
     * "tokenId".
     */
    internal var newToken : String? = null

    private var loading : ProgressDialog? = null

    private val ntpClock : NTPClock by lazy(LazyThreadSafetyMode.NONE) {
        get<NTPClock>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        forceOrientation()
        initToolbar()
        // The dialog is created here, before any observer below can call showLoading on it.
        loading = loading.initLoading(this)

        bundle = intent?.getParcelableExtra(BUNDLE)
        bundle?.let {

            mode = it.mode

            // The phone number from the bundle is shown in bold through the HTML b tag.
            binding.tvDescContent.text = HtmlCompat.fromHtml("<b>${it.phone}</b>, Ingat jangan memberi tahu kode OTP kepada siapapun!", 0)
        }

        binding.btnNext.setOnSingleClickListener {
            doConfirm()
        }

        // Next stays disabled while the field is empty, although the six-character auto-submit
        // below runs either way.
        binding.etField.onTextChanged { text, _, _, _ ->
            binding.btnNext.isEnabled = text.toString().isNotEmpty()
        }

        binding.etField.hint = "123456"

        // Submit automatically once the full 6-digit code is entered
        binding.etField.afterTextChanged {
            if(it?.length == 6) {
                doConfirm()
            }
        }

        with(forgotPassViewModel) {

            // A resend in forgot mode answers here; the id in the pair's second value becomes the
            // token for the next confirm.
            shouldShowOTP.observe(this@OTPActivity, {

                newToken = it.second.id
            })

            shouldShowError.observe(this@OTPActivity) {
                handleCommonError(it as Throwable)
            }
        }

        with(viewModel) {

            forgotPassResponseModel.observe(this@OTPActivity, {

                it?.let {

                    newToken = it.id

                    showSnackbarSuccess(getString(R.string.otp_sent_successfully))
                }
            })

            shouldShowError.observe(this@OTPActivity, {

                onFailed(it as Throwable)
            })

            shouldShowLoading.observe(this@OTPActivity, {

                loading?.showLoading(it)
            })

            // This fires after deleteAccountCheckOtp succeeds, and the order of steps matters: an
            // alert dialog dated from the NTP clock comes first, then a confirm dialog that
            // collects notes, and only when that one is accepted is the result set and the screen
            // closed.
            onDeleteAccountCheckSuccess.observe(this@OTPActivity, {

                DeleteAccountAlertDialog.getInstance(this@OTPActivity, isTabletMode(), ntpClock.getDateWithFormatTimezone("dd/MM/yyyy")){

                    DeleteAccountConfirmDialog.getInstance(this@OTPActivity, isTabletMode()) { notes ->

                        val mIntent = Intent().apply {
                            putExtra("field", binding.etField.text.toString())
                            putExtra("tokenId", newToken ?: bundle?.token)
                            putExtra("notes", notes)
                        }

                        setResult(Activity.RESULT_OK, mIntent)
                        finish()
                    }.show()
                }.show()
            })

            // A resend in delete mode answers here with the new token as a plain value.
            onDeleteAccountTokenSuccess.observe(this@OTPActivity, {

                newToken = it

                showSnackbarSuccess("OTP Berhasil dikirim")
            })
        }
    }

    /**
     * Empty input returns early, so a tap on a cleared field sends no request.
     */
    private fun doConfirm() {

        val etField = binding.etField.text.toString()

        if(etField.isEmpty()) return

        when(mode) {
            MODE_FORGOT -> {

                doConfirmOtpResetPass(etField)
            }

            MODE_CHANGE_PASS -> {

                doConfirmOtpChangePass(etField)
            }

            MODE_DELETE_ACCOUNT -> {

                doConfirmOtpDeleteAccount(etField)
            }
        }
    }

    /**
     * Runs from the resend menu item; each branch ends up writing a fresh token to newToken
     * through its own observer or callback.
     */
    private fun doResend() {

        when(mode) {
            MODE_FORGOT -> {

                doReqResetPassToken()
            }

            MODE_CHANGE_PASS -> {

                doReqChangePassToken()
            }

            MODE_DELETE_ACCOUNT -> {

                viewModel.deleteAccountToken()
            }
        }
    }

    /**
     * When the bundle or its phone is missing, no request is made and a snackbar is shown instead.
     */
    private fun doReqResetPassToken() {

        bundle?.phone?.let {

            forgotPassViewModel.resetPassToken(it)
        } ?: showSnackbar()
    }

    /**
     * Nothing is sent when the bundle or its token is null. The call returns LiveData that is
     * observed for this activity's lifecycle, so Loading drives the dialog, Success returns the
     * code and token, and Error goes to onFailed.
     */
    private fun doConfirmOtpResetPass(otp: String) {

        bundle?.let {

            it.token?.let { token ->

                viewModel.resetPassCheckOtp(newToken ?: token, otp).observe(this, Observer { mState ->

                    mState?.let { state ->

                        when(state) {

                            is FetchEntity.Loading -> {

                                loading?.showLoading(state.isShow)
                            }
                            is FetchEntity.Success -> {

                                val mIntent = Intent().apply {
                                    putExtra("field", otp)
                                    putExtra("tokenId", newToken ?: bundle?.token)
                                }
                                setResult(Activity.RESULT_OK, mIntent)
                                finish()
                            }
                            is FetchEntity.Error -> {

                                onFailed(state.err)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Unlike the reset flow, this request needs no phone from the bundle; the token comes back as
     * Success data.
     */
    private fun doReqChangePassToken() {

        viewModel.changePassToken().observe(this, Observer {

            it?.let { mState ->

                when(mState) {

                    is FetchEntity.Loading -> {

                        loading?.showLoading(mState.isShow)
                    }
                    is FetchEntity.Success -> {

                        newToken = mState.data

                        showSnackbarSuccess("OTP Berhasil dikirim")
                    }
                    is FetchEntity.Error -> {

                        onFailed(mState.err)
                    }
                }
            }
        })
    }

    /**
     * Follows the same pattern as doConfirmOtpResetPass but calls the change-password check; for
     * example, after one resend newToken is used, otherwise bundle.token.
     */
    private fun doConfirmOtpChangePass(otp: String) {

        bundle?.let {

            it.token?.let { token ->

                viewModel.changePassCheckOtp(newToken ?: token, otp).observe(this, Observer { mState ->

                    mState?.let { state ->

                        when(state) {

                            is FetchEntity.Loading -> {

                                loading?.showLoading(state.isShow)
                            }
                            is FetchEntity.Success -> {

                                val mIntent = Intent().apply {
                                    putExtra("field", otp)
                                    putExtra("tokenId", newToken ?: bundle?.token)
                                }
                                setResult(Activity.RESULT_OK, mIntent)
                                finish()
                            }
                            is FetchEntity.Error -> {

                                onFailed(state.err)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * handleCommonError gets a fallback that shows the error message, or the default message when
     * the message is null.
     */
    private fun onFailed(err: Throwable) {

        handleCommonError(err, {

            showSnackbar(it.message ?: defaultErrorMessage())
        })
    }

    /**
     * No LiveData is observed here; success arrives through onDeleteAccountCheckSuccess in
     * onCreate, and failure arrives through shouldShowError.
     */
    private fun doConfirmOtpDeleteAccount(otp: String) {

        bundle?.let {

            it.token?.let { token ->

                with(viewModel) {

                    deleteAccountCheckOtp(newToken ?: token, otp)
                }
            }
        }
    }

    /**
     * The inflated menu supplies action_resend_otp, which onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        menuInflater.inflate(R.menu.menu_otp, menu)
        return true
    }

    /**
     * The toolbar's home item goes back, the resend item calls doResend, and any other item goes
     * to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when(item.itemId) {

            android.R.id.home -> {
                onBackPressed(); true
            }
            android.R.id.home -> {
                onBackPressed(); true
            }
            R.id.action_resend_otp -> {
                doResend(); true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
