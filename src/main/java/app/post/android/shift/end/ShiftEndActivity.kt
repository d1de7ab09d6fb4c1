/*
 * Screen for ending or changing a shift, driven by ShiftEndViewModel observers and three click
 * listeners set up in onCreate. Change-shift and device-activation events from the view model open
 * the matching login screen, error events go to handleCommonError, and loading events toggle a
 * single ProgressDialog. The change-shift button only asks the view model to prepare, and the
 * outcome comes back through those observers. The end-shift button opens the input screen
 * directly.
 */
package app.post.android.shift.end

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.shift.end.input.ShiftEndInputActivity
import app.post.android.databinding.ActivityShiftEndV3Binding
import app.post.android.user.login.cashier.LoginCashierActivity
import app.post.android.user.login.cashier.device_activation.LoginDeviceActivationActivity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShiftEndActivity : AppCompatActivity() {

    companion object {
        const val TAG = "ShiftEndActivity"

        fun getIntent(context: Context): Intent {
            return Intent(context, ShiftEndActivity::class.java)
        }
    }

    private val viewModel by viewModel<ShiftEndViewModel>()
    /**
     * NONE skips synchronization because the binding is first read in onCreate on the main thread,
     * after layoutInflater is usable.
     */
    private val binding by lazy(NONE) { ActivityShiftEndV3Binding.inflate(layoutInflater) }
    private var loading: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        // Initial loading dialog
        loading = loading.initLoading(this)
        // Null emissions are ignored, so only a non-null value opens the login screen in
        // change-shift mode.
        viewModel.shouldChangeEmployee.observe(this) {
            it?.let {
                startActivity(LoginCashierActivity.getIntent(this, isChangeShiftEmp = true))
            }
        }
        viewModel.shouldActivationCode.observe(this) {
            it?.let {
                startActivity(LoginDeviceActivationActivity.getIntent(this))
            }
        }
        viewModel.shouldShowError.observe(this) {
            // Each emitted value is cast to Throwable, so the view model must only post Throwables
            // here.
            handleCommonError(it as Throwable)
        }
        viewModel.shouldShowLoading.observe(this) {
            loading?.showLoading(it)
        }
        // register click listener
        binding.ivBack.setOnSingleClickListener {
            finish()
        }
        binding.btnChangeShift.setOnSingleClickListener {
            // No result is returned here; navigation, errors and loading all arrive through the
            // observers registered above.
            viewModel.prepareChangeShift()
        }
        binding.btnEndShift.setOnSingleClickListener {
            startActivity(ShiftEndInputActivity.getIntent(this))
        }
    }
}
