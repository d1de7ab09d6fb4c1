/*
 * Screen for creating or editing an employee, either as a cashier (name and PIN) or as staff
 * (name, email and optional role). The activity forwards every field edit and click to
 * EmployeeDetailViewModel and only renders what that view model's LiveData streams emit, so mode,
 * titles, errors and the save button state all come from there. Outlet selection goes out to
 * OutletChooseActivity under request code 1003 and the chosen outlets come back through
 * onActivityResult into the view model. When the view model signals close, the activity returns
 * RESULT_OK with a message and drawable to its caller.
 */
package app.post.android.manage_shop.employee.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.post.data.manage_shop.outlet.model.OutletModel
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.isTabletMode
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityEmployeeDetailBinding
import app.post.android.manage_shop.extra_charge.adapter.mandatoryFormat
import app.post.android.manage_shop.outlet.choose.OutletChooseActivity
import app.post.data.core.config.Config
import app.post.design.common.ListBottomSheet
import app.post.design.common.ListDialog
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.belviria.kit.extension.copyText
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmployeeDetailActivity : AppCompatActivity() {

    companion object {
        const val TAG = "EmployeeDetailActivity"
        /**
         * Private, so the id extra can only be set through getIntent, while TYPE is public for
         * callers that read or build the extra themselves.
         */
        private const val ID = "ID"
        const val TYPE = "${TAG}.TYPE"

        /**
         * Leaving id null opens the screen for a new employee; the id property below turns a
         * missing extra into an empty string.
         */
        fun getIntent(
            context: Context,
            id: String? = null,
            type: String = ""
        ): Intent {
            return Intent(context, EmployeeDetailActivity::class.java).apply {
                putExtra(TYPE, type)
                putExtra(ID, id)
            }
        }
    }

    internal val viewModel by viewModel<EmployeeDetailViewModel>()

    private var pdLoad: ProgressDialog? = null

    /**
     * Read lazily from the intent on first use, which is the onViewLoaded call in onCreate; a
     * missing extra becomes an empty string rather than null.
     */
    private val id by lazy { intent.getStringExtra(ID) ?: "" }
    private val type by lazy { intent.getStringExtra(TYPE) ?: "" }

    private val firebaseConfig by inject<Config>()

    /**
     * LazyThreadSafetyMode.NONE skips locking, which holds as long as the binding is only touched
     * from the main thread as it is here.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEmployeeDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        forceOrientation()

        initToolbar()
        // initLoading receives the current dialog, null on first creation, and its return value is
        // kept as the dialog to show or hide later.
        pdLoad = pdLoad.initLoading(this)

        with(binding) {

            tvEmpLabel.text = "Nama Karyawan".mandatoryFormat(this@EmployeeDetailActivity)

            layoutCashier.tvPinLabel.text = "PIN Karyawan".mandatoryFormat(this@EmployeeDetailActivity)

            // Each change sends the full current text to the view model; a null Editable is
            // ignored. Validation results come back through the error and submit-enable observers
            // below.
            etEmpName.afterTextChanged {
                if (it != null) viewModel.onChangeName(it.toString())
            }

            layoutCashier.etPin.afterTextChanged {
                if (it != null) viewModel.onChangePIN(it.toString())
            }

            layoutStaff.etEmail.afterTextChanged {
                if (it != null) viewModel.onChangeEmail(it.toString())
            }

            tvOutletEmp.setOnSingleClickListener {
                viewModel.prepareOutlet()
            }

            layoutCashier.tvCopy.setOnSingleClickListener {
                viewModel.prepareCopyPIN()
            }

            // Deletion only runs from the confirm button; dismissing or cancelling the dialog
            // leaves the employee untouched.
            tvDelete.setOnSingleClickListener {
                ConfirmationDialog.getInstance(
                    context = this@EmployeeDetailActivity,
                    attribute = ConfirmationDialogViewEntity(
                        title = "Hapus Karyawan?",
                        description = "Apakah Anda yakin untuk menghapus karyawan ini?",
                        textButtonCancel = "Batal",
                        textButtonConfirm = "HAPUS",
                        onButtonConfirmClick = { viewModel.onDelete() },
                        type = "CONFIRMATION_DELETE_DIALOG",
                    ),
                ).show()
            }

            layoutStaff.tvRoleSelect.setOnSingleClickListener {
                viewModel.getRolePermissionList()
            }

            btnSave.setOnSingleClickListener {
                viewModel.onSubmit()
            }

            // Remote flag with a default of true, so the role row and its divider are shown unless
            // the config explicitly turns the feature off.
            if (firebaseConfig.getBoolean(
                    "enable_role_management",
                    true
                )
            ) {
                binding.layoutStaff.vDivider.visible()
                binding.layoutStaff.clRole.visible()
            } else {
                binding.layoutStaff.vDivider.gone()
                binding.layoutStaff.clRole.gone()
            }
        }

        // Called before the observers are registered; values the view model sets here are still
        // rendered because LiveData delivers the latest value to an observer once it becomes
        // active.
        viewModel.onViewLoaded(id, type)

        viewModel.shouldShowLoading.observe(this, {
            pdLoad?.showLoading(it)
        })

        viewModel.shouldShowError.observe(this, {
            when (it) {
                is String -> showSnackbar(it)

                is Int -> showSnackbar(getString(it))

                is Throwable -> handleCommonError(it)
            }
        })

        // Tablets get a centered dialog and phones a bottom sheet; both report the chosen role id
        // to setSelectedPermissionID, which answers through shouldUpdateSelectedPermissionName.
        viewModel.shouldShowRoleList.observe(
            this,
            Observer {
                if (isTabletMode()) {
                    ListDialog.getInstance(
                        context = this,
                        title = getString(R.string.select_role),
                        list = it,
                        listener = object : ListDialog.EventListener {
                            override fun onClicked(id: String) {
                                viewModel.setSelectedPermissionID(id)
                            }
                        }
                    ).show()
                } else {
                    ListBottomSheet.getInstance(
                        title = getString(R.string.select_role),
                        list = it,
                        listener = object : ListBottomSheet.EventListener {
                            override fun onClicked(id: String) {
                                viewModel.setSelectedPermissionID(id)
                            }
                        }
                    ).show(supportFragmentManager, ListBottomSheet.TAG)
                }
            }
        )

        // Switches to cashier mode by hiding the staff block. A non-empty id means editing: name
        // and PIN are prefilled and delete and copy are shown. An empty id means creating, so both
        // are hidden.
        viewModel.shouldShowCashier.observe(this, {
            binding.layoutStaff.clStaff.gone()
            binding.layoutCashier.clCashier.visible()

            binding.tvHeader.text =
                "Karyawan Kasir akan membutuhkan \"Kode Akses Kasir\" saat masuk akun. Kamu bisa membuat kode akses tersebut pada menu \"Kode Akses Kasir\""
            if (it.id.isNotEmpty()) {
                title = "Ubah Kasir"
                binding.etEmpName.setHint(R.string.hint_name)
                binding.etEmpName.setText(it.name)

                binding.layoutCashier.etPin.setHint(R.string.hint_pin)
                binding.layoutCashier.etPin.setText(it.pin)

                binding.tvDelete.visible()
                binding.layoutCashier.tvCopy.visible()
            } else {
                binding.layoutCashier.tvCopy.gone()
                title = "Buat Kasir Baru"

                binding.tvDelete.gone()
            }
        })

        // Staff mode mirrors the cashier branch with email instead of PIN; only the create case
        // relabels the save button to reflect that an invitation email is sent.
        viewModel.shouldShowStaff.observe(this, {
            binding.layoutCashier.clCashier.gone()
            binding.layoutStaff.clStaff.visible()

            binding.tvHeader.text =
                "Pembuatan akun karyawan sebagai Staff akan dikirimkan undangan melalui email untuk karyawan mengaktifkan akun tersebut."
            if (it.id.isNotEmpty()) {
                title = "Ubah Staff"
                binding.etEmpName.setHint(R.string.hint_name)
                binding.etEmpName.setText(it.name)

                binding.layoutStaff.etEmail.setHint(R.string.hint_email_address)
                binding.layoutStaff.etEmail.setText(it.email)

                binding.tvDelete.visible()
            } else {
                title = "Buat Staff Baru"
                binding.btnSave.text = "KIRIM & SIMPAN"

                binding.tvDelete.gone()
            }
        })

        viewModel.shouldUpdateSelectedPermissionName.observe(this, {
            binding.layoutStaff.tvRoleSelect.text = it
        })

        viewModel.shouldShowOutlet.observe(this, {
            // The selection is passed as an ArrayList, so a non-empty emitted list must be an
            // ArrayList at runtime for the cast to succeed. Request code 1003 has to match the
            // check in onActivityResult.
            startActivityForResult(
                OutletChooseActivity.getIntent(
                    context = this,
                    selectedListOutlet = if (it.isNotEmpty()) it as ArrayList<String> else arrayListOf(),
                    showApplyNewOutlet = false
                ),
                1003
            )
        })

        viewModel.shouldCopyPIN.observe(this, {
            // The view model supplies the PIN text; it is put on the clipboard under the label PIN
            // and confirmed to the user.
            copyText("PIN", it)
            showSnackbarSuccess("PIN berhasil disalin.")
        })

        viewModel.shouldEnableSubmit.observe(this, {
            binding.btnSave.isEnabled = it
        })

        viewModel.shouldEnableEmail.observe(this, {
            binding.layoutStaff.etEmail.isEnabled = it
        })

        viewModel.shouldShowErrorName.observe(this, {
            // An empty message clears the name error; any other text is shown under the field.
            binding.tilName.error = if (it.isNotEmpty()) it else null
        })

        viewModel.shouldShowErrorPIN.observe(this, {
            // Disabling the error collapses the error area when the message is empty, and the text
            // is only assigned when there is something to show.
            binding.layoutCashier.tilPin.isErrorEnabled =
                it.isNotEmpty()
            if (it.isNotEmpty()) {
                binding.layoutCashier.tilPin.error = it
            }
        })

        viewModel.shouldShowErrorEmail.observe(this, {
            binding.layoutStaff.tilEmail.isErrorEnabled =
                it.isNotEmpty()
            if (it.isNotEmpty()) {
                binding.layoutStaff.tilEmail.error = it
            }
        })

        viewModel.shouldUpdateOutlet.observe(this, {
            binding.tvOutletEmp.text = it
        })

        viewModel.shouldClosePage.observe(this, {
            // Only acts when isClose is true; the caller receives the message under MESSAGE and
            // the drawable under RES, and the result is set before finish so it is delivered.
            if (it.isClose) setResult(Activity.RESULT_OK, Intent().putExtra("MESSAGE", it.message).putExtra("RES", it.drawable)).also { finish() }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, another request code or a missing result intent leaves the current
        // outlet selection unchanged.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK && data != null) {
            // Despite its name this holds the list of outlets chosen in OutletChooseActivity, read
            // from the ALL_MULTI_OUTLET extra.
            val length = data.getParcelableArrayListExtra<OutletModel>("ALL_MULTI_OUTLET")
            if (length != null) {
                viewModel.onChangeOutlet(length)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow behaves like the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
