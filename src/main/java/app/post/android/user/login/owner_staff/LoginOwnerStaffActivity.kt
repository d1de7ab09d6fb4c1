/*
 * Login screen for owner or staff accounts, driven by LoginOwnerViewModel. Each edit of the
 * email-or-phone and password fields is passed to the view model's checkValidation methods, and
 * observers on loginUserEmail and loginUserPassword clear field errors and enable the next button
 * only when both values are non-empty. Pressing next checks both values locally and only then
 * calls loginOwnerOrStaff. The outcome comes back through other LiveData observers, which open
 * outlet selection, register success or registration, show field or snackbar errors, and toggle
 * the progress dialog. An optional phone number passed to getIntent prefills the first field.
 */
package app.post.android.user.login.owner_staff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.defaultErrorMessage
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.validateEmailAndPhone
import app.post.android.core.extension.validatePassword
import app.post.android.databinding.ActivityLoginOwnerBinding
import app.post.android.user.login.forgot_pass.ForgotPassActivity
import app.post.android.user.login.owner_staff.select_outlet.LoginSelectOutletActivity
import app.post.android.user.register.RegisterActivity
import app.post.android.user.register.success.RegisterSuccessActivity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginOwnerStaffActivity : AppCompatActivity() {
    /**
     * Resolved through Koin on first use, which happens in onCreate; NONE skips locking because
     * the property is only read on the main thread.
     */
    private val viewModel: LoginOwnerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<LoginOwnerViewModel>()
    }

    private val binding: ActivityLoginOwnerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginOwnerBinding.inflate(layoutInflater)
    }

    /**
     * Set in onCreate through initLoading; it stays nullable, so the loading observer uses a safe
     * call.
     */
    private var loading: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()

        loading = loading.initLoading(this@LoginOwnerStaffActivity)

        with(binding) {
            with(etEmail) {
                setHint(getString(R.string.hint_email_phone))

                // With no extra the field starts empty. The current text is validated right away
                // because setText runs before the watcher is attached, so the watcher never sees
                // this first value.
                val phone = intent.getStringExtra(PHONE_NUMBER)
                setText(phone ?: "")
                viewModel.checkValidationEmail(text.toString())
                addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            // Every edit hides the previous error before the view model checks the
                            // new text.
                            tilEmail.isErrorEnabled = false
                            viewModel.checkValidationEmail(this@with.text.toString())
                        }
                    }
                )
            }
            with(etPassword) {
                setHint(getString(R.string.hint_password))
                addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            tilPassword.isErrorEnabled = false
                            viewModel.checkValidationPassword(this@with.text.toString())
                        }
                    }
                )
            }

            btnNext.setOnSingleClickListener {
                // Null LiveData values count as empty strings. Because && short-circuits, a failed
                // email check skips the password check, so only the first failing field is checked
                // at a time.
                if ((viewModel.loginUserEmail.value ?: "").validateEmailAndPhone(tilEmail, getString(R.string.validate_phone_and_email)) &&
                    (viewModel.loginUserPassword.value ?: "").validatePassword(tilPassword, getString(R.string.validate_password))
                ) {
                    viewModel.loginOwnerOrStaff()
                }
            }

            tvForgetPass.setOnSingleClickListener {
                startActivity(ForgotPassActivity.getIntent(this@LoginOwnerStaffActivity))
            }

            tvSignup.setOnSingleClickListener {
                viewModel.onClickRegister()
            }
        }

        with(viewModel) {
            loginUserEmail.observe(
                this@LoginOwnerStaffActivity,
                {
                    // Any new email value drops an error set by shouldShowEmailPassError. A null
                    // value leaves the button as it was.
                    binding.tilEmail.error = null

                    if (it != null) {
                        // For example, email "a" with a null password gives validateButton("a",
                        // ""), which keeps the button disabled.
                        validateButton(it, loginUserPassword.value ?: "")
                    }
                }
            )

            loginUserPassword.observe(
                this@LoginOwnerStaffActivity,
                {
                    binding.tilPassword.error = null

                    if (it != null) {
                        validateButton(loginUserEmail.value ?: "", it)
                    }
                }
            )

            shouldShowEmailPassError.observe(
                this@LoginOwnerStaffActivity,
                {
                    // The pair holds two string resource ids: the first is for the email layout
                    // and the second for the password layout.
                    binding.tilEmail.error = getString(it.first)
                    binding.tilPassword.error = getString(it.second)
                }
            )

            shouldShowNextActivity.observe(
                this@LoginOwnerStaffActivity,
                {
                    // Only true opens the next screen; false is ignored. This activity is not
                    // finished, so back returns to it.
                    if (it) {
                        startActivity(LoginSelectOutletActivity.getIntent(this@LoginOwnerStaffActivity))
                    }
                }
            )

            shouldGotoRegisterSuccesPage.observe(
                this@LoginOwnerStaffActivity,
                {
                    if (it) {
                        startActivity(RegisterSuccessActivity.getIntent(this@LoginOwnerStaffActivity))
                    }
                }
            )

            shouldShowError.observe(
                this@LoginOwnerStaffActivity,
                {
                    // The value is cast to Throwable for handleCommonError. Its lambda shows the
                    // error's message in a snackbar, or the default text when the message is null.
                    it?.let { throwable ->
                        this@LoginOwnerStaffActivity.handleCommonError(
                            throwable as Throwable,
                            { error ->
                                this@LoginOwnerStaffActivity.showSnackbar(
                                    error.message ?: this@LoginOwnerStaffActivity.defaultErrorMessage()
                                )
                            }
                        )
                    }
                }
            )

            shouldShowLoading.observe(
                this@LoginOwnerStaffActivity,
                {
                    // The observed boolean is passed straight to the dialog to show or hide it.
                    loading?.showLoading(it)
                }
            )

            shouldGoToRegister.observe(
                this@LoginOwnerStaffActivity,
                {
                    if (it) {
                        startActivity(RegisterActivity.getIntent(this@LoginOwnerStaffActivity))
                    }
                }
            )
        }
    }

    /**
     * [validateButton] is for checking button activation request
     */
    private fun validateButton(
        email: String,
        password: String
    ) {
        // The button is enabled only when both fields hold text; format checks wait for the click.
        binding.btnNext.isEnabled = email.isNotEmpty() && password.isNotEmpty()
    }

    companion object {
        /**
         * [getIntent] is to get intent of this activity.
         * @return Intent
         */

        fun getIntent(
            context: Context,
            phoneNumber: String? = null
        ) = Intent(context, LoginOwnerStaffActivity::class.java).apply {
            // A null phone number is still stored, so getStringExtra returns null and the field
            // starts empty.
            putExtra(PHONE_NUMBER, phoneNumber)
        }

        /**
         * Key shared by getIntent, which writes the extra, and onCreate, which reads it.
         */
        private const val PHONE_NUMBER = "PHONE_NUMBER"

        const val TAG = "LoginOwnerStaffActivity"
    }
}
