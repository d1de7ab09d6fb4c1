/*
 * Shows the screen where the opening cash of a shift is entered, and passes that amount to
 * ShiftStartViewModel. onCreate first connects the view model's LiveData to the screen, then sets
 * up the input field and the buttons. Each edit of the amount is forwarded to onChangeInitial,
 * which decides whether Next is enabled. Next asks for confirmation, and only confirming calls
 * startShift; a true success closes the activity.
 */
package app.post.android.shift.start

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityShiftStartV3Binding
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.hideKeyboard
import app.post.design.ext.setOnSingleClickListener
import kotlin.LazyThreadSafetyMode
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ShiftStartActivity : AppCompatActivity() {

    private var loading: ProgressDialog? = null
    /**
     * Created on first access from onCreate on the main thread, so the lazy skips locking; Koin's
     * getViewModel supplies the instance.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ShiftStartViewModel>() }
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityShiftStartV3Binding.inflate(layoutInflater)
    }

    companion object {
        const val TAG = "ShiftStartActivity"

        fun getIntent(context: Context): Intent {
            return Intent(context, ShiftStartActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()

        // The dialog must exist before startShift runs, because the shouldShowLoading observer
        // only reaches it through this field.
        loading = loading.initLoading(this)

        viewModel.apply {
            shouldShowError.observe(this@ShiftStartActivity) {
                this@ShiftStartActivity.handleCommonError(it as Throwable)
            }
            shouldShowLoading.observe(this@ShiftStartActivity) {
                loading?.showLoading(it)
            }
            // The keyboard is hidden for any emitted value, but the screen closes only when the
            // value is true.
            shouldSuccessStart.observe(this@ShiftStartActivity) {
                binding.etInitial.hideKeyboard()
                if (it) finish()
            }
            shouldEnableButton.observe(this@ShiftStartActivity) {
                binding.btnNext.isEnabled = it
            }
        }

        binding.apply {
            ivMenu.setOnSingleClickListener {
                onBackPressed()
            }
            etInitial.also {
                it.locale = Locale("id", "ID")
                it.setDecimalDigits(0) //Pre-defined decimal places
            }
            etInitial.afterTextChanged {
                // Each edit forwards rawValue, not the displayed text, and the view model's parse
                // of it sets the enabled state of btnNext.
                viewModel.onChangeInitial(binding.etInitial.rawValue.toString())
            }
            btnNext.setOnSingleClickListener {
                // A blank field appears as 0 in the dialog description, so an empty input reads as
                // an opening amount of 0; any other input is shown exactly as displayed.
                val inputInitialCash = if (binding.etInitial.text.toString() == "") "0" else binding.etInitial.text.toString()
                ConfirmationDialog.getInstance(this@ShiftStartActivity, ConfirmationDialogViewEntity(
                    getString(R.string.title_dialog_start_shift),
                    getString(R.string.desc_dialog_start_shift, inputInitialCash),
                    textButtonConfirm = getString(R.string.btn_confirm_start_shift),
                    onButtonConfirmClick = {
                        viewModel.startShift()
                    }
                )).show()
            }
        }
    }

}
