/*
 * Asks for the account password before resetting one kind of data, where the kind arrives as an
 * int extra (0 for management, 1 for transaction). `initView` reads the type to set the labels and
 * wires the button and text field. A click checks the password locally, then shows a confirmation
 * dialog whose confirm action calls `prepareSubmit`. `prepareSubmit` reads the type again and
 * observes the matching `UserViewModel` reset call, which either shows loading, opens the success
 * screen and finishes, or shows an error snackbar.
 */
package app.post.android.setting.reset.input_pass

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import app.post.android.R
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.defaultErrorMessage
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.showSnackbar
import app.post.android.databinding.ActivityResetDataInputPasswordBinding
import app.post.android.setting.reset.success.ResetSuccessActivity
import app.post.android.user.UserViewModel
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import com.belviria.kit.extension.isValidPassword
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Locale

class ResetInputPassActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_RESET_DATA_TYPE: String = "EXTRA_RESET_DATA_TYPE"

        /**
         * Build the launch intent through this method, so the type is always stored under the key
         * that `initView` and `prepareSubmit` read.
         */
        fun getIntent(context: Context, resetDataType: Int): Intent {
            return Intent(context, ResetInputPassActivity::class.java).apply {
                putExtra(EXTRA_RESET_DATA_TYPE, resetDataType)
            }
        }
    }

    private val viewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<UserViewModel>()
    }

    private val binding: ActivityResetDataInputPasswordBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityResetDataInputPasswordBinding.inflate(layoutInflater)
    }

    /**
     * Set once in `initView` and used through safe calls when loading states arrive.
     */
    private var loading: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        initView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun initView() {
        loading = loading.initLoading(this)
        binding.tvInfoReset.text = HtmlCompat.fromHtml(getString(R.string.info_reset_data), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // A missing extra defaults to 0, so it is treated as management. Any value other than 0 or
        // 1 throws from `onCreate`, which means the screen cannot open with an unknown type. Only
        // the label in `first` is used afterwards.
        val typeIntent: Pair<String, Intent> = when (intent.getIntExtra(EXTRA_RESET_DATA_TYPE, 0)) {
            0 -> getString(R.string.label_management) to Intent()
            1 -> getString(R.string.label_transaction) to Intent()
            else -> throw IllegalStateException("invalid type")
        }

        supportActionBar?.title = getString(R.string.label_reset_data_by_type, typeIntent.first)
        binding.run {
            btnNext.text = getString(R.string.label_reset_data_by_type, typeIntent.first)
            tvDescLabel.text = getString(R.string.label_reset_data_by_type_desc, typeIntent.first)

            // The dialog appears only when `checkPassword` passes. The reset request is sent only
            // from the dialog's confirm button.
            btnNext.setOnSingleClickListener {
                if (checkPassword()) {
                    ConfirmationDialog.getInstance(
                        context = this@ResetInputPassActivity,
                        attribute = ConfirmationDialogViewEntity(
                            title = "Reset Data ${typeIntent.first}",
                            description = "Apakah kamu yakin untuk mereset semua data ${typeIntent.first.lowercase(Locale.getDefault())}?",
                            textButtonCancel = "BATAL",
                            textButtonConfirm = "RESET",
                            onButtonConfirmClick = { prepareSubmit() },
                            type = "CONFIRMATION_DELETE_DIALOG"
                        )
                    ).show()
                }
            }

            // After every edit, the button's enabled state is recomputed and any error left by the
            // last `checkPassword` is cleared.
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    invalidateForm()
                    tilPassword.error = null
                    tilPassword.isErrorEnabled = false
                }
            })
        }
    }

    /**
     * Rules are checked in order, and only the first failure is shown. For example, "abc" gets
     * "Minimal 8 karakter", while an 8-character value that fails `isValidPassword` gets the
     * second message. The result is true only when no error was set.
     */
    private fun checkPassword(): Boolean {
        val text = binding.etPassword.text
        val textInputLayout = binding.tilPassword

        textInputLayout.error = when {
            text.toString().length < 8 -> {
                "Minimal 8 karakter"
            }

            !text.toString().isValidPassword() -> {
                "Password minimal 8 karakter tanpa spasi"
            }

            else -> {
                binding.tilPassword.isErrorEnabled = false
                null
            }
        }

        return binding.tilPassword.error == null
    }

    /**
     * A null field counts as empty. Text made only of spaces, such as "   ", trims to empty and
     * keeps the button disabled.
     */
    private fun invalidateForm() {
        val text = binding.etPassword.text?.toString() ?: ""

        binding.btnNext.isEnabled = text.trim().isNotEmpty()
    }

    /**
     * Each call starts a new request and registers a new observer tied to this activity's
     * lifecycle. A type other than 0 or 1 does nothing here, although `initView` would already
     * have thrown for such a value.
     */
    fun prepareSubmit() {
        when (intent.getIntExtra(EXTRA_RESET_DATA_TYPE, 0)) {
            0 -> {
                viewModel.resetManagement(binding.etPassword.text.toString()).observe(this) {
                    // `Loading` shows or hides the progress dialog according to `isShow`.
                    // `Success` passes the label resource of the type that was reset, and `Error`
                    // passes the throwable on.
                    when (it) {
                        is FetchEntity.Loading -> loading?.showLoading(it.isShow)
                        is FetchEntity.Success -> handleSuccess(R.string.label_management)
                        is FetchEntity.Error -> handleError(it.err)
                    }
                }
            }

            1 -> {
                viewModel.resetTransaction(binding.etPassword.text.toString()).observe(this) {
                    when (it) {
                        is FetchEntity.Loading -> loading?.showLoading(it.isShow)
                        is FetchEntity.Success -> handleSuccess(R.string.label_transaction)
                        is FetchEntity.Error -> handleError(it.err)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * The label is resolved to text before it is sent to the success screen. Calling `finish`
     * removes this screen, so going back does not return to the password entry.
     */
    private fun handleSuccess(resString: Int) {
        val dataType = getString(resString)

        startActivity(ResetSuccessActivity.getIntent(this, dataType))
        finish()
    }

    /**
     * Error handling is delegated to `handleCommonError`. When that calls back, a snackbar shows
     * the error's message, or the default message when the message is null.
     */
    private fun handleError(throwable: Throwable) {
        handleCommonError(throwable, {
            showSnackbar(it.message ?: defaultErrorMessage())
        })
    }
}
