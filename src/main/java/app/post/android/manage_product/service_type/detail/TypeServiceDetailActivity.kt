/*
 * Edits a single service type: the ServiceModel passed in the launch intent, or a blank one for
 * creation, is shown in a name field. Typing writes straight into that model, and the Save button
 * sends it to ManageViewModel. Existing items can also be deleted after a confirmation dialog.
 * Both calls return observable FetchEntity streams: Loading toggles the progress dialog, Success
 * closes the screen and Error goes to the shared error handler.
 */
package app.post.android.manage_product.service_type.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.hideKeyboard
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityTypeServiceDetailBinding
import app.post.android.manage_shop.ManageViewModel
import app.post.android.manage_shop.extra_charge.adapter.mandatoryFormat
import app.post.android.user.UserViewModel
import app.post.data.manage_product.service_type.model.ServiceModel
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import com.belviria.kit.extension.isOwner
import com.belviria.kit.extension.isValidText
import org.koin.androidx.viewmodel.ext.android.viewModel

class TypeServiceDetailActivity : AppCompatActivity() {

    private val viewModel by viewModel<ManageViewModel>()
    private val userViewModel by viewModel<UserViewModel>()
    /**
     * Read once from the intent; if the extra is absent the fallback has an empty id and name, and
     * an empty id is what puts the screen into create mode. The name field's listener changes this
     * object in place, so it is the object later saved.
     */
    private val entity: ServiceModel by lazy {
        intent.getParcelableExtra(BUNDLE) ?: ServiceModel("", "")
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTypeServiceDetailBinding.inflate(layoutInflater)
    }

    /**
     * Built in initView, so it stays null until onCreate has run initView; callers use ?. for that
     * reason.
     */
    private var pdLoad: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        forceOrientation()
        initToolbar()
        // initView must run before setData: setData's setText fires the afterTextChanged listener
        // attached here, which copies the name into entity and refreshes the Save button state.
        initView()
        setData()
    }

    private fun initView() {
        pdLoad = pdLoad.initLoading(this)
        with(binding) {
            etName.setEnterAction { hideKeyboard() }
            // Each edit updates entity.name, re-evaluates the Save button and clears any error
            // left by a failed checkName.
            etName.afterTextChanged {
                entity.name = it.toString()
                validateSaveButton()

                tilName.error = null
                tilName.isErrorEnabled = false
            }
            etName.hint = "Take Away"

            tvDescLabel.text =
                resources
                    .getString(R.string.label_service_type_name)
                    .mandatoryFormat(this@TypeServiceDetailActivity)

            tvDelete.setOnSingleClickListener {
                ConfirmationDialog
                    .getInstance(
                        this@TypeServiceDetailActivity,
                        ConfirmationDialogViewEntity(
                            title = "Hapus Tipe Pesanan?",
                            description = "Apakah Anda yakin untuk menghapus tipe pesanan ini?",
                            textButtonConfirm = "HAPUS",
                            textButtonCancel = "Batal",
                            onButtonConfirmClick = {
                                deleteService()
                            },
                            type = "CONFIRMATION_DELETE_DIALOG"
                        )
                    ).show()
            }
            btnSave.setOnSingleClickListener {
                // The Save button only checks that the name is not blank; isValidText is the
                // stricter check applied at click time, and nothing is sent if it fails.
                if (checkName()) {
                    createOrEditService()
                }
            }
        }
    }

    /**
     * Sets the field's error text when isValidText rejects the current text. The result is true
     * only when no error remains, so an accepted name also clears an earlier message.
     */
    private fun checkName(): Boolean = with(binding) {
        tilName.error =
            if (etName.text.toString().isValidText()) {
                tilName.isErrorEnabled = false
                null
            } else "Panjang minimal nama tipe pesanan adalah 3 karakter"
        tilName.error == null
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setData() {
        // A non-empty id means an existing item, so the title switches between the edit and create
        // wording.
        title = if (entity.id.isNotEmpty()) "Atur Tipe Pesanan" else "Buat Tipe Pesanan Baru"

        val accessType = userViewModel.getAccessType()
        // Delete is offered only when both hold: the item already exists and the user's access
        // type passes isOwner.
        binding.tvDelete.visibility =
            if (entity.id.isNotEmpty() && accessType.isOwner()) View.VISIBLE else View.GONE

        binding.apply {
            etName.setText(entity.name)
            validateSaveButton()
        }
    }

    private fun validateSaveButton() {
        // Trimming means a name of only spaces, such as "   ", leaves Save disabled.
        binding.btnSave.isEnabled = entity.name.trim().isNotEmpty()
    }

    private fun createOrEditService() {
        // Null emissions are skipped; Success closes the screen, so the list screen is returned to
        // only after the server accepts the change.
        viewModel.createOrEditService(entity).observe(this) {
            if (it != null) {
                when (it) {
                    is FetchEntity.Loading -> {
                        pdLoad?.showLoading(it.isShow)
                    }

                    is FetchEntity.Success -> finish()

                    is FetchEntity.Error -> handleCommonError(it.err)
                }
            }
        }
    }

    /**
     * Called from the confirmation dialog's confirm action and uses the id of the model loaded
     * from the intent.
     */
    fun deleteService() {
        viewModel.deleteService(entity.id).observe(this) {
            if (it != null) {
                when (it) {
                    is FetchEntity.Loading -> pdLoad?.showLoading(it.isShow)

                    is FetchEntity.Success -> finish()

                    is FetchEntity.Error -> handleCommonError(it.err)
                }
            }
        }
    }

    companion object {
        private const val BUNDLE = "BUNDLE"
        const val TAG = "TypeServiceDetailActivity"

        /**
         * Passing no bundle leaves the extra null, so the activity falls back to the blank model
         * and opens in create mode.
         */
        fun getIntent(
            context: Context,
            bundle: ServiceModel? = null
        ): Intent {
            return Intent(context, TypeServiceDetailActivity::class.java)
                .putExtra(BUNDLE, bundle)
        }
    }
}
