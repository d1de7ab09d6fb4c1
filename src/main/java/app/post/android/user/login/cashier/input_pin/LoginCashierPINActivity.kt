/*
 * Shows a PIN entry screen for a cashier picked earlier, reading the cashier's id, name and
 * shift-change flag from the Intent that getIntent builds. Each edit of the PIN field goes to the
 * view model, and the next button asks it to prepare the login. The activity then only reacts to
 * the view model's LiveData streams: it shows errors and loading, a package-expired dialog, the
 * PIN field error and the button state, or opens the home screen. initData must run before the
 * name views are filled and before onViewLoaded, since both read the fields it sets.
 */
package app.post.android.user.login.cashier.input_pin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.core.extension.defaultErrorMessage
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.showSnackbar
import app.post.android.databinding.ActivityLoginCashierPinActivityBinding
import app.post.android.home.HomeActivity
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import com.belviria.kit.extension.toInitial
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginCashierPINActivity : AppCompatActivity() {
    private val viewModel by viewModel<LoginCashierPINViewModel>()
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginCashierPinActivityBinding.inflate(layoutInflater) }
    /**
     * Stays empty until initData reads the extras, and stays empty if the extra is missing.
     */
    private var cashierId = ""
    private var cashierName = ""
    private var isChangeShiftEmp = false
    private var loading: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        initData()

        with(binding) {
            tvName.text = cashierName
            tvInitial.text = cashierName.toInitial()
            etPin.apply {
                this.hint = "******"
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // afterTextChanged passes the whole current text, so the view model gets
                        // the full PIN after every edit, deletions included.
                        viewModel.onChangePin(s.toString())
                    }

                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                })
            }
            btnNext.setOnSingleClickListener {
                // Login starts only here; typing alone never submits the PIN.
                viewModel.prepareEmployeeLogin()
            }
        }
        // The observers below are registered after this call, but LiveData still delivers the
        // latest value to them once the activity is started.
        viewModel.onViewLoaded(cashierId, cashierName, isChangeShiftEmp)
        viewModel.shouldShowError.observe(this) {
            // Assumes every emitted value is a Throwable; a null message falls back to the default
            // text.
            showSnackbar((it as Throwable).message ?: defaultErrorMessage())
        }
        viewModel.shouldShowLoading.observe(this) {
            loading?.showLoading(it)
        }
        viewModel.shouldGoToHome.observe(this) {
            // Only true opens the home screen. This activity does not finish itself, so it stays
            // on the back stack.
            if (it) {
                startActivity(
                    HomeActivity.getIntent(
                        context = this,
                    ),
                )
            }
        }
        viewModel.shouldShowDialog.observe(this) {
            // The dialog is built and shown again each time true is emitted.
            if (it) {
                ConfirmationDialog
                    .getInstance(
                        context = this,
                        attribute = ConfirmationDialogViewEntity(
                            title = "Paket premium sudah habis!",
                            description = "Silahkan hubungi pemilik toko Anda untuk melakukan perpanjangan paket.",
                            // INFO_DIALOG shows only the confirm button, so it carries the close label.
                            textButtonConfirm = "TUTUP",
                            type = "INFO_DIALOG",
                        ),
                    ).show()
            }
        }
        viewModel.shouldShowErrorEditText.observe(this) {
            if (it) {
                binding.tilPin.error = "Pin Anda Salah. Coba Lagi!"
            } else {
                // Turning error mode off clears the message and also the space the layout keeps
                // for it.
                binding.tilPin.apply {
                    this.error = null
                    this.isErrorEnabled = false
                }
            }
        }
        viewModel.shouldEnableBtnNext.observe(this) {
            binding.btnNext.isEnabled = it
        }
    }

    fun initData() {
        loading = loading.initLoading(this)
        cashierId = intent.getStringExtra(CASHIER_ID) ?: ""
        cashierName = intent.getStringExtra(CASHIER_NAME) ?: ""
        // Defaults to false when the extra is absent, matching the default in getIntent.
        isChangeShiftEmp = intent.getBooleanExtra(IS_CHANGE_SHIFT_EMP, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Makes the toolbar's up arrow act like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    companion object {
        /**
         * The keys written here are the ones initData reads back, so the two must change together.
         */
        fun getIntent(
            context: Context,
            cashierId: String,
            cashierName: String,
            isChangeShiftEmp: Boolean = false,
        ) =
            Intent(context, LoginCashierPINActivity::class.java).apply {
                putExtra(CASHIER_ID, cashierId)
                putExtra(CASHIER_NAME, cashierName)
                putExtra(IS_CHANGE_SHIFT_EMP, isChangeShiftEmp)
            }

        const val CASHIER_ID = "CASHIER_ID"
        const val CASHIER_NAME = "CASHIER_NAME"
        const val IS_CHANGE_SHIFT_EMP = "IS_CHANGE_SHIFT_EMP"
    }
}
