/*
 * Lets the user search for Wi-Fi printers and connect to the one they pick for a given printing
 * type, linking a search view model and a connection view model to the printer manager. onCreate
 * reads the printing type, attaches the list adapter and observes both view models. The search
 * view model asks for a scan, the manager's callback feeds found devices back, and each emitted
 * list is rebuilt into adapter items. A tapped item goes through onSelectPrinter, then
 * connectPrinter, then doConnect, and the connect callbacks return on the UI thread to the
 * connection view model, whose success event reaches onConnectSuccess.
 */
package app.post.android.printer.add.wifi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.isActivityGone
import app.post.android.core.extension.showSnackbar
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityPrinterWifiSearchBinding
import app.post.android.printer.PrinterConnectionViewModel
import app.post.android.printer.add.wifi.listitem.PrinterWifiSearchEmptyListItem
import app.post.android.printer.add.wifi.listitem.PrinterWifiSearchHeaderListItem
import app.post.android.printer.add.wifi.listitem.PrinterWifiSearchListItem
import app.post.android.printer.add.wifi.listitem.PrinterWifiSearchLoadingListItem
import app.post.android.printer.extension.doConnect
import app.post.android.printer.extension.getAvailable
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.printer.manager.PrinterManager
import app.post.printer.model.PrinterDevice
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrinterWifiSearchActivity : AppCompatActivity(), PrinterManager.ConnectCallback,
    PrinterManager.AvailableCallback {

    companion object {
        /**
         * Extra key written by getIntent and read back in onCreate, so both must use this same
         * constant.
         */
        private const val PRINTING_TYPE = "PRINTING_TYPE"

        fun getIntent(
            context: Context,
            printingType: String,
        ) = Intent(context, PrinterWifiSearchActivity::class.java).apply {
            putExtra(PRINTING_TYPE, printingType)
        }

        const val TAG = "PrinterWifiSearchActivity"
    }

    private var loading: ProgressDialog? = null
    /**
     * Stays empty until onCreate copies the extra, then is reused by the refresh menu item and
     * when connecting.
     */
    private var printingType: String = ""
    private var adapters: FastItemAdapter<IItem<*>> = FastItemAdapter()
    private val viewModel: PrinterWifiSearchViewModel by viewModel()
    private val viewModelPrinterConnection: PrinterConnectionViewModel by viewModel()
    private val printerManager: PrinterManager by inject()
    /**
     * No locking is used, since the binding is only touched from main-thread lifecycle calls.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPrinterWifiSearchBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        // A missing extra becomes an empty string rather than null.
        printingType = intent.getStringExtra(PRINTING_TYPE).orEmpty()
        loading = loading.initLoading(this)

        binding.rvWifiSearch.apply {
            adapter = adapters
            // With no animator, whole-list replacements from populate are not animated item by
            // item.
            itemAnimator = null
        }

        viewModelPrinterConnection.apply {
            shouldConnectPrinter.observe(this@PrinterWifiSearchActivity) { item ->
                item?.let {
                    // The pair's first and second elements go to doConnect with this activity as
                    // the ConnectCallback, so results arrive in connectSuccess, connectPermission
                    // or connectFailed.
                    printerManager.doConnect(it.first, it.second, this@PrinterWifiSearchActivity)
                }
            }

            shouldShowErrorConnecting.observe(this@PrinterWifiSearchActivity) { err ->
                err?.let {
                    showSnackbar(resources.getString(err))
                }
            }

            shouldShowSuccessConnecting.observe(this@PrinterWifiSearchActivity) { connectedPrinter ->
                connectedPrinter?.let {
                    // Only the first element of the connected pair is passed on.
                    viewModel.onConnectSuccess(it.first)
                }
            }

            // Both view models drive the same loading dialog, so either one can show or hide it.
            shouldShowLoading.observe(this@PrinterWifiSearchActivity) { load ->
                load?.let {
                    loading?.showLoading(load)
                }
            }
        }

        viewModel.apply {
            onViewLoaded(printingType)

            shouldShowData.observe(this@PrinterWifiSearchActivity) { data ->
                populate(data)
            }

            shouldShowErrorConnecting.observe(this@PrinterWifiSearchActivity) { err ->
                err?.let {
                    showSnackbar(resources.getString(err))
                }
            }

            shouldGetAvailablePrinter.observe(this@PrinterWifiSearchActivity) { shouldGet ->
                shouldGet?.let {
                    // This activity is passed as the AvailableCallback, so found devices come back
                    // through printerAvailableFound.
                    printerManager.getAvailable("wifi", this@PrinterWifiSearchActivity)
                }
            }

            selectPrinterSuccess.observe(this@PrinterWifiSearchActivity) { printer ->
                printer?.let {
                    // The pair's second element is copied into a mutable list, and the last
                    // argument is fixed to true.
                    viewModelPrinterConnection.connectPrinter(it.first, printingType, it.second.toMutableList(), true)
                }
            }

            shouldGoBack.observe(this@PrinterWifiSearchActivity) { back ->
                back?.let {
                    finish()
                }
            }

            // The lambda parameter shadows the loading field, so the field is reached through the
            // qualified this.
            shouldShowLoading.observe(this@PrinterWifiSearchActivity) { loading ->
                loading?.let {
                    this@PrinterWifiSearchActivity.loading?.showLoading(it)
                }
            }
        }
    }

    override fun connectSuccess() {
        // The callback is moved onto the main thread, then dropped if isActivityGone() reports
        // true.
        runOnUiThread {
            if (isActivityGone()) return@runOnUiThread
            viewModelPrinterConnection.connectionSuccess()
        }
    }

    override fun connectPermission() {
        runOnUiThread {
            if (isActivityGone()) return@runOnUiThread
            // This only clears the loading state, and postValue delivers it on a later main-thread
            // pass.
            viewModelPrinterConnection.shouldShowLoading.postValue(false)
        }
    }

    override fun connectFailed(error: String) {
        runOnUiThread {
            if (isActivityGone()) return@runOnUiThread
            viewModelPrinterConnection.connectionFailed(error)
        }
    }

    override fun printerAvailableFound(printerDevices: List<PrinterDevice>) {
        // The devices are passed straight to the view model without switching threads, unlike the
        // connect callbacks.
        viewModel.onAvailablePrintersFound(printerDevices)
    }

    private fun populate(items: List<PrinterWifiSearchViewModelType>) {
        val adapterItems = items.map {
            // The when is used as an expression with no else, so these four branches must cover
            // every subtype, and a new subtype will not compile until a branch is added here.
            when (it) {
                is PrinterSearchLoadingViewModel -> {
                    createLoading(it)
                }
                is PrinterSearchItemViewModel -> {
                    createItem(it)
                }
                is PrinterSearchHeaderItemViewModel -> {
                    createHeader(it)
                }
                is PrinterSearchEmptyViewModel -> {
                    createEmpty(it)
                }
            }
        }

        adapters.performUpdates(adapterItems)
    }

    private fun createItem(itemViewModel: PrinterSearchItemViewModel): PrinterWifiSearchListItem {
        return PrinterWifiSearchListItem(itemViewModel, object : PrinterWifiSearchListItem.EventListener {
            override fun onClick(printerLocalID: String) {
                // The selection result comes back through selectPrinterSuccess, which starts the
                // connection.
                viewModel.onSelectPrinter(printerLocalID)
            }
        })
    }

    private fun createHeader(itemViewModel: PrinterSearchHeaderItemViewModel): PrinterWifiSearchHeaderListItem {
        return PrinterWifiSearchHeaderListItem(itemViewModel)
    }

    private fun createEmpty(itemViewModel: PrinterSearchEmptyViewModel): PrinterWifiSearchEmptyListItem {
        return PrinterWifiSearchEmptyListItem(itemViewModel)
    }

    private fun createLoading(itemViewModel: PrinterSearchLoadingViewModel): PrinterWifiSearchLoadingListItem {
        return PrinterWifiSearchLoadingListItem(itemViewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refresh_printer, menu)
        // Returning true makes the refresh menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == android.R.id.home -> onBackPressed()
            // Refresh repeats the initial load with the same printing type.
            item.itemId == R.id.item_refresh -> viewModel.onViewLoaded(printingType)
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }
}
