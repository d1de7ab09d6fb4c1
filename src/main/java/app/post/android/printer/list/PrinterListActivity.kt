/*
 * Shows the saved printers for one printing type and lets the user add, connect, disconnect,
 * configure, delete or test-print them. Three view models publish LiveData, and the observers
 * registered in onCreate turn each emission into UI or into a PrinterManager call. PrinterManager
 * reports back through the three callback interfaces this activity implements; each callback moves
 * to the UI thread and forwards its result to a view model, whose next emission closes the loop.
 * Loading the list starts in onStart, which leads to onGetBondedPrinters when the permission
 * result allows it. The bt bonded lookup runs first, and the usb lookup starts only after
 * searchingBondedBTDeviceFinish emits.
 */
package app.post.android.printer.list

import android.Manifest
import android.app.Activity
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
import androidx.core.text.HtmlCompat

import app.post.android.R
import app.post.android.core.extension.handleBluetoothStateEnable
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.isActivityGone
import app.post.android.core.extension.isTabletMode
import app.post.android.core.extension.onRequestBluetoothAndroid12Permission
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.extension.openURL
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityPrinterListBinding
import app.post.android.printer.PrinterConnectionViewModel
import app.post.android.printer.PrintingViewModel
import app.post.android.printer.add.bt.PrinterBTGuidelineActivity
import app.post.android.printer.add.usb.PrinterUSBGuidelineDialog
import app.post.android.printer.add.usb.entity.DialogUSBGuidelineEntity
import app.post.android.printer.add.wifi.PrinterWifiSearchActivity
import app.post.android.printer.add.wifi.dialog.PrinterWifiInputDialog
import app.post.android.printer.add.wifi.dialog.entity.DialogWifiInputEntity
import app.post.android.printer.config.PrinterConfigActivity
import app.post.android.printer.entity.PrintDataEntity
import app.post.android.printer.extension.doConnect
import app.post.android.printer.extension.doPrint
import app.post.android.printer.extension.getBonded
import app.post.data.core.config.Config
import app.post.design.common.ListBottomSheet
import app.post.design.common.ListDialog
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.PrinterConnectionDialog
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import app.post.printer.extension.enableBluetooth
import app.post.printer.extension.enableWifi
import app.post.printer.manager.PrinterManager
import app.post.printer.model.PrinterDevice
import app.post.android.printer.list.listitem.PrinterListEmptyListItem
import app.post.android.printer.list.listitem.PrinterListHeaderItem
import app.post.android.printer.list.listitem.PrinterListItem
import app.post.android.printer.list.listitem.PrinterListLoadingListItem

import com.belviria.kit.Const
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implementing the three PrinterManager callbacks lets the activity pass itself as the listener to
 * doConnect, doPrint and getBonded, so every printer result arrives through the overrides further
 * down.
 */
