/*
 * Runs the Wi-Fi printer search screen. onViewLoaded stores the printing type, shows a single
 * loading row and asks the view to scan. The view reports back through onAvailablePrintersFound,
 * which maps the devices to printer models and publishes either an empty row or a header followed
 * by one row per printer. onConnectSuccess saves the chosen model three times in sequence, and
 * StorePrinterObserver turns the result into loading, back-navigation or error signals. Both
 * onSelectPrinter and onConnectSuccess read printersModel, so they only find printers after a
 * search result has filled it.
 */
package app.post.android.printer.add.wifi

import androidx.lifecycle.MutableLiveData
import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.printer.mapper.DefaultPrinterDevicesMapper
import app.post.data.printer.PrinterInteractor
import app.post.data.printer.model.PrinterModel
import app.post.printer.model.PrinterDevice
import com.belviria.kit.extension.disposedBy
import io.reactivex.observers.DisposableSingleObserver
import java.util.UUID

class PrinterWifiSearchViewModel(
        private val interactor: PrinterInteractor
) : BaseViewModel() {

    /**
     * Replaced on every search result. onConnectSuccess changes its elements in place, so
     * selectPrinterSuccess hands out those same objects.
     */
    private var printersModel: MutableList<PrinterModel> = mutableListOf()
    /**
     * Keeps the last non-empty scan, because an empty result does not clear it.
     */
    private var availablePrinters: MutableList<PrinterDevice> = mutableListOf()
    /**
     * Set in onViewLoaded and passed to the mapper for each result; it stays empty until then.
     */
    private var selectedPrintingType: String = ""
    private var selectedPrinterLocalID: String = ""

    val shouldShowData = MutableLiveData<MutableList<PrinterWifiSearchViewModelType>>()
    val selectPrinterSuccess = MutableLiveData<Pair<String, List<PrinterModel>>>()
    val shouldGetAvailablePrinter = MutableLiveData<Boolean>()
    val shouldGoBack = MutableLiveData<Boolean>()
    val shouldShowErrorConnecting = MutableLiveData<Int>()

    fun onViewLoaded(printingType: String) {
        selectedPrintingType = printingType

        populateLoadingItemViewModel()

        shouldGetAvailablePrinter.value = true
    }

    /**
     * An empty or omitted list falls back to the devices kept from before. For example, a scan of
     * 2 devices followed by an empty rescan still shows 2 rows.
     */
    fun onAvailablePrintersFound(printerDevices: List<PrinterDevice> = emptyList()) {
        if (printerDevices.isNotEmpty()) {
            this.availablePrinters = printerDevices as MutableList<PrinterDevice>
        }

        printersModel = DefaultPrinterDevicesMapper().apply(this.availablePrinters, selectedPrintingType) as MutableList<PrinterModel>

        populateItemViewModel()
    }

    // Stores the connected printer once per printing type: bill, checker and shift
    fun onConnectSuccess(printerLocalID: String) {
        shouldShowLoading.value = true

        // This same list element is changed by the saves below; a failed save puts back its
        // listed localID and printing type so a retry still finds it.
        val model = printersModel.firstOrNull { it.localID == printerLocalID }
        model?.apply {
            val listedLocalID = localID
            val listedPrintingType = printingType

            // The first save keeps the listed localID. Each later save gets a fresh random
            // localID, so the three saves carry three distinct ids.
            printingType = "bill"

            interactor.updatePrinter(this)
                .flatMap {
                    localID = UUID.randomUUID().toString()
                    printingType = "checker"
                    interactor.updatePrinter(this)
                }
                .flatMap {
                    localID = UUID.randomUUID().toString()
                    printingType = "shift"
                    interactor.updatePrinter(this)
                }
                .doOnError {
                    localID = listedLocalID
                    printingType = listedPrintingType
                }
                .compose(SingleIoThreadScheduler())
                .subscribeWith(StorePrinterObserver())
                .disposedBy(disposable)
        } ?: run {
            // No listed printer has this id, so the error is shown and nothing is saved.
            shouldShowErrorConnecting.value = R.string.connection_wifi_failed_msg
        }
    }

    fun onSelectPrinter(printerLocalID: String) {
        selectedPrinterLocalID = printerLocalID

        // Sends the id together with the whole current list, not just the matching model.
        selectPrinterSuccess.value = printerLocalID to printersModel
    }

    /**
     * Replaces every row with one loading row, so earlier results vanish while the search runs.
     */
    private fun populateLoadingItemViewModel() {
        val items = mutableListOf<PrinterWifiSearchViewModelType>()
        items.add(PrinterSearchLoadingViewModel())

        shouldShowData.value = items
    }

    private fun populateItemViewModel() {
        val items = mutableListOf<PrinterWifiSearchViewModelType>()

        // An empty mapped list gives a single empty row and no header.
        if (printersModel.isEmpty()) {
            items.add(PrinterSearchEmptyViewModel.empty())
        } else {
            // The header receives the count. For example, 3 printers give a header plus 3 rows, 4
            // items in all.
            items.add(PrinterSearchHeaderItemViewModel.create(printersModel.size))

            printersModel.forEach {
                items.add(PrinterSearchItemViewModel.create(it.localID, it.name))
            }
        }
        shouldShowData.value = items
    }

    /**
     * Inner so it can reach the view model's LiveData. onSuccess means all three saves completed.
     */
    inner class StorePrinterObserver : DisposableSingleObserver<Unit>() {

        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            shouldGoBack.value = true
        }

        /**
         * Any failure in the chain lands here, after doOnError has put the model back.
         */
        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowErrorConnecting.value = R.string.connection_wifi_failed_msg
        }
    }
}
