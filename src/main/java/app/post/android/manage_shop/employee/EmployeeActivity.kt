/*
 * Shows a searchable, outlet-filtered, paged list of employees and sends every user action to
 * EmployeeViewModel, redrawing the list from what that view model emits. Rows are rebuilt in
 * populate from a pair of scroll position and item view models, and each row type maps to its own
 * list item. Adding or opening an employee starts EmployeeDetailActivity with request code 1001,
 * and the outlet filter starts DeviceOutletActivity with 1014; onActivityResult routes on these
 * codes. The isDeviceCheck flag is set before the detail screen opens and read when it returns.
 */
package app.post.android.manage_shop.employee

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.recyclerview.extension.setNextPageListener
import app.post.android.core.recyclerview.listitem.GenericLoadMoreListItem
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityEmployeeBinding
import app.post.android.manage_shop.device.detail.DeviceDetailActivity
import app.post.android.manage_shop.device.outlet.DeviceOutletActivity
import app.post.android.manage_shop.employee.detail.EmployeeDetailActivity
import app.post.android.manage_shop.employee.listitem.EmployeeEmptyListItem
import app.post.android.manage_shop.employee.listitem.EmployeeListItem
import app.post.android.manage_shop.employee.listitem.EmployeeLoadingListItem
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.design.dialog.ChooserDialog
import app.post.design.dialog.ChooserDialogViewEntity
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.ext.forceOrientation
import app.post.design.ext.hideKeyboard
import app.post.design.ext.invisible
import app.post.design.ext.setOnDrawableClick
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.belviria.kit.extension.orZero
import com.belviria.kit.util.TimberUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmployeeActivity : AppCompatActivity() {

    companion object {
        const val TAG = "EmployeeActivity"

        fun getIntent(context: Context): Intent {
            return Intent(context, EmployeeActivity::class.java)
        }
    }

    /**
     * Set by prepareOpenDetail just before the detail screen starts. On return with code 1001,
     * true reloads devices and false refreshes the list. Only the cashier choice in the add dialog
     * sets it true.
     */
    private var isDeviceCheck: Boolean = false
    private val viewModel by viewModel<EmployeeViewModel>()
    /**
     * Kept as a field because the next-page predicate reads its last visible position.
     */
    private var layoutManager: LinearLayoutManager? = null
    private val adapters by lazy { FastItemAdapter<IItem<*>>() }
    /**
     * Inflated on first access in onCreate, and only touched on the main thread, so no lazy
     * locking is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEmployeeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()

        initToolbar()

        layoutManager = LinearLayoutManager(this)
        binding.rvEmployee.apply {
            adapter = adapters
            layoutManager = this@EmployeeActivity.layoutManager
        }

        binding.etSearch.setEnterAction {
            binding.etSearch.hideKeyboard()
        }
        // Searches again on every text change. The enter key only hides the keyboard, and the
        // drawable click resubmits the current text.
        binding.etSearch.afterTextChanged {
            if (it != null) viewModel.onSearch(it.toString())
        }
        binding.etSearch.setOnDrawableClick {
            viewModel.onSearch(binding.etSearch.text.toString())
        }

        // Both dialog choices open a blank detail screen (no id), typed "staff" or "cashier".
        binding.btnAdd.setOnSingleClickListener {
            this.let { context ->
                ChooserDialog.getInstance(
                    context,
                    ChooserDialogViewEntity(
                        labelFirstButtonClick = { prepareOpenDetail(type = "staff") },
                        labelSecondButtonClick = {
                            prepareOpenDetail(type = "cashier", isDeviceCheck = true)
                        })
                ).show()
            }
        }

        binding.tvOutletFilter.setOnSingleClickListener {
            // Code 1014 is matched in onActivityResult to read the chosen outlet.
            startActivityForResult(DeviceOutletActivity.getIntent(this, hasUseAllOutlet = true), 1014)
        }

        viewModel.shouldShowData.observe(this) { populate(it) }
        viewModel.shouldUpdateOutlet.observe(this) {
            binding.tvOutletFilter.text = it
        }
        // The employee's roleId is passed as the detail screen's type, and isDeviceCheck falls
        // back to false.
        viewModel.shouldOpenDetail.observe(this) { prepareOpenDetail(it.id, it.roleId) }
        viewModel.shouldShowError.observe(this) { error ->
            handleCommonError(error as Throwable)
        }
        viewModel.shouldShowSuccessMessage.observe(this) {
            when (it) {
                is String -> showSnackbarSuccess(it, binding.rvEmployee)
                is Int -> showSnackbarSuccess(getString(it), binding.rvEmployee)
                else -> {
                    // ignore
                }
            }
        }
        // Once all pages are loaded, every scroll listener is removed, so onLoadMore can no longer
        // fire.
        viewModel.allDataLoaded.observe(this) { binding.rvEmployee.clearOnScrollListeners() }

        // Nothing is shown for false. Confirming opens the device detail screen with isEmpRoute
        // set, and cancelling only closes the dialog.
        viewModel.shouldShowPopup.observe(this) {
            if (it){
                this.let { context ->
                    ConfirmationDialog.getInstance(
                        context,
                        ConfirmationDialogViewEntity(
                            title = "Buat Kode Akses Kasir",
                            description = "Kamu belum memiliki Kode Akses Kasir untuk login karyawan. Buat Kode Akses Kasir sekarang?",
                            textButtonConfirm = "Ya",
                            onButtonConfirmClick = {
                                startActivity(DeviceDetailActivity.getIntent(this, isEmpRoute = true))
                            },
                            textButtonCancel = "Tidak",
                        ))
                        .show()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity comes to the foreground, including after returning from the
        // detail or outlet screens, not just once.
        viewModel.onViewLoaded()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The search text is cleared before the new outlet is applied. A result that has no
        // OutletModel under "RESULT_OUTLET" is ignored.
        if (requestCode == 1014 && resultCode == Activity.RESULT_OK) {
            binding.etSearch.setText("")
            val result = data?.extras?.getParcelable<OutletModel>("RESULT_OUTLET")
            result?.let { viewModel.onChangeOutlet(result) }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // Falls back to an empty message and the green round shape when the result carries no
            // "MESSAGE" or "RES" extra.
            showSnackbar(
                message = data?.getStringExtra("MESSAGE") ?: "",
                rootView = binding.vSeparator,
                drawables = data?.getIntExtra(
                    "RES",
                    R.drawable.shape_green_round
                ) ?: R.drawable.shape_green_round
            )
            if (isDeviceCheck){
                viewModel.getDevices()
            } else {
                viewModel.onRefreshed()
            }
        }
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

    /**
     * A null id opens the detail screen for a new employee. The result comes back under code 1001.
     */
    private fun prepareOpenDetail(id: String? = null, type: String, isDeviceCheck: Boolean = false) {
        this.isDeviceCheck = isDeviceCheck
        startActivityForResult(
            EmployeeDetailActivity.getIntent(
                this,
                id = id,
                type = type
            ), 1001
        )
    }

    /**
     * first is the position to scroll to, and second holds the rows. The adapter is cleared and
     * filled again in full on each emission.
     */
    private fun populate(data: Pair<Int, List<EmployeeItemViewModelType>>) {
        val listItem = data.second.map {
            return@map when (it) {
                is EmployeeItemViewModel -> createEmployee(it)
                is EmployeeEmptyItemViewModel -> createEmpty(it)
                is EmployeeLoadingItemViewModel -> createLoading(it)
                is EmployeeLoadMoreItemViewModel -> GenericLoadMoreListItem()
            }
        }
        adapters.clear()
        adapters.performUpdates(listItem)
        // The next-page listener is attached only when allDataLoaded is exactly false; a null
        // value skips it. It is also skipped when the list is a lone loading row. For example,
        // [Loading] attaches nothing, while [Employee, LoadMore] attaches the listener.
        if (viewModel.allDataLoaded.value == false && (data.second.size > 1 || data.second[0] !is EmployeeLoadingItemViewModel)) {
            setNextPageListener()
        }
        // A failing scroll is logged as a wtf rather than crashing the screen.
        try {
            binding.rvEmployee.smoothScrollToPosition(data.first)
        } catch (e: Exception) {
            TimberUtil.customLogWtf(javaClass.simpleName, e)
        }
    }

    private fun createEmployee(itemViewModel: EmployeeItemViewModel): EmployeeListItem {
        // The search bar is shown whenever at least one employee row is built.
        binding.clSearch.visible()
        binding.etSearch.visible()
        return EmployeeListItem(itemViewModel, object : EmployeeListItem.EventListener {
            override fun onClickEmployee(item: EmployeeItemViewModel) {
                viewModel.onEmployeeClicked(item)
            }
        })
    }

    private fun createEmpty(itemViewModel: EmployeeEmptyItemViewModel): EmployeeEmptyListItem {
        // The field is hidden only when no query is typed. A search that finds nothing keeps the
        // field visible so the query can still be edited.
        if (binding.etSearch.text.isEmpty()) binding.etSearch.invisible()
        return EmployeeEmptyListItem(itemViewModel, object : EmployeeEmptyListItem.EventListener {
            override fun onRefresh() {
                viewModel.onRefreshed()
            }
        })
    }

    private fun createLoading(itemViewModel: EmployeeLoadingItemViewModel): EmployeeLoadingListItem {
        return EmployeeLoadingListItem(itemViewModel)
    }

    private fun setNextPageListener() {
        binding.rvEmployee.setNextPageListener(
            {
                // Fires when there is more than one row and the last row is visible. For example,
                // with 10 rows, a last visible position of 9 triggers onLoadMore, while 8 does
                // not.
                adapters.itemCount > 1 && layoutManager?.findLastVisibleItemPosition() == adapters.itemCount.orZero() - 1
            }, {
                viewModel.onLoadMore()
            }
        )
    }
}
