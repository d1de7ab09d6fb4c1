/*
 * Shows the shop's cashier access codes in a searchable list and opens detail screens for adding
 * or editing a code or creating an employee. Two view models share the screen. ManageViewModel
 * supplies the device list through LiveData, fetched again on every resume and every search
 * submit. DevicesViewModel decides whether to prompt for creating an employee. Search text is
 * stored in a field and applied to each fetched list, so typing alone does not refresh the list.
 * Results from detail screens return through onActivityResult, where request codes 1001 and 1008
 * choose the snackbar shown.
 */
package app.post.android.manage_shop.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import app.post.android.R
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.dismissEmptyView
import app.post.android.core.extension.dismissFullLoading
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showEmptyView
import app.post.android.core.extension.showFullError
import app.post.android.core.extension.showFullLoadingWithShimmering
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityDeviceBinding
import app.post.android.manage_shop.ManageViewModel
import app.post.android.manage_shop.device.detail.DeviceDetailActivity
import app.post.android.manage_shop.device.entity.DeviceViewEntity
import app.post.android.manage_shop.employee.detail.EmployeeDetailActivity
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnDrawableClick
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.belviria.kit.extension.copyText
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceActivity : AppCompatActivity() {

    companion object {
        const val TAG = "DeviceActivity"
        const val IS_EMP_ROUTE = "IS_EMP_ROUTE"

        /**
         * Builds the launch intent. A true isEmpRoute is stored under IS_EMP_ROUTE and makes
         * onCreate show a success snackbar on arrival.
         */
        fun getIntent(context: Context, isEmpRoute: Boolean = false): Intent {
            val intent = Intent(context, DeviceActivity::class.java)
            intent.putExtra(IS_EMP_ROUTE, isEmpRoute)
            return intent
        }
    }

    private val viewModel: ManageViewModel by viewModel()
    private val devicesViewModel: DevicesViewModel by viewModel()

    /**
     * Read once on first access; an intent without the extra yields false.
     */
    private val isEmpRoute: Boolean by lazy {
        intent.getBooleanExtra(IS_EMP_ROUTE, false)
    }

    private val adapter: DeviceAdapter by lazy {
        DeviceAdapter()
    }

    /**
     * Current search text. It is updated on every keystroke but only applied when getDevices
     * renders the next result.
     */
    private var filter = ""

    /**
     * The LiveData that getDevices observed last, kept so its observer can be removed before a new
     * fetch is observed.
     */
    private var devicesLiveData: LiveData<*>? = null

    /**
     * Inflated on first access in onCreate, with no thread synchronisation around the lazy value.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDeviceBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        if (isEmpRoute) {
            showSnackbarSuccess("Sukses membuat Kode Akses Kasir baru")
        }

        binding.rvType.adapter = adapter

        adapter.apply {
            // Tapping a row opens that device's detail under request code 1001, whose result is
            // handled in onActivityResult.
            onClick = {
                startActivityForResult(
                    DeviceDetailActivity.getIntent(this@DeviceActivity, it),
                    1001
                )
            }
            onCopyClick = {
                copyText(text = it.code)
                showSnackbarSuccess("Kode perangkat berhasil disalin")
            }
        }

        binding.apply {
            // Only stores the text; the list is filtered again when the enter action or the
            // field's drawable triggers getDevices.
            etSearch.afterTextChanged {
                filter = it.toString()
            }

            etSearch.setEnterAction {
                getDevices()
            }

            etSearch.setOnDrawableClick {
                getDevices()
            }

            // Uses the same request code 1001 as a row tap but passes no device, so the detail
            // screen opens without an existing entry.
            btnAdd.setOnSingleClickListener {
                startActivityForResult(
                    DeviceDetailActivity.getIntent(this@DeviceActivity),
                    1001
                )
            }
        }


        // Only a true value shows the dialog. Confirming opens employee creation with type cashier
        // under request code 1008.
        devicesViewModel.shouldShowPopup.observe(this) {
            if(it) {
                ConfirmationDialog.getInstance(
                    this,
                    attribute = ConfirmationDialogViewEntity(
                        title = "Buat Karyawan",
                        description = "Kamu belum memiliki karyawan untuk login. Buat karyawan sekarang ?",
                        textButtonCancel = "Tidak",
                        textButtonConfirm = "Ya",
                        onButtonConfirmClick = {
                            prepareOpenDetail(type = "cashier")
                        }
                    )
                ).show()
            }
        }
    }

    private fun prepareOpenDetail(id: String? = null, type: String) {
        startActivityForResult(
            EmployeeDetailActivity.getIntent(this, id, type),
            1008,
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and again after returning from any detail screen, so changes made
        // there appear in the list.
        getDevices()
    }

    private fun getDevices() {
        // Each call fetches the devices again and renders them with the current filter.
        devicesLiveData?.removeObservers(this)
        viewModel.getDevices().also { devicesLiveData = it }.observe(this) {
            when (it) {
                is FetchEntity.Loading -> {
                    // isShow toggles between showing the shimmer placeholder and removing it.
                    if (it.isShow) {
                        binding.clParent.showFullLoadingWithShimmering(R.layout.layout_loading_default_list)
                    } else {
                        binding.clParent.dismissFullLoading()
                    }
                }

                is FetchEntity.Success -> {
                    val data = it.data as List<DeviceViewEntity>
                    // A non-empty fetch keeps the info panel and search field visible even when
                    // the filter matches nothing.
                    if (data.isNotEmpty()) {
                        binding.apply {
                            clInfo.visible()
                            etSearch.visible()

                            // Matches name or code, ignoring case, and an empty filter matches
                            // every device. For example, the filter "ab" keeps a device whose code
                            // is "XAB1".
                            val devices = data.filter { device ->
                                device.name.contains(filter, ignoreCase = true) ||
                                        device.code.contains(filter, ignoreCase = true)
                            }

                            if (devices.isEmpty()) {
                                // The second line of the empty view depends on whether a filter is
                                // active.
                                clContent.showEmptyView(
                                    R.drawable.il_manage_device,
                                    "Kode Akses Kasir Tidak Ditemukan",
                                    if (filter.isNotEmpty()) "Pastikan kata kunci yang di pakai benar."
                                    else "Mulai dengan membuat kode akses kasir terlebih dahulu",
                                )

                                // Returns before submitList, so the adapter keeps its previous
                                // list underneath the empty view.
                                return@observe
                            }

                            adapter.submitList(devices)
                            clContent.dismissEmptyView()
                        }
                    } else {
                        // An empty fetch also hides the search field, since there is nothing to
                        // filter.
                        binding.apply {
                            clInfo.gone()
                            etSearch.gone()
                            clContent.showEmptyView(
                                R.drawable.il_manage_device,
                                "Kode Akses Kasir Kosong",
                                "Buat kode akses kasir agar karyawan bisa masuk akun tanpa menggunakan email dan password owner."
                            )
                        }
                    }
                }

                is FetchEntity.Error -> {
                    // Error handling is delegated. The onRetryError callback passed here shows a
                    // full error view over the parent.
                    handleCommonError(it.err, onRetryError = {
                        binding.clParent.showFullError()
                    })
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The ACTION extra from the device detail screen picks the snackbar, and an unknown or
        // missing action shows nothing. Only ADD also notifies devicesViewModel through
        // onViewLoaded.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            when (data?.getStringExtra("ACTION")) {
                "DELETE" -> showSnackbar("Kode Akses Kasir berhasil dihapus", drawables = R.color.colorPrimary)
                "EDIT" -> showSnackbarSuccess("Sukses ubah Kode Akses Kasir")
                "ADD" -> {
                    showSnackbarSuccess("Sukses membuat Kode Akses Kasir baru")
                    devicesViewModel.onViewLoaded()
                }
            }
        } else if(requestCode == 1008 && resultCode == RESULT_OK) {
            // The message and background come from the employee screen's result. Missing extras
            // fall back to an empty message and shape_green_round, and so does a null data intent.
            showSnackbar(
                data?.getStringExtra("MESSAGE").orEmpty(),
                drawables = data?.getIntExtra("RES", R.drawable.shape_green_round) ?: R.drawable.shape_green_round
            )
        }
    }
}
