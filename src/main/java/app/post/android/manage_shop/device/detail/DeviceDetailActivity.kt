/*
 * Builds the screen for creating or editing a cashier access code tied to an outlet. The
 * DeviceViewEntity from the intent is the shared state: name edits and outlet picks write into it,
 * and save and delete send it to ManageViewModel. Edit mode is chosen when the entity id is
 * non-empty. Outlet selection goes through DeviceOutletActivity and comes back in
 * onActivityResult. After a successful save or delete, the screen returns an ACTION result of ADD,
 * EDIT or DELETE to the caller and finishes.
 */
package app.post.android.manage_shop.device.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showSnackbar
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityDeviceDetailBinding
import app.post.android.manage_shop.ManageViewModel
import app.post.android.manage_shop.device.DeviceActivity
import app.post.android.manage_shop.device.entity.DeviceViewEntity
import app.post.android.manage_shop.device.outlet.DeviceOutletActivity
import app.post.android.manage_shop.extra_charge.adapter.mandatoryFormat
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.hideKeyboard
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.belviria.kit.extension.isValidText
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceDetailActivity : AppCompatActivity() {

    companion object {
        const val TAG = "DeviceDetailActivity"
        private const val ENTITY = "ENTITY"
        private const val IS_EMP_ROUTE = "IS_EMP_ROUTE"
        /**
         * An entity with an empty id opens the screen in create mode. isEmpRoute is read only
         * after a successful create.
         */
        fun getIntent(
                context: Context,
                entity: DeviceViewEntity = DeviceViewEntity(),
                isEmpRoute: Boolean = false,
        ): Intent {
            val intent = Intent(context, DeviceDetailActivity::class.java)
            intent.putExtra(ENTITY, entity)
            intent.putExtra(IS_EMP_ROUTE, isEmpRoute)
            return intent
        }
    }

    //region variables
    private var pdLoad: ProgressDialog? = null
    private val viewModel: ManageViewModel by viewModel()
    /**
     * outlet is assigned only in onActivityResult, so it must not be read before a pick arrives.
     * The rest of the screen uses entity.outletId and entity.outlet instead.
     */
    private lateinit var outlet: OutletModel
    /**
     * This lazy value is the mutable entity that every listener writes to and that save and delete
     * send as it stands. It falls back to a fresh DeviceViewEntity when the extra is missing.
     */
    private val entity by lazy { intent.getParcelableExtra<DeviceViewEntity>(ENTITY) ?: DeviceViewEntity() }
    private val isEmpRoute by lazy { intent.getBooleanExtra(IS_EMP_ROUTE, false)}
    //endregion

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityDeviceDetailBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        pdLoad = pdLoad.initLoading(this)
        // A non-empty id means an existing device, so the delete, share and device-info views are
        // shown. Otherwise they are hidden for create mode.
        if (entity.id.isNotEmpty()) {
            title = "Ubah Kode Akses Kasir"
            binding.tvDelete.visible()
            binding.clDevice.visible()
            binding.tvShare.visible()
            binding.viewSeparator1.visible()
        } else {
            title = "Buat Kode Akses Kasir Baru"
            binding.tvDelete.gone()
            binding.clDevice.gone()
            binding.tvShare.gone()
            binding.viewSeparator1.gone()
        }

        //desc
        binding.tvDescLabel.text = resources.getString(R.string.label_device_name)
                .mandatoryFormat(this)

        //outlet
        binding.tvOutletLabel.text = resources.getString(R.string.label_outlet)
                .mandatoryFormat(this)
        with(binding.tvOutlet) {
            setOnSingleClickListener {
                // Request code 1014 must match the check in onActivityResult, or the picked outlet
                // is ignored. Called on the activity: inside with(tvOutlet) the bare call would be the
                // view's, whose result never reaches onActivityResult.
                this@DeviceDetailActivity.startActivityForResult(DeviceOutletActivity.getIntent(this@DeviceDetailActivity), 1014)
            }
        }
        // Trigger
        binding.etName.setEnterAction {
            binding.etName.hideKeyboard()
        }
        // Every edit copies the text into entity.name, re-checks the save button and clears any
        // error left by checkName.
        binding.etName.afterTextChanged {
            entity.name = it.toString()
            validateSaveButton()
            binding.tilName.error = null
            binding.tilName.isErrorEnabled = false
        }
        binding.etName.hint = "Perangkat 01"
        //delete
        binding.tvDelete.setOnSingleClickListener {
            ConfirmationDialog.getInstance(
                    this, ConfirmationDialogViewEntity(
                    title = "Hapus Kode Akses Kasir?",
                    description = "Apakah Anda yakin untuk menghapus Kode Akses Kasir ini?",
                    textButtonCancel = "Batal",
                    textButtonConfirm = "HAPUS",
                    onButtonConfirmClick = {
                        deleteDevice()
                    },
                    type = "CONFIRMATION_DELETE_DIALOG"
            )
            ).show()
        }
        //share
        binding.tvShare.setOnSingleClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, entity.code)
            }
            // The chooser shares only the access code as plain text.
            startActivity(Intent.createChooser(sendIntent, entity.code))
        }
        // The enabled button only guarantees a non-blank name and an outlet id. checkName adds the
        // isValidText rule before anything is sent.
        binding.btnSave.setOnSingleClickListener {
            if (checkName()) {
                createEditDevice()
            }
        }

        //region init
        setData()
        //endregion

        validateSaveButton()

    }

    private fun checkName(): Boolean {
        // An invalid name sets the error message. A valid one clears it and disables the error
        // slot. The return value is true only when no error remains.
        binding.tilName.error = if (!binding.etName.text.toString().isValidText()) {
            "Panjang minimal nama kode akses kasir adalah 3 karakter"
        } else {
            binding.tilName.isErrorEnabled = false
            null
        }
        return binding.tilName.error == null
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1014 with a non-null result is handled. A result without a RESULT_OUTLET
        // parcel leaves the entity and views unchanged.
        if (requestCode == 1014 && data != null) {
            data.extras?.getParcelable<OutletModel>("RESULT_OUTLET")?.let {
                outlet = it
                entity.outletId = outlet.id
                entity.outlet = outlet.name
                binding.tvOutlet.text = outlet.name
                validateSaveButton()
            }
        }
    }

    /**
     * This overload takes a String, so the inner call resolves to Activity.setResult(Int, Intent)
     * and does not recurse. Callers read the outcome from the ACTION extra.
     */
    fun setResult(action: String) {
        val intent = Intent()
        intent.putExtra("ACTION", action)
        setResult(Activity.RESULT_OK, intent)
    }

    private fun createEditDevice() {
        // Each save click starts a new observation tied to this activity's lifecycle. The progress
        // dialog follows the Loading flag.
        viewModel.createOrEditDevice(entity).observe(this) {
            when (it) {
                is FetchEntity.Loading -> {
                    pdLoad?.showLoading(it.isShow)
                }
                is FetchEntity.Success -> {
                    it.data
                    // The result is chosen from entity.id when success arrives: a non-empty id
                    // gives EDIT, and an empty id gives ADD. In the ADD case, the employee route
                    // also reopens DeviceActivity before finishing.
                    if (entity.id.isNotEmpty()) setResult("EDIT") else {
                        setResult("ADD")
                        // if from employee route
                        if(isEmpRoute) startActivity(DeviceActivity.getIntent(this, isEmpRoute))
                    }
                    finish()
                }
                is FetchEntity.Error -> {
                    // On error the activity stays open with the entity intact, so the user can
                    // retry after reading the snackbar.
                    handleCommonError(it.err, onErrorReturn = { error ->
                        showSnackbar(error.localizedMessage)
                    })
                }
            }
        }
    }

    private fun deleteDevice() {
        // Runs only from the confirmation dialog's confirm button. The flow mirrors
        // createEditDevice but always reports DELETE.
        viewModel.deleteDevice(entity).observe(this) {
            when (it) {
                is FetchEntity.Loading -> {
                    pdLoad?.showLoading(it.isShow)
                }
                is FetchEntity.Success -> {
                    it.data
                    setResult("DELETE")
                    finish()
                }
                is FetchEntity.Error -> {
                    handleCommonError(it.err, onErrorReturn = { error ->
                        showSnackbar(error.localizedMessage)
                    })
                }
            }
        }
    }

    private fun validateSaveButton() {
        // For example, a name of "  " trims to empty and keeps the button disabled even with an
        // outlet. A name of "Kasir" with an empty outletId is also disabled.
        binding.btnSave.isEnabled = entity.name.trim().isNotEmpty()
                && entity.outletId.isNotEmpty()
    }

    private fun setData() {
        binding.etName.setText(entity.name)
        binding.tvOutlet.text = entity.outlet
        binding.tvCode.text = entity.code
        // A non-empty syncAt is shown as active with its sync time. An empty one shows inactive
        // with "-" as the time.
        if (entity.syncAt.isNotEmpty()) {
            binding.cpStatus.text = "Aktif"
            binding.cpStatus.setChipBackgroundColorResource(R.color.green)
            binding.tvTime.text = entity.syncAt
        } else {
            binding.cpStatus.text = "Non aktif"
            binding.cpStatus.setChipBackgroundColorResource(R.color.black54)
            binding.tvTime.text = "-"
        }
    }
}
