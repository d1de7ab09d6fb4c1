/*
 * Coordinates connecting and disconnecting printers for one printing type. It loads the saved
 * printers and picks the selected one, then asks the view to connect through shouldConnectPrinter.
 * The view reports back through connectionSuccess or connectionFailed, and the result is stored
 * through the interactor and announced through the success and error LiveData. The public entry
 * methods set the mode flags and selected IDs that every later async callback reads, so one of
 * them must run before connectionSuccess or connectionFailed.
 */
package app.post.android.printer

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.printer.mapper.DefaultPrinterDeviceWifiMapper
import app.post.data.core.config.Config
import app.post.data.printer.PrinterInteractor
import app.post.data.printer.model.PrinterModel
import app.post.data.printer.model.PrintingTypeModel
import app.post.printer.model.PrinterDevice

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.util.TimberUtil

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class PrinterConnectionViewModel(
    private val interactor: PrinterInteractor,
    private val firebaseConfig: Config,
) : BaseViewModel() {

    /**
     * When true, setSelectedPrinter skips the connection request and clears the stored connected
     * flag instead, and the observers emit the disconnect LiveData rather than the connect
     * LiveData.
     */
    private var isDisconnectedPrinter = false
    /**
     * When true, connectionSuccess reports success without storing anything, and failures use the
     * wifi-specific message.
     */
    private var isSearchingAvailableWifi = false

    private var selectedPrintersModel: PrinterModel? = null
    private var selectedLocalPrinterID = ""
    private var selectedPrintingType = ""
    /**
     * Cached printers for selectedPrintingType; it is reloaded from the interactor whenever it is
     * empty.
     */
    private var printersModel: MutableList<PrinterModel> = ArrayList()

    // used if printer is connected manually by inputting IP Address
    var manualIPAddress = ""

    /**
     * Pair of printer type and printer id for the view to connect to; for a manual address it is
     * "wifi" to the address.
     */
    val shouldConnectPrinter = MutableLiveData<Pair<String, String>>()
    val shouldShowErrorConnecting = MutableLiveData<Int>()
    val shouldShowErrorMaxConnection = MutableLiveData<String>()
    val shouldShowErrorDisconnecting = MutableLiveData<Int>()
    /**
     * Pair of local ID and printer name; the name is empty when the ID matches no cached printer.
     */
    val shouldShowSuccessConnecting = MutableLiveData<Pair<String, String>>()
    val shouldShowSuccessDisconnecting = MutableLiveData<String>()

    fun connectPrinter(
        printerLocalID: String,
        printingType: String,
        printerList: MutableList<PrinterModel> = ArrayList(),
        isOnlySearchingWifi: Boolean = false,
    ) {
        // Cleared so that the later callbacks take the list path, not the manual-address path.
        manualIPAddress = ""
        isDisconnectedPrinter = false
        isSearchingAvailableWifi = isOnlySearchingWifi

        selectedLocalPrinterID = printerLocalID
        selectedPrintingType = printingType

        shouldShowLoading.value = true

        // A non-empty list replaces the cache; an empty one keeps whatever was cached before.
        if (!printerList.isNullOrEmpty()) printersModel = printerList

        // With no cache, the list is loaded asynchronously and GetSavedPrinterObserver then calls
        // setSelectedPrinter.
        if (printersModel.isNullOrEmpty()) getSavedPrinterData()
        else setSelectedPrinter()
    }

    fun connectManualIPPrinter(printingType: String, ipAddress: String) {
        isDisconnectedPrinter = false
        shouldShowLoading.value = true
        selectedPrintingType = printingType
        manualIPAddress = ipAddress
        // The list is always reloaded so that connectionSuccess can look the address up among the
        // saved printers.
        getSavedPrinterData()
    }

    fun disconnectPrinter(printerLocalID: String, printingType: String) {
        manualIPAddress = ""
        isDisconnectedPrinter = true

        selectedLocalPrinterID = printerLocalID
        selectedPrintingType = printingType

        shouldShowLoading.value = true

        // With a cache, setSelectedPrinter goes straight to onDisconnectedPrinter; no connection
        // request is emitted.
        if (printersModel.isNullOrEmpty()) getSavedPrinterData()
        else setSelectedPrinter()
    }

    fun connectionSuccess() {
        // Three cases in order of precedence: manual address, wifi search only, then normal list
        // selection.
        if (manualIPAddress.isNotEmpty()){
            // A manual address is matched against the printer id, not the local ID.
            val matchedPrinter = printersModel.firstOrNull { it.id == manualIPAddress }
            if (matchedPrinter != null) {
                selectedLocalPrinterID = matchedPrinter.localID
                shouldShowLoading.value = false
                updatePrinterSuccess()
            } else {
                // An unknown address becomes a new saved printer; after storing, the list is
                // reloaded so updatePrinterSuccess can find its name.
                val newPrinter = DefaultPrinterDeviceWifiMapper().apply(
                    PrinterDevice("wifi", manualIPAddress, manualIPAddress),
                    selectedPrintingType,
                )
                selectedLocalPrinterID = newPrinter.localID

                interactor.storePrinters(listOf(newPrinter))
                    .flatMap {
                        interactor.getPrintersByPrintingType(selectedPrintingType, true)
                            .flatMap { printerModel ->
                                printersModel = printerModel.printers as MutableList<PrinterModel>
                                Single.just(Unit)
                            }
                    }
                    .compose(SingleIoThreadScheduler())
                    .subscribeWith(UpdatePrintersObserver())
                    .disposedBy(disposable)
            }

            return
        }

        // Wifi search only reports the printer, leaving stored flags untouched.
        if (isSearchingAvailableWifi) {
            val matchedPrinter = printersModel.firstOrNull {
                it.localID == selectedLocalPrinterID
            }

            shouldShowSuccessConnecting.value = selectedLocalPrinterID to (matchedPrinter?.name ?: "")
            return
        }

        // For "checker" with the flag on (its default is true), the selected printer is added to
        // those already connected; otherwise only it stays connected. Example: A connected,
        // selecting B gives A and B for checker, only B otherwise.
        printersModel.forEach {
            if (
                selectedPrintingType == "checker" &&
                firebaseConfig.getBoolean("enable_revamp_printer_v2", true)
            ) {
                if (!it.isConnected && it.localID == selectedLocalPrinterID) it.isConnected = true
            } else {
                it.isConnected = it.localID == selectedLocalPrinterID
            }
        }

        interactor.storePrinters(printersModel)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UpdatePrintersObserver())
            .disposedBy(disposable)
    }

    fun connectionFailed(msg: String) {
        shouldShowLoading.value = false
        TimberUtil.customLogWtf(
            javaClass.simpleName,
            Throwable(msg),
        )
        // Message precedence: manual address first, then wifi search, then the general failure.
        if (manualIPAddress.isNotEmpty())
            shouldShowErrorConnecting.value = R.string.connection_wifi_failed_msg2
        else
            shouldShowErrorConnecting.value = if (isSearchingAvailableWifi) {
                R.string.connection_wifi_failed_msg
            } else {
                R.string.connection_failed_msg
            }
    }

    /**
     * Shared success exit: reports the selected printer as connected, or as disconnected in
     * disconnect mode.
     */
    private fun updatePrinterSuccess() {
        if (!isDisconnectedPrinter) {
            val matchedPrinter = printersModel.firstOrNull {
                it.localID == selectedLocalPrinterID
            }

            shouldShowSuccessConnecting.value = selectedLocalPrinterID to (matchedPrinter?.name ?: "")
        } else {
            shouldShowSuccessDisconnecting.value = selectedLocalPrinterID
        }
    }

    private fun onDisconnectedPrinter() {
        printersModel.forEach {
            // Only the selected printer is cleared; the other connected printers stay connected.
            if (it.isConnected && it.localID == selectedLocalPrinterID) it.isConnected = false
        }

        interactor.storePrinters(printersModel)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UpdatePrintersObserver())
            .disposedBy(disposable)
    }

    // Setting Selected Printer from within Printer List
    private fun setSelectedPrinter() {
        if (!isDisconnectedPrinter) {
            val connectedPrinter = ArrayList<PrinterModel>().apply {
                printersModel.forEach {
                    if (it.isConnected) add(it)
                }
            }

            // Limit applies only when connecting a "checker". With max_printer_selected at 3, two
            // connected printers pass and three trigger the error. A selected printer that is
            // already connected counts toward the limit.
            if (
                connectedPrinter.size > (firebaseConfig.getLong("max_printer_selected") - 1) &&
                selectedPrintingType == "checker"
            ) {
                shouldShowLoading.value = false
                val matchedPrinter = printersModel.firstOrNull {
                    it.localID == selectedLocalPrinterID
                }
                shouldShowErrorMaxConnection.value = matchedPrinter?.name ?: ""
                return
            }
        }

        // Null when the local ID is not cached, which makes the connection request ("" to "").
        selectedPrintersModel = printersModel.firstOrNull { it.localID == selectedLocalPrinterID }

        if (!isDisconnectedPrinter) {
            shouldConnectPrinter.value = (selectedPrintersModel?.printerType ?: "") to (selectedPrintersModel?.id ?: "")
        } else {
            onDisconnectedPrinter()
        }
    }

    private fun getSavedPrinterData() {
        interactor.getPrintersByPrintingType(
            selectedPrintingType,
            true,
        )
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetSavedPrinterObserver())
            .disposedBy(disposable)
    }

    inner class GetSavedPrinterObserver :
        DisposableSingleObserver<PrintingTypeModel>() {
        override fun onSuccess(t: PrintingTypeModel) {
            // Replaces the cache with the loaded printers.
            printersModel = t.printers as MutableList<PrinterModel>

            if (manualIPAddress.isNotEmpty())
                shouldConnectPrinter.value = "wifi" to manualIPAddress
            else
                setSelectedPrinter()
        }

        /**
         * On a load error the previous cache is kept and the flow goes on the same way as on
         * success.
         */
        override fun onError(e: Throwable) {
            if (manualIPAddress.isNotEmpty())
                shouldConnectPrinter.value = "wifi" to manualIPAddress
            else
                setSelectedPrinter()
        }
    }

    /**
     * Shared by every storePrinters path: the new-address store, connected-flag updates and
     * disconnects.
     */
    inner class UpdatePrintersObserver :
        DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            updatePrinterSuccess()
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            // Disconnect mode takes priority; connect errors then follow the same message order as
            // connectionFailed.
            if (isDisconnectedPrinter) {
                shouldShowErrorDisconnecting.value = R.string.disconnected_failed_msg
            } else {
                if (manualIPAddress.isNotEmpty())
                    shouldShowErrorConnecting.value = R.string.connection_wifi_failed_msg2
                else {
                    shouldShowErrorConnecting.value = if (isSearchingAvailableWifi) {
                        R.string.connection_wifi_failed_msg
                    } else {
                        R.string.connection_failed_msg
                    }
                }
            }
        }
    }
}
