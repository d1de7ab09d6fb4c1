/*
 * Shows the login choice screen and sends the user to owner/staff login, cashier login, device
 * activation or registration. Owner/staff login opens straight away after an analytics event.
 * Cashier login and registration go through LoginViewModel, and LiveData observers set up in
 * onCreate do the navigation once the view model publishes a result. The progress dialog follows
 * shouldShowLoading, and any error published by the view model leads to device activation.
 */
package app.post.android.user.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.databinding.ActivityLoginChoiceBinding
import app.post.android.user.login.cashier.LoginCashierActivity
import app.post.android.user.login.cashier.device_activation.LoginDeviceActivationActivity
import app.post.android.user.login.owner_staff.LoginOwnerStaffActivity
import app.post.android.user.register.RegisterActivity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginChoiceActivity : AppCompatActivity() {

    companion object {
        const val TAG = "LoginChoiceActivity"
        fun getIntent(context: Context) = Intent(context, LoginChoiceActivity::class.java)
    }

    /**
     * The lazy delegates skip locking because the view model and binding are first read in
     * onCreate, on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<LoginViewModel>() }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginChoiceBinding.inflate(layoutInflater) }
    private var loading: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        forceOrientation()
        initToolbar()
        loading = loading.initLoading(this)
        binding.clLoginOwner.setOnSingleClickListener {
            viewModel.analyticLoginOwnerStaffInitiate()
            startActivity(LoginOwnerStaffActivity.getIntent(this))
        }
        binding.clLoginEmp.setOnSingleClickListener {
            viewModel.analyticLoginCashierInitiate()
            // Nothing opens here: navigation waits for the active device read, which the
            // activeDevice observer below handles.
            viewModel.prepareGetActiveDevice()
        }
        binding.tvSignup.setOnSingleClickListener {
            viewModel.onClickRegister()
        }
        // An empty active device means this device still has to be activated
        viewModel.activeDevice.observe(this) {
            // A null value is ignored, so neither the cashier login nor the activation screen
            // opens.
            it?.let {
                if (it.isNotEmpty()) {
                    startActivity(LoginCashierActivity.getIntent(this))
                } else {
                    startActivity(LoginDeviceActivationActivity.getIntent(this))
                }
            }
        }
        // A value already held when the activity is recreated was handled before; only a new one opens registration.
        var skipReplay = savedInstanceState != null && viewModel.shouldRegister.value == true
        viewModel.shouldRegister.observe(this) {
            if (skipReplay) {
                skipReplay = false
                return@observe
            }
            if (it) {
                startActivity(RegisterActivity.getIntent(this))
            }
        }
        // Any non-null error sends the user to device activation instead of showing a message,
        // including a failed read of the stored device.
        viewModel.shouldShowError.observe(this) {
            it?.let {
                startActivity(LoginDeviceActivationActivity.getIntent(this))
            }
        }
        viewModel.shouldShowLoading.observe(this) {
            loading?.showLoading(it)
        }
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
}
