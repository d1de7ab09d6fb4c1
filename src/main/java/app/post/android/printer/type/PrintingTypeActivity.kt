/*
 * Shows the available printing types in a list that is driven by the view model's LiveData
 * streams. Each onStart and each refresh runs a Bluetooth permission check, which may call
 * viewModel.onViewLoaded. The bonded-printer observers then ask PrinterManager for "bt" or "usb"
 * devices and pass this activity as the callback. Results come back through printerBondedFound
 * into the view model, and shouldShowData then rebuilds the adapter through populate. Tapping a
 * row opens PrinterListActivity for that row's type.
 */
package app.post.android.printer.type

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.post.android.R
import app.post.android.core.extension.handleBluetoothStateEnable
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.isActivityGone
import app.post.android.core.extension.onRequestBluetoothAndroid12Permission
import app.post.android.core.extension.showSnackbar
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityPrintingTypeBinding
import app.post.android.printer.extension.getBonded
import app.post.android.printer.list.PrinterListActivity
import app.post.android.printer.type.lisitem.PrintingTypeEmptyListItem
import app.post.android.printer.type.lisitem.PrintingTypeListItem
import app.post.android.printer.type.lisitem.PrintingTypeLoadingListItem
import app.post.design.ext.forceOrientation
import app.post.printer.extension.enableBluetooth
import app.post.printer.manager.PrinterManager
import app.post.printer.model.PrinterDevice
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrintingTypeActivity : AppCompatActivity(), PrinterManager.BondedCallback {

    /**
     * A single adapter holds all three row kinds (type, loading, empty), and populate replaces its
     * contents on each data emission.
     */
    private var adapters: FastItemAdapter<IItem<*>> = FastItemAdapter()
    private val viewModel: PrintingTypeViewModel by viewModel()
    private val printerManager: PrinterManager by inject()

    /**
     * NONE is enough because the binding is only touched on the main thread, first in onCreate
     * when it is inflated for setContentView.
     */
    private val binding: ActivityPrintingTypeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPrintingTypeBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back to the screen repeats the permission check and
        // can reload the list.
        checkBluetoothPermissionAndroid12()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        binding.rvPrintingType.apply {
            adapter = adapters
            // Without an animator, swapping loading, empty and type rows is not animated.
            itemAnimator = null
        }

        viewModel.apply {

            shouldShowData.observe(this@PrintingTypeActivity, Observer(::populate))
            shouldShowError.observe(
                this@PrintingTypeActivity,
                Observer { handleCommonError(it as Throwable) }
            )

            shouldGetBTBondedPrinter.observe(
                this@PrintingTypeActivity,
                Observer {
                    // Bluetooth is enabled again on each emission, before the delayed query below.
                    enableBluetooth()

                    // Query bonded devices after a short delay so Bluetooth can come up
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({

                        // The activity may finish during the one-second delay, so the query is
                        // skipped rather than reporting back to a gone activity.
                        if (this@PrintingTypeActivity.isActivityGone()) return@postDelayed

                        // Matches found here reach printerBondedFound with printerType set to
                        // "bt".
                        printerManager.getBonded("bt", this@PrintingTypeActivity)

                    }, 1000)
                }
            )

            shouldGetUSBBondedPrinter.observe(
                this@PrintingTypeActivity,
                Observer {
                    // Unlike Bluetooth, USB needs no enabling step, so the query runs at once.
                    printerManager.getBonded("usb", this@PrintingTypeActivity)
                }
            )
        }
    }

    /**
     * Granted and enabled leads to onViewLoaded. Granted but disabled only shows a snackbar, so
     * nothing is loaded. Denied still calls onViewLoaded.
     */
    private fun checkBluetoothPermissionAndroid12() {
        this@PrintingTypeActivity.onRequestBluetoothAndroid12Permission(
            onGranted = {
                this@PrintingTypeActivity.handleBluetoothStateEnable(
                    onEnable = {
                        viewModel.onViewLoaded()
                    },
                    onDisable = {
                        this@PrintingTypeActivity.showSnackbar(
                            getString(R.string.label_bluetooth_not_activated)
                        )
                    }
                )
            },
            onDenied = {
                viewModel.onViewLoaded()
            }
        )
    }

    /**
     * This is the BondedCallback for both getBonded calls, and printerType tells the view model
     * which query the devices belong to.
     */
    override fun printerBondedFound(printerDevices: List<PrinterDevice>, printerType: String) {
        viewModel.onBondedPrintersFound(printerDevices, printerType)
    }

    /**
     * The when has no else branch, so these three cases must cover every PrintingTypeViewModelType
     * subtype for the map to build.
     */
    private fun populate(itemViewModels: List<PrintingTypeViewModelType>) {
        adapters.performUpdates(itemViewModels.map {
            when (it) {
                is PrintingTypeItemViewModel -> {
                    createItem(it)
                }
                is PrintingTypeLoadingViewModel -> {
                    createLoading(it)
                }
                is PrintingTypeEmptyViewModel -> {
                    createEmpty(it)
                }
            }
        })
    }

    private fun createItem(
        itemViewModel: PrintingTypeItemViewModel,
    ): PrintingTypeListItem {
        return PrintingTypeListItem(
            itemViewModel,
            object : PrintingTypeListItem.EventListener {
                override fun onClick(type: String) {
                    // The tapped row's type string decides which printer list is opened.
                    startActivity(PrinterListActivity.getIntent(this@PrintingTypeActivity, type))
                }
            }
        )
    }

    private fun createEmpty(
        itemViewModel: PrintingTypeEmptyViewModel,
    ): PrintingTypeEmptyListItem {
        return PrintingTypeEmptyListItem(itemViewModel)
    }

    private fun createLoading(
        itemViewModel: PrintingTypeLoadingViewModel,
    ): PrintingTypeLoadingListItem {
        return PrintingTypeLoadingListItem(itemViewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true makes the refresh item appear in the toolbar.
        menuInflater.inflate(R.menu.menu_refresh_printer, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like the back button.
                onBackPressed()
                true
            }
            R.id.item_refresh -> {
                // Refresh repeats the whole permission and Bluetooth flow, so a successful pass
                // calls onViewLoaded again.
                checkBluetoothPermissionAndroid12()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are handed to handleRequestPermission after the framework call, so the
        // permission request started in checkBluetoothPermissionAndroid12 gets its answer.
        this.handleRequestPermission(requestCode, permissions, grantResults)
    }

    companion object {
        const val TAG = "PrintingTypeActivity"
        /**
         * The intent carries no extras, and this screen reads none.
         */
        fun getIntent(context: Context) =
            Intent(context, PrintingTypeActivity::class.java)
    }
}
