/*
 * Screen where a device is activated with a code before cashier login. Each text edit is passed to
 * the view model, whose shouldSubmitEnable result enables or disables the Next button. Pressing
 * Next starts activation. A non-empty result string opens the cashier login screen and closes this
 * one. Loading and error states are drawn from the view model's LiveData through a progress dialog
 * and the shared error handler.
 */
package app.post.android.user.login.cashier.device_activation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.databinding.ActivityLoginDeviceActivationBinding
import app.post.android.user.login.cashier.LoginCashierActivity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener

import kotlin.LazyThreadSafetyMode.NONE

import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginDeviceActivationActivity : AppCompatActivity() {
    /**
     * Unsynchronized lazy is enough because this is only touched from lifecycle and UI callbacks
     * on the main thread.
     */
    private val viewModel: LoginDeviceActivationViewModel by lazy(NONE) {
        getViewModel<LoginDeviceActivationViewModel>()
    }

    private val binding: ActivityLoginDeviceActivationBinding by lazy(NONE) {
        ActivityLoginDeviceActivationBinding.inflate(layoutInflater)
    }

    private var loading: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        // The dialog is created once here and reused for every loading toggle below.
        loading = loading.initLoading(this)

        binding.etCode.let {
            it.hint = getString(R.string.hint_activation_code)
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The view model is called after each edit, so it always holds the latest full
                    // text.
                    viewModel.onCodeChange(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

        binding.btnNext.setOnSingleClickListener { viewModel.prepareActivation() }

        // An empty result leaves the user on this screen with no navigation.
        viewModel.shouldLoginEmp.observe(this) {
            if (it.isNotEmpty()) {
                startActivity(LoginCashierActivity.getIntent(this))
                finish()
            }
        }

        viewModel.shouldShowError.observe(this) {
            // The cast relies on the view model posting only Throwables to shouldShowError, as its
            // error callback does.
            handleCommonError(it as Throwable)
        }

        viewModel.shouldShowLoading.observe(this) {
            loading?.showLoading(it)
        }

        // Until the first edit, the button keeps whatever enabled state the layout gives it.
        viewModel.shouldSubmitEnable.observe(this) {
            binding.btnNext.isEnabled = it
        }
    }

    /**
     * The toolbar's home arrow acts like the back button; every other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The intent carries no extras, so the screen starts with an empty code.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, LoginDeviceActivationActivity::class.java)
        }
    }
}
