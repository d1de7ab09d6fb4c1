/*
 * Shows an outlet form that creates a new outlet when no id is given, or edits and deletes an
 * existing one when an id is passed. The activity forwards every field edit, the save click and
 * the confirmed delete to OutletDetailViewModel. It redraws the title, fields, button state,
 * per-field errors, loading and closing from that view model's LiveData. Field errors arrive
 * either as message strings or as string resource ids.
 */
package app.post.android.manage_shop.outlet.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityOutletDetailBinding
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.LazyThreadSafetyMode

class OutletDetailActivity : AppCompatActivity() {
    companion object {
        const val TAG = "MultiOutletDetailActivity"
        private const val ID = "ID"
        /**
         * When id is null no extra is added, so the activity later reads an empty id.
         */
        fun getIntent(
            context: Context,
            id: String? = null
        ) = Intent(context, OutletDetailActivity::class.java).apply {
                id?.let { putExtra(ID, it) }
        }
    }

    /**
     * A missing extra becomes "" rather than null, so onViewLoaded always receives a String.
     */
    private val id by lazy { intent.getStringExtra(ID).orEmpty() }
    /**
     * NONE skips locking: the binding is touched only from onCreate and LiveData observers, which
     * run on the main thread.
     */
    private val binding: ActivityOutletDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOutletDetailBinding.inflate(layoutInflater)
    }
    private var loading: ProgressDialog? = null
    internal val viewModel: OutletDetailViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        forceOrientation()
        initToolbar()
        // initLoading returns the dialog, which is stored here. Later loading calls use a safe
        // call, so they do nothing if it is null.
        loading = loading.initLoading(this)

        // Calling this before the observers below are attached is fine: LiveData hands each new
        // observer its latest value once the activity is started.
        viewModel.onViewLoaded(id)
        viewModel.shouldShowTitle.observe(this) {
            title = it
        }
        // This observer first fires only after onCreate returns, by which point the text listeners
        // below are already attached.
        viewModel.shouldShowData.observe(this) {
            binding.etName.setText(it.name)
            binding.etAddress.setText(it.address)
            binding.etPhone.setText(it.phone)
            binding.etWhatsapp.setText(it.whatsapp)
        }
        viewModel.shouldEnableSubmit.observe(this) {
            binding.btnSave.isEnabled = it
        }
        viewModel.shouldShowDeleteButton.observe(this) {
            if (it) binding.tvDelete.visible() else binding.tvDelete.gone()
        }
        viewModel.shouldShowErrorName.observe(this) {
            // An empty string means there is no error. takeIf turns "" into null, which removes
            // the error text, and the error slot is disabled.
            binding.tilName.isErrorEnabled = it.isNotEmpty()
            binding.tilName.error = it.takeIf { it.isNotEmpty() }
        }
        viewModel.shouldShowErrorAddress.observe(this) {
            binding.tilAddress.isErrorEnabled = it.isNotEmpty()
            binding.tilAddress.error = it.takeIf { it.isNotEmpty() }
        }
        viewModel.shouldShowErrorPhone.observe(this) {
            // The payload may be a message String or an Int resource id resolved via getString. An
            // Int always shows an error, and values of any other type are ignored.
            when (it) {
                is String -> {
                    binding.tilPhone.isErrorEnabled = it.isNotEmpty()
                    binding.tilPhone.error = it.takeIf { it.isNotEmpty() }
                }
                is Int -> {
                    binding.tilPhone.isErrorEnabled = true
                    binding.tilPhone.error = getString(it)
                }
            }
        }
        viewModel.shouldShowErrorWhastapp.observe(this) {
            when (it) {
                is String -> {
                    binding.tilWhatsapp.isErrorEnabled = it.isNotEmpty()
                    binding.tilWhatsapp.error = it.takeIf { it.isNotEmpty() }
                }
                is Int -> {
                    binding.tilWhatsapp.isErrorEnabled = true
                    binding.tilWhatsapp.error = getString(it)
                }
            }
        }
        viewModel.shouldShowLoading.observe(this) {
            // Forwards the view model's loading flag to the progress dialog.
            loading?.showLoading(it)
        }
        viewModel.shouldShowError.observe(this) {
            // Only Throwable values reach handleCommonError; anything else is dropped.
            if (it is Throwable) handleCommonError(it)
        }
        viewModel.onSuccessClose.observe(this) {
            // Only true closes the screen; false leaves it open.
            if (it) onBackPressed()
        }

        binding.etName.setHint("Outlet ABC")
        binding.etName.afterTextChanged {
            viewModel.onNameChanged(it.toString())
        }
        binding.etAddress.setHint("Alamat lengkap outlet")
        binding.etAddress.afterTextChanged {
            viewModel.onAddressChanged(it.toString())
        }
        binding.etPhone.setHint("08123456789")
        binding.etPhone.afterTextChanged {
            // Clears any shown phone error on each keystroke, before the view model re-checks the
            // new text.
            binding.tilPhone.isErrorEnabled = false
            viewModel.onPhoneChanged(it.toString())
        }
        binding.etWhatsapp.setHint("Contoh: 08123456789")
        binding.etWhatsapp.afterTextChanged {
            // Clears any shown WhatsApp error on each keystroke, as for phone.
            binding.tilWhatsapp.isErrorEnabled = false
            viewModel.onWhatsappChanged(it.toString())
        }

        // Deletion runs only from the dialog's confirm "HAPUS" action. The cancel "Batal" just
        // dismisses.
        binding.tvDelete.setOnSingleClickListener {
            ConfirmationDialog.getInstance(
                this,
                ConfirmationDialogViewEntity(
                    title = "Hapus Outlet?",
                    description = "Apakah Anda yakin untuk menghapus outlet ini?",
                    textButtonCancel = "Batal",
                    textButtonConfirm = "HAPUS",
                    onButtonConfirmClick = {
                        viewModel.onDeleteClicked()
                    },
                    type = "CONFIRMATION_DELETE_DIALOG"
                )
            ).show()
        }

        binding.btnSave.setOnSingleClickListener {
            viewModel.onSubmitClicked()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home/up arrow closes the screen the same way the back button does.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
