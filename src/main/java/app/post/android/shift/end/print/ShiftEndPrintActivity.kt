/*
 * Printing runs as a chain. The print button hands the shift id to PrintingViewModel, which sends
 * a PrintDataEntity back through mapPrintDataSuccess. The activity then switches Bluetooth on if
 * needed and asks for location permission. It passes the data to PrinterManager with itself as the
 * PrintCallback. The print result goes back to the view model on the UI thread, and the view model
 * drives the snackbars and the loading dialog. Logout takes a separate path: LogoutViewModel
 * signals shouldLoggedOut, which opens login. Both view models drive the one loading dialog.
 */
package app.post.android.shift.end.print

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.ShiftEndPrintPayloadBuilder
import app.post.android.analytics.vendor.AnalyticConstant
import app.post.android.core.extension.goToLogin
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.isActivityGone
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.databinding.ActivityShiftEndPrintBinding
import app.post.android.printer.PrintingViewModel
import app.post.android.printer.entity.PrintDataEntity
import app.post.android.printer.extension.doPrint
import app.post.android.user.logout.LogoutViewModel
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import app.post.printer.extension.enableBluetooth
import app.post.printer.manager.PrinterManager
import com.belviria.kit.Const
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shown once a shift is closed while shift printing is on: prints the closed shift's report as
 * the shift detail screen does, and logs the cashier out when they are done (or go back), as the
 * end-shift screen does when printing is off.
 */
class ShiftEndPrintActivity : AppCompatActivity(), PrinterManager.PrintCallback {
    companion object {
        const val TAG = "ShiftEndPrintActivity"
        /**
         * Key of the intent extra that holds the shift id. It is read once, in onCreate.
         */
        const val SHIFT_ID = "SHIFT_ID"

        fun getIntent(context: Context, shiftID: String): Intent =
            Intent(context, ShiftEndPrintActivity::class.java).apply {
                putExtra(SHIFT_ID, shiftID)
            }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityShiftEndPrintBinding.inflate(layoutInflater) }
    private val viewModelPrinting by viewModel<PrintingViewModel>()
    private val logoutViewModel by viewModel<LogoutViewModel>()
    private val printerManager by inject<PrinterManager>()
    private val analyticManager by inject<AnalyticManager>()

    /**
     * Stays empty if the activity was started without the SHIFT_ID extra.
     */
    private var shiftID: String = ""
    private var loading: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        // A single dialog that both the printing and the logout observers show and hide.
        loading = loading.initLoading(this)

        shiftID = intent.getStringExtra(SHIFT_ID).orEmpty()

        binding.btnPrint.setOnSingleClickListener {
            // Logged on every tap, including repeated attempts for the same shift.
            analyticManager.shiftEndPrint(ShiftEndPrintPayloadBuilder(AnalyticConstant.VALUE.SHIFT_END))
            // The shift id is set before the "shift" print is prepared. The prepared data comes
            // back through mapPrintDataSuccess, not as a return value.
            viewModelPrinting.setShiftPrintData(shiftID)
            viewModelPrinting.onPreparePrint("shift")
        }
        binding.btnLogout.setOnSingleClickListener {
            logoutViewModel.prepareLogout()
        }

        viewModelPrinting.apply {
            shouldShowErrorPrinting.observe(this@ShiftEndPrintActivity) {
                // Null values are skipped, so only a set message resource shows a snackbar.
                it?.let { showSnackbar(resources.getString(it)) }
            }
            shouldShowSuccessPrinting.observe(this@ShiftEndPrintActivity) {
                it?.let { showSnackbarSuccess(resources.getString(it)) }
            }
            shouldShowLoading.observe(this@ShiftEndPrintActivity) {
                it?.let { show -> loading?.showLoading(show) }
            }
            mapPrintDataSuccess.observe(this@ShiftEndPrintActivity) {
                // Bluetooth printers get Bluetooth switched on and a second to come up first.
                if (it.selectedDevice?.printerType == "bt") {
                    // The 1000 ms delay on the main looper gives Bluetooth time to come up before
                    // the permission check and the print.
                    enableBluetooth()
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The activity may finish during the delay. In that case the print is
                        // dropped rather than started on a dead screen.
                        if (isActivityGone()) return@postDelayed
                        checkLocationPermission(it)
                    }, 1000)
                } else {
                    // Printers that are not Bluetooth skip the delay and go straight to the
                    // permission check.
                    checkLocationPermission(it)
                }
            }
        }

        logoutViewModel.apply {
            shouldLoggedOut.observe(this@ShiftEndPrintActivity) {
                // Any non-null value leads to login. What the value holds is not used.
                it?.let { goToLogin() }
            }
            shouldShowLoading.observe(this@ShiftEndPrintActivity) {
                // Unlike the printing observer, this one passes the value on without a null check.
                loading?.showLoading(it)
            }
            shouldShowError.observe(this@ShiftEndPrintActivity) {
                handleCommonError(it as Throwable)
            }
        }
    }

    /**
     * The shift is already closed, so going back ends the session instead of reopening it.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so back does not close the screen. The user leaves only through the
        // login screen that opens after logout.
        logoutViewModel.prepareLogout()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to handleRequestPermission, the counterpart of the onRequestPermission
        // call in checkLocationPermission.
        handleRequestPermission(requestCode, permissions, grantResults)
    }

    private fun checkLocationPermission(data: PrintDataEntity) {
        // Both location permissions are requested under Const.ASK_PERMISSION. Printing starts only
        // on grant. On denial a toast is shown and nothing is printed.
        onRequestPermission(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            Const.ASK_PERMISSION,
        ) {
            // This activity is passed as the callback, so the manager reports back through
            // printSuccess and printFailed below.
            onGranted { printerManager.doPrint(data, this@ShiftEndPrintActivity) }
            onDenied {
                Toast.makeText(
                    this@ShiftEndPrintActivity,
                    resources.getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    override fun printSuccess() {
        // The result is moved to the UI thread before the view model is touched. It is dropped if
        // the activity has already gone.
        runOnUiThread {
            if (isActivityGone()) return@runOnUiThread
            viewModelPrinting.printSuccess()
        }
    }

    override fun printFailed(error: String) {
        runOnUiThread {
            // Same guard as printSuccess, so a failure reported after the screen closes is
            // ignored.
            if (isActivityGone()) return@runOnUiThread
            viewModelPrinting.printFailed(error)
        }
    }
}
