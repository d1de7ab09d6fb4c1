/*
 * Shows one shift as a list, either as a sales detail or as a full shift report, and prints that
 * report on request. onCreate reads the intent extras once into shiftID, isFullReport and
 * incomeSimulation, and hands them to ShiftDetailViewModel on first load and on every
 * pull-to-refresh. Each list emitted by shouldShowData is turned into FastAdapter items in
 * populate, and expand clicks on headers go back to the view model. Printing starts from the menu,
 * passes through PrintingViewModel and the mapPrintDataSuccess observer, then a location
 * permission check, then PrinterManager, whose callbacks return on the main thread to
 * PrintingViewModel.
 */
package app.post.android.shift.detail

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.ShiftEndPrintPayloadBuilder
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.isActivityGone
import app.post.android.core.extension.isTabletMode
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityShiftDetailV3Binding
import app.post.android.printer.PrintingViewModel
import app.post.android.printer.entity.PrintDataEntity
import app.post.android.printer.extension.doPrint
import app.post.android.shift.detail.listitem.ShiftDetailContentListItem
import app.post.android.shift.detail.listitem.ShiftDetailEmptyListItem
import app.post.android.shift.detail.listitem.ShiftDetailHeaderListItem
import app.post.android.shift.detail.listitem.ShiftDetailHeadlineListItem
import app.post.android.shift.detail.listitem.ShiftDetailLoadingListItem
import app.post.android.shift.detail.model.ShiftIncomeSimulation
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.manage_shift_info.ShiftInfoBottomSheet
import app.post.design.manage_shift_info.ShiftInfoDialog
import app.post.printer.extension.enableBluetooth
import app.post.printer.manager.PrinterManager
import com.belviria.kit.Const
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShiftDetailActivity : AppCompatActivity(), PrinterManager.PrintCallback {
    companion object {
        const val TAG = "ShiftDetailActivity"

        const val SHIFT_ID = "SHIFT_ID"
        const val IS_FULL_REPORT = "IS_FULL_REPORT"

        // Simulasi pendapatan saat report shift
        const val ENABLE_INCOME_SIMULATION = "ENABLE_INCOME_SIMULATION"
        const val CASH_INCOME_SIMULATION = "CASH_INCOME_SIMULATION"
        const val CASHLESS_INCOME_SIMULATION = "CASHLESS_INCOME_SIMULATION"

        /**
         * Builds a plain launch intent. With the default isFullReport of false the screen is
         * titled as a sales detail and shows no print or help menu.
         */
        fun getIntent(context: Context, shiftId: String, isFullReport: Boolean = false): Intent =
            Intent(context, ShiftDetailActivity::class.java).apply {
                putExtra(SHIFT_ID, shiftId)
                putExtra(IS_FULL_REPORT, isFullReport)
            }

        /**
         * Builds a launch intent that always opens a full report with the income simulation
         * switched on, carrying the cash and cashless amounts to simulate.
         */
        fun getIncomeSimulationIntent(
            context: Context,
            shiftId: String,
            cash: Double,
            cashless: Double,
        ): Intent =
            Intent(context, ShiftDetailActivity::class.java).apply {
                putExtra(SHIFT_ID, shiftId)
                putExtra(IS_FULL_REPORT, true)
                putExtra(ENABLE_INCOME_SIMULATION, true)
                putExtra(CASH_INCOME_SIMULATION, cash)
                putExtra(CASHLESS_INCOME_SIMULATION, cashless)
            }
    }

    /**
     * Holds every row of the shift list. populate replaces its whole contents on each emission
     * from the view model.
     */
    private var adapters: FastItemAdapter<IItem<*>> = FastItemAdapter()

    private val viewModel by viewModel<ShiftDetailViewModel>()
    private var shiftID: String = ""
    private var isFullReport: Boolean = false
    private var incomeSimulation: ShiftIncomeSimulation? = null
    /**
     * Lazy with no locking, because the binding is first touched in onCreate and is only used on
     * the main thread after that.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityShiftDetailV3Binding.inflate(layoutInflater) }
    private val viewModelPrinting by viewModel<PrintingViewModel>()
    /**
     * Stays null until onCreate assigns it through initLoading. Its calls use a safe call so a
     * null dialog is skipped.
     */
    private var loadingPrinter: ProgressDialog? = null

    internal val printerManager by inject<PrinterManager>()

    private val analyticManager by inject<AnalyticManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        forceOrientation()

        initToolbar()

        loadingPrinter = loadingPrinter.initLoading(
            this,
            getString(R.string.loading_printer_title),
            R.color.white,
        )

        // A missing SHIFT_ID extra becomes an empty string rather than null, so the view model
        // always gets a non-null id.
        shiftID = intent.getStringExtra(SHIFT_ID).orEmpty()
        isFullReport = intent.getBooleanExtra(IS_FULL_REPORT, false)
        // Always built, even when the screen was started through getIntent. In that case it holds
        // isEnabled false and both amounts at 0.0, so incomeSimulation is never null after this
        // point.
        incomeSimulation = ShiftIncomeSimulation(
            isEnabled = intent.getBooleanExtra(ENABLE_INCOME_SIMULATION, false),
            cashAmount = intent.getDoubleExtra(CASH_INCOME_SIMULATION, 0.0),
            cashlessAmount = intent.getDoubleExtra(CASHLESS_INCOME_SIMULATION, 0.0),
        )

        supportActionBar?.apply {
            title = if (isFullReport) {
                resources.getString(R.string.label_shift_report_detail)
            } else {
                resources.getString(R.string.label_shift_sales_detail)
            }
        }

        with(binding) {
            rvShift.apply {
                adapter = adapters
                // The animator is removed entirely on the next line, so list replacements appear
                // without any animation.
                itemAnimator?.changeDuration = 0
                itemAnimator = null
            }

            srlShiftDetail.apply {
                setOnRefreshListener {
                    // A refresh repeats the first load with the same three arguments. The spinner
                    // is stopped in populate once new data arrives, not here.
                    viewModel.onViewLoaded(shiftID, isFullReport, incomeSimulation)
                }
            }
        }

        viewModel.apply {
            onViewLoaded(shiftID, isFullReport, incomeSimulation)

            shouldShowData.observe(this@ShiftDetailActivity) {
                populate(it)
            }

            shouldShowError.observe(this@ShiftDetailActivity) {
                handleCommonError(it as Throwable)
            }
        }

        // The printing LiveData carry string resource ids. Null emissions are ignored instead of
        // being shown as text.
        viewModelPrinting.shouldShowErrorPrinting.observe(
            this@ShiftDetailActivity,
            Observer {
                it?.let {
                    showSnackbar(resources.getString(it))
                }
            },
        )

        viewModelPrinting.shouldShowSuccessPrinting.observe(
            this@ShiftDetailActivity,
            Observer {
                it?.let {
                    showSnackbarSuccess(resources.getString(it))
                }
            },
        )

        viewModelPrinting.shouldShowLoading.observe(
            this@ShiftDetailActivity,
            Observer {
                it?.let { show ->
                    loadingPrinter?.showLoading(show)
                }
            },
        )

        viewModelPrinting.mapPrintDataSuccess.observe(
            this@ShiftDetailActivity,
            Observer {
                // A null selectedDevice or any type other than "bt" skips the Bluetooth step and
                // goes straight to the permission check.
                when (it.selectedDevice?.printerType) {
                    "bt" -> {
                        enableBluetooth()

                        // Give Bluetooth time to come up before printing
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                // The delayed task can run after the user has left the screen.
                                // When isActivityGone reports true the print is dropped rather
                                // than started on a dead activity.
                                if (isActivityGone()) return@postDelayed
                                checkLocationPermission(it)
                            },
                            1000,
                        )
                    }
                    else -> {
                        checkLocationPermission(it)
                    }
                }
            },
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The framework result is forwarded to handleRequestPermission. The location request in
        // checkLocationPermission uses Const.ASK_PERMISSION as its request code.
        this.handleRequestPermission(
            requestCode,
            permissions,
            grantResults,
        )
    }

    /**
     * Requests fine and coarse location before every print. Only the granted branch reaches the
     * printer.
     */
    private fun checkLocationPermission(data: PrintDataEntity) {
        this.onRequestPermission(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            Const.ASK_PERMISSION,
        ) {
            onGranted {
                // Passes this activity as the PrintCallback, so the outcome comes back through
                // printSuccess or printFailed.
                printerManager.doPrint(data, this@ShiftDetailActivity)
            }

            onDenied {
                Toast.makeText(
                    this@ShiftDetailActivity,
                    resources.getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT,
                ).show()
            }

            onPermanentDenied {
                val title = String.format(
                    resources.getString(R.string.permission_permanently_denied_title, "Location"),
                )
                val message = resources.getString(R.string.permission_permanently_denied_desc)
                val negativeButtonText = resources.getString(R.string.label_cancel)
                val positiveButtonText = resources.getString(R.string.label_open)

                // For a permanent denial the system dialog can no longer be shown. Confirming this
                // dialog opens the app details settings page for this package, where the user can
                // grant location by hand.
                ConfirmationDialog.getInstance(
                    this@ShiftDetailActivity,
                    ConfirmationDialogViewEntity(
                        title = title,
                        description = message,
                        textButtonCancel = negativeButtonText,
                        textButtonConfirm = positiveButtonText,
                        onButtonConfirmClick = {
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null),
                                ),
                                null,
                            )
                        },
                    ),
                ).show()
            }
        }
    }

    /**
     * The printer may report from another thread. The result is posted to the UI thread and
     * discarded if the activity is already gone, before PrintingViewModel updates its LiveData.
     */
    override fun printSuccess() {
        runOnUiThread {
            if (isActivityGone()) return@runOnUiThread
            viewModelPrinting.printSuccess()
        }
    }

    override fun printFailed(error: String) {
        runOnUiThread {
            if (isActivityGone()) return@runOnUiThread
            viewModelPrinting.printFailed(error)
        }
    }

    /**
     * The when is used as a value and has no else branch, so ShiftDetailItemViewModelType must be
     * a sealed type. A new subtype will not compile until a branch and a create function are added
     * here.
     */
    private fun populate(data: List<ShiftDetailItemViewModelType>) {
        val items = data.map {
            when (it) {
                is ShiftDetailContentViewModel -> createContent(it)
                is ShiftDetailHeadlineViewModel -> createHeadline(it)
                is ShiftDetailHeaderViewModel -> createHeader(it)
                is ShiftDetailEmptyViewModel -> createEmpty(it)
                is ShiftDetailLoadingViewModel -> createLoading(it)
            }
        }

        // This ends the pull-to-refresh spinner for both the first load and later refreshes.
        binding.apply { srlShiftDetail.isRefreshing = false }

        // The adapter is first emptied and then given the new items, so the new rows are never
        // laid over the rows from the previous emission.
        adapters.performUpdates(listOf())
        adapters.performUpdates(items)
    }

    private fun createContent(viewModel: ShiftDetailContentViewModel): ShiftDetailContentListItem =
        ShiftDetailContentListItem(viewModel)

    private fun createHeadline(viewModel: ShiftDetailHeadlineViewModel): ShiftDetailHeadlineListItem =
        ShiftDetailHeadlineListItem(viewModel)

    private fun createHeader(viewModel: ShiftDetailHeaderViewModel): ShiftDetailHeaderListItem =
        ShiftDetailHeaderListItem(
            viewModel,
            object : ShiftDetailHeaderListItem.EventListener {
                override fun onClickExpand(isExpand: Boolean, type: String) {
                    // This only tells the view model what changed. The list is rebuilt when the
                    // view model emits again through shouldShowData.
                    this@ShiftDetailActivity.viewModel.setExpandableContent(isExpand, type)
                }
            },
        )

    private fun createEmpty(viewModel: ShiftDetailEmptyViewModel): ShiftDetailEmptyListItem =
        ShiftDetailEmptyListItem(viewModel)

    private fun createLoading(viewModel: ShiftDetailLoadingViewModel): ShiftDetailLoadingListItem =
        ShiftDetailLoadingListItem(viewModel)

    /**
     * The print and help menus are added only for a full report. A sales detail keeps the default
     * menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return if (isFullReport) {
            menuInflater.inflate(R.menu.menu_print_shift, menu)
            menuInflater.inflate(R.menu.menu_info_shift, menu)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home is checked before the report mode, so the up arrow works for both kinds of
            // screen.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return if (isFullReport) {
            when (item.itemId) {
                R.id.item_print -> {
                    // The analytics event is logged before any print data is prepared, so it is
                    // recorded even if the print later fails.
                    analyticManager.shiftEndPrint(
                        ShiftEndPrintPayloadBuilder("shift_history"),
                    )
                    viewModelPrinting.setShiftPrintData(shiftID)
                    // Because incomeSimulation is always set in onCreate, this second call always
                    // runs after the first. It passes the simulation even when its isEnabled flag
                    // is false.
                    incomeSimulation?.let { viewModelPrinting.setShiftPrintData(shiftID, it) }
                    // The print continues in the mapPrintDataSuccess observer registered in
                    // onCreate, once that LiveData emits.
                    viewModelPrinting.onPreparePrint("shift")
                    true
                }

                R.id.item_help -> {
                    // Tablets show the shift info as a dialog and phones as a bottom sheet. Both
                    // paths consume the click.
                    if (isTabletMode()) {
                        ShiftInfoDialog.getInstance(this).show()
                    } else {
                        val bottomSheet = ShiftInfoBottomSheet()
                        bottomSheet.show(supportFragmentManager, "ShiftInfoBottomSheet")
                    }
                    true
                }

                else -> super.onOptionsItemSelected(item)
            }
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