class PrinterListActivity :
    AppCompatActivity(),
    PrinterManager.PrintCallback,
    PrinterManager.ConnectCallback,
    PrinterManager.BondedCallback {

    /**
     * Spinner for connect and disconnect work, driven by
     * viewModelPrinterConnection.shouldShowLoading; it stays null until onCreate assigns it.
     */
    private var loading: ProgressDialog? = null
    /**
     * Separate spinner for printing, driven by viewModelPrinting.shouldShowLoading and titled with
     * loading_printer_title.
     */
    private var loadingPrinter: ProgressDialog? = null

    /**
     * Read once from the launch intent; a missing extra becomes the empty string, which takes the
     * else branch of the title and is still passed unchanged to every view model call.
     */
    private val printingType by lazy { intent.getStringExtra(PRINTING_TYPE) ?: "" }
    /**
     * One adapter holds all four row kinds (loading, header, printer, empty); populate replaces
     * its contents on each shouldShowData emission.
     */
    private val adapters = FastItemAdapter<IItem<*>>()
    internal val viewModel: PrinterListViewModel by viewModel()
    private val viewModelPrinting: PrintingViewModel by viewModel()
    private val viewModelPrinterConnection: PrinterConnectionViewModel by viewModel()

    /**
     * Shared PrinterManager used for connecting, printing and bonded-device lookups; internal so
     * code in the same module can reach it.
     */
    internal val printerManager: PrinterManager by inject()
    /**
     * Read only for the enable_revamp_printer_v2 flag, which picks which Wi-Fi add flow opens.
     */
    private val firebaseConfig: Config by inject()

    /**
     * NONE is enough because the binding is touched only from the main thread; the first access in
     * setContentView inflates the layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPrinterListBinding.inflate(layoutInflater) }

    companion object {
        /**
         * Builds the launch intent with the printing type attached; for example "bill" later gives
         * a title made of title_printer_list, a space and printing_type_bill.
         */
        fun getIntent(context: Context, printingType: String): Intent {
            val intent = Intent(context, PrinterListActivity::class.java)
            intent.putExtra(PRINTING_TYPE, printingType)

            return intent
        }

        private const val PRINTING_TYPE = "PRINTING_TYPE"
        const val TAG = "PrinterListActivity"
    }

    /**
     * Running the check in onStart instead of onCreate repeats the permission check and list
     * reload each time the screen becomes visible again, for instance after returning from the
     * Bluetooth guideline or config screen.
     */
    override fun onStart() {
        super.onStart()
        checkBluetoothPermissionAndroid12()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        // initLoading is called on the current nullable field, and its result replaces the field.
        loading = loading.initLoading(this)
        loadingPrinter = loadingPrinter.initLoading(this, getString(R.string.loading_printer_title), R.color.white)

        // Only "bill", "shift" and "checker" add a suffix; any other value, including the empty
        // default, shows the plain title.
        setTitle(
            when (printingType) {
                "bill" -> "${resources.getString(R.string.title_printer_list)} ${resources.getString(R.string.printing_type_bill)}"
                "shift" -> "${resources.getString(R.string.title_printer_list)} ${resources.getString(R.string.printing_type_shift)}"
                "checker" -> "${resources.getString(R.string.title_printer_list)} ${resources.getString(R.string.printing_type_checker)}"
                else -> resources.getString(R.string.title_printer_list)
            }
        )

        binding.rvPrinter.let {
            it.adapter = adapters
            // Removing the item animator means rows swap without change animations when
            // performUpdates applies a new list.
            it.itemAnimator = null
        }

        binding.tvCompatiblePrinter.setOnSingleClickListener {
            openURL(resources.getString(R.string.link_compatible_printer))
        }

        binding.btnAddPrinter.setOnSingleClickListener {
            viewModel.onAddNewPrinter()
        }

        // Handle Printing
        viewModelPrinting.shouldShowErrorPrinting.observe(this) {
            // Each emission carries a string resource ID; null emissions are ignored so that a
            // cleared value shows nothing.
            it?.let { integer -> showSnackbar(resources.getString(integer)) }
        }
        viewModelPrinting.shouldShowSuccessPrinting.observe(this) {
            it?.let { integer -> showSnackbarSuccess(resources.getString(integer)) }
        }
        viewModelPrinting.shouldShowLoading.observe(this) {
            it?.let { isLoading -> loadingPrinter?.showLoading(isLoading) }
        }
        // Both branches request location permission before printing. Bluetooth printers first call
        // enableBluetooth and wait a second before that request, while every other printer type
        // asks at once.
        viewModelPrinting.mapPrintDataSuccess.observe(this) {
            if (it.selectedDevice?.printerType == "bt") {
                // enable bluetooth if service not active
                enableBluetooth()

                // Add a 1-second delay before performing the bluetooth operation
                Handler(Looper.getMainLooper()).postDelayed({
                    // The posted runnable is never cancelled, so this guard stops it from touching
                    // the activity when isActivityGone reports true.
                    if (this@PrinterListActivity.isActivityGone()) return@postDelayed
                    checkLocationPermission(it)
                }, 1000) // 1000 milliseconds = 1 second
            } else {
                checkLocationPermission(it)
            }
        }

        // Handle Connection
        viewModelPrinterConnection.shouldConnectPrinter.observe(this) {
            // first is the printer's type and second its ID (the IP address for Wi-Fi). This
            // activity receives the connection callbacks.
            it?.let { pair ->
                printerManager.doConnect(pair.first, pair.second, this)
            }
        }
        // Connection errors arrive as string resource IDs, the same way as printing errors.
        viewModelPrinterConnection.shouldShowErrorConnecting.observe(this) {
            it?.let { integer -> showSnackbar(resources.getString(integer)) }
        }
        viewModelPrinterConnection.shouldShowErrorMaxConnection.observe(this) {
            // The emitted string is passed into PrinterConnectionDialog, and the dialog is shown
            // as soon as the value arrives.
            it?.let { s -> PrinterConnectionDialog.getInstance(this, isTabletMode(), s).show() }
        }
        viewModelPrinterConnection.shouldShowSuccessConnecting.observe(this) {
            // pair.second fills the message placeholder. A non-empty manualIPAddress gives the
            // "added" text and a full reload through onGetBondedPrinters; otherwise only the entry
            // for pair.first is reloaded.
            it?.let { pair ->
                val message = if (viewModelPrinterConnection.manualIPAddress.isNotEmpty())
                    String.format(resources.getString(R.string.added_printer_success), pair.second)
                else
                    String.format(resources.getString(R.string.connection_printer_success), pair.second)
                showSnackbarSuccess(message)

                if ((viewModelPrinterConnection.manualIPAddress.isNotEmpty()))
                    viewModel.onGetBondedPrinters(printingType)
                else
                    viewModel.onReloadPrinterConnection(pair.first)
            }
        }
        viewModelPrinterConnection.shouldShowErrorDisconnecting.observe(this) {
            it?.let { integer -> showSnackbar(resources.getString(integer)) }
        }
        viewModelPrinterConnection.shouldShowSuccessDisconnecting.observe(this) {
            // The emitted value identifies the printer to refresh, and the false argument is
            // passed to onReloadPrinterConnection.
            it?.let { s ->
                showSnackbarSuccess(resources.getString(R.string.disconnected_printer_success))
                viewModel.onReloadPrinterConnection(s, false)
            }
        }
        viewModelPrinterConnection.shouldShowLoading.observe(this) {
            this.loading?.showLoading(it)
        }

        // Handle ViewModel
        viewModel.shouldShowData.observe(this) { itemViewModels ->
            populate(itemViewModels)
        }
        // A positive first value hides the compatible-printer panel, shows the configure panel and
        // lets second decide whether the main panel is visible. A zero or negative first value
        // shows the compatible-printer link as HTML and always shows the main panel.
        viewModel.shouldShowDataGuideline.observe(this) { pair ->
            pair?.let {
                if (pair.first > 0) {
                    binding.clCompatiblePrinter.gone()
                    binding.clConfigurePrinter.visible()

                    if (pair.second)
                        binding.clMainPrinter.visible()
                    else
                        binding.clMainPrinter.gone()

                } else {
                    binding.tvCompatiblePrinter.text = HtmlCompat.fromHtml(resources.getString(R.string.label_compatible_printer), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    binding.clCompatiblePrinter.visible()
                    binding.clConfigurePrinter.gone()

                    binding.clMainPrinter.visible()
                }

            }
        }
        // Starts the bt half of the bonded-device lookup, using the same enable-then-wait pattern
        // as printing; its result returns through printerBondedFound.
        viewModel.shouldGetBondedPrinter.observe(this) {
            it?.let {
                // enable bluetooth if service not active
                enableBluetooth()

                // Add a 1-second delay before performing the bluetooth operation
                Handler(Looper.getMainLooper()).postDelayed({
                    if (this@PrinterListActivity.isActivityGone()) return@postDelayed
                    printerManager.getBonded("bt", this@PrinterListActivity)
                }, 1000) // 1000 milliseconds = 1 second
            }
        }
        // The emitted value is cast to Throwable before it is handed to the shared error handler.
        viewModel.shouldShowError.observe(this) {
            handleCommonError(it as Throwable)
        }
        viewModel.shouldShowDeleteSuccess.observe(this) {
            showSnackbarSuccess(resources.getString(R.string.msg_printer_delete_success))
        }
        // The usb lookup is chained here, so it starts only after the bt results have been
        // processed.
        viewModel.searchingBondedBTDeviceFinish.observe(this) {
            it?.let { printerManager.getBonded("usb", this) }
        }

        // Offers the connection types; tablets get a ListDialog and phones get a ListBottomSheet,
        // and both send the chosen string to goToAddPrinterPage.
        viewModel.shouldShowAddPrinter.observe(this) { itemViewModels ->
            if (isTabletMode())  {
                ListDialog.getInstance(
                    this,
                    getString(R.string.label_choose_printer_connection_type),
                    itemViewModels,
                    false,
                    listener = object : ListDialog.EventListener {
                        override fun onClicked(selectionType: String) {
                            goToAddPrinterPage(selectionType)
                        }
                    }
                ).show()
            } else {
                ListBottomSheet.getInstance(
                    getString(R.string.label_choose_printer_connection_type),
                    itemViewModels,
                    false,
                    listener = object : ListBottomSheet.EventListener {
                        override fun onClicked(selectionType: String) {
                            goToAddPrinterPage(selectionType)
                        }
                    }
                ).show(supportFragmentManager, ListBottomSheet.TAG)
            }

        }
        // Per-printer action menu; itemEntity.localID is captured in the listener so the chosen
        // action applies to the printer that was tapped.
        viewModel.shouldShowSelectPrinter.observe(this) { itemEntity ->
            if (isTabletMode())  {
                ListDialog.getInstance(
                    this,
                    itemEntity.selectedPrinter,
                    itemEntity.printerModels,
                    false,
                    false,
                    object : ListDialog.EventListener {
                        override fun onClicked(selectionType: String) {
                            goToSelectPrinter(selectionType, itemEntity.localID)
                        }
                    }
                ).show()
            } else {
                ListBottomSheet.getInstance(
                    itemEntity.selectedPrinter,
                    itemEntity.printerModels,
                    false,
                    false,
                    object : ListBottomSheet.EventListener {
                        override fun onClicked(selectionType: String) {
                            goToSelectPrinter(selectionType, itemEntity.localID)
                        }
                    }
                ).show(supportFragmentManager, ListBottomSheet.TAG)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded to the shared handler, which dispatches them to the
        // callback blocks registered through onRequestPermission. An example is request code 10002
        // in checkLocationPermission.
        this@PrinterListActivity.handleRequestPermission(requestCode, permissions, grantResults)
    }

    /**
     * The print runs only inside onGranted, so doPrint never starts without the location
     * permission. A denial shows a toast, and a permanent denial offers a dialog that opens this
     * app's system settings page.
     */
    private fun checkLocationPermission(printData: PrintDataEntity) {
        this@PrinterListActivity.onRequestPermission(
            permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            requestCode = Const.ASK_PERMISSION,
        ) {
                onGranted {
                    printerManager.doPrint(printData, this@PrinterListActivity)
                }
                onDenied {
                    Toast.makeText(this@PrinterListActivity, resources.getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
                }
                onPermanentDenied {
                    ConfirmationDialog.getInstance(
                        this@PrinterListActivity,
                        ConfirmationDialogViewEntity(
                            title = String.format(resources.getString(R.string.permission_permanently_denied_title, "Location")),
                            description = resources.getString(R.string.permission_permanently_denied_desc),
                            textButtonCancel = resources.getString(R.string.label_cancel),
                            textButtonConfirm = resources.getString(R.string.label_open),
                            onButtonConfirmClick = {
                                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)), null)
                            }
                        )
                    ).show()
                }
        }
    }

    /**
     * The list is reloaded when permission is granted and Bluetooth is on, and also when
     * permission is denied. The only branch without a reload is granted with Bluetooth off, which
     * shows a snackbar instead.
     */
    private fun checkBluetoothPermissionAndroid12() {
        onRequestBluetoothAndroid12Permission(
            onGranted = {
                handleBluetoothStateEnable(
                    onEnable = {
                        viewModel.onGetBondedPrinters(printingType)
                    },
                    onDisable = {
                        showSnackbar(resources.getString(R.string.label_bluetooth_not_activated))
                    }
                )
            },
            onDenied = {
                viewModel.onGetBondedPrinters(printingType)
            }
        )
    }

    /**
     * Results for "bt" go to getSavedPrinterData; any other type is forwarded to
     * onBondedPrintersFound labelled "usb", whatever printerType actually was.
     */
    override fun printerBondedFound(printerDevices: List<PrinterDevice>, printerType: String) {
        if (printerType == "bt") {
            viewModel.getSavedPrinterData(printerDevices)
        } else {
            viewModel.onBondedPrintersFound(printerDevices, "usb")
        }
    }

    /**
     * runOnUiThread lets PrinterManager call from any thread. The guard drops results that arrive
     * once isActivityGone reports true, which keeps them away from destroyed views.
     */
    override fun connectSuccess() {
        runOnUiThread {
            if (this@PrinterListActivity.isActivityGone()) return@runOnUiThread
            viewModelPrinterConnection.connectionSuccess()
        }
    }

    /**
     * A permission-type connect result only stops the spinner and shows no message.
     */
    override fun connectPermission() {
        runOnUiThread {
            if (this@PrinterListActivity.isActivityGone()) return@runOnUiThread
            viewModelPrinterConnection.shouldShowLoading.postValue(false)
        }
    }

    override fun connectFailed(error: String) {
        runOnUiThread {
            if (this@PrinterListActivity.isActivityGone()) return@runOnUiThread
            viewModelPrinterConnection.connectionFailed(error)
        }
    }

    /**
     * Printing results go to viewModelPrinting, which emits the success or error snackbars
     * observed in onCreate.
     */
    override fun printSuccess() {
        runOnUiThread {
            if (this@PrinterListActivity.isActivityGone()) return@runOnUiThread
            viewModelPrinting.printSuccess(true)
        }
    }

    override fun printFailed(error: String) {
        runOnUiThread {
            if (this@PrinterListActivity.isActivityGone()) return@runOnUiThread
            viewModelPrinting.printFailed(error)
        }
    }

    /**
     * Any selection string outside these five cases does nothing. Request code 1001 for "config"
     * is the one onActivityResult checks to show the config-success snackbar.
     */
    internal fun goToSelectPrinter(selectionType: String, printerLocalID: String) {
        when (selectionType) {
            "config" -> {
                startActivityForResult(PrinterConfigActivity.getIntent(this, printerLocalID, printingType), 1001)
            }

            "delete" -> {
                viewModel.deletePrinter(printerLocalID)
            }

            "disconnect" -> {
                viewModelPrinterConnection.disconnectPrinter(printerLocalID, printingType)
            }

            "connect" -> {
                viewModelPrinterConnection.connectPrinter(printerLocalID, printingType)
            }

            "test_print" -> {
                viewModelPrinting.onPreparePrint(printingType, printerLocalID, isTestPrint = true)
            }
        }
    }

    /**
     * Unknown types do nothing. Closing the usb guideline reruns
     * checkBluetoothPermissionAndroid12, so the list reloads whenever the permission result allows
     * it and a newly attached printer can show up.
     */
    internal fun goToAddPrinterPage(printerType: String) {
        when (printerType) {
            "bt" -> {
                startActivity(PrinterBTGuidelineActivity.getIntent(this))
            }
            "usb" -> {
                PrinterUSBGuidelineDialog.getInstance(
                    context = this@PrinterListActivity,
                    isTablet = isTabletMode(),
                    attr = DialogUSBGuidelineEntity(
                        onClose = {
                            // Check Bluetooth Permission for Android API 31 and higher
                            checkBluetoothPermissionAndroid12()
                        }
                    )
                ).show()
            }
            "wifi" -> {
                // true is the default passed for the flag, so the manual IP dialog is chosen
                // unless config returns false; otherwise the Wi-Fi search screen opens.
                if (firebaseConfig.getBoolean("enable_revamp_printer_v2", true)) {
                    // enable wifi if service not active
                    enableWifi()

                    PrinterWifiInputDialog.getInstance(
                        context = this@PrinterListActivity,
                        isTablet = isTabletMode(),
                        attr = DialogWifiInputEntity { message ->
                            if (message.isNotEmpty())
                                // Blank input is ignored; a non-empty address starts a manual-IP
                                // connection whose success is handled by the
                                // shouldShowSuccessConnecting observer.
                                viewModelPrinterConnection.connectManualIPPrinter(printingType, message)
                        }
                    ).show()
                } else {
                    startActivity(PrinterWifiSearchActivity.getIntent(this@PrinterListActivity, printingType))
                }
            }
        }
    }

    /**
     * The when has no else branch, so it must cover every subtype of PrinterListViewModelType; a
     * new subtype fails to compile until a factory is added here.
     */
    private fun populate(itemViewModels: List<PrinterListViewModelType>) {
        val items = itemViewModels.map {
            when (it) {
                is PrinterListLoadingViewModel -> createLoading(it)
                is PrinterListItemViewModel -> createItem(it)
                is PrinterListHeaderViewModel -> createHeader(it)
                is PrinterListEmptyViewModel -> createEmpty(it)
            }
        }
        adapters.performUpdates(items)
    }

    /**
     * A tap on a Wi-Fi printer calls enableWifi before passing the local ID to
     * onShowSelectionPrinter; other printer types pass the ID straight through.
     */
    private fun createItem(itemViewModel: PrinterListItemViewModel) = PrinterListItem(
        itemViewModel,
        object : PrinterListItem.EventListener {
            override fun onClick(printerLocalID: String, printerType: String) {
                // enable wifi if service not active
                if (printerType == "wifi")
                    enableWifi()

                viewModel.onShowSelectionPrinter(printerLocalID)
            }
        }
    )

    private fun createHeader(itemViewModel: PrinterListHeaderViewModel) = PrinterListHeaderItem(itemViewModel)

    private fun createEmpty(itemViewModel: PrinterListEmptyViewModel) = PrinterListEmptyListItem(itemViewModel)

    private fun createLoading(itemViewModel: PrinterListLoadingViewModel) = PrinterListLoadingListItem(itemViewModel)

    /**
     * Adds the refresh action, which onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refresh_printer, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            // Refresh reuses the onStart path, so the permission check runs again before any
            // reload.
            R.id.item_refresh -> {
                checkBluetoothPermissionAndroid12()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only an OK result from the config screen shows a message; cancelled results and other
     * request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            showSnackbarSuccess(resources.getString(R.string.msg_printer_config_success))
        }
    }
}
