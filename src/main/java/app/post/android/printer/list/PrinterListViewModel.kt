/*
 * Drives a printer list screen for one printing type. It keeps in-memory printer models,
 * reconciles them against devices the view reports, saves or removes changes through the
 * interactor on an IO scheduler, and pushes rows, menus and flags to the view through LiveData.
 * onGetBondedPrinters resets the state and signals the view. getSavedPrinterData loads the stored
 * printers and reports them via searchingBondedBTDeviceFinish. Each store or delete observer
 * changes printersModel only on success, then rebuilds the rows with populateItemViewModel.
 */
package app.post.android.printer.list

import androidx.lifecycle.MutableLiveData
import androidx.room.EmptyResultSetException

import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.printer.entity.PrinterSelectEntity
import app.post.android.printer.extension.getAddedBondedPrinter
import app.post.android.printer.extension.getRemovedBondedPrinter
import app.post.android.printer.mapper.DefaultPrinterDevicesMapper
import app.post.data.core.config.Config
import app.post.data.printer.PrinterInteractor
import app.post.data.printer.model.PrinterModel
import app.post.data.printer.model.PrintingTypeModel
import app.post.design.common.ListModel
import app.post.printer.extension.getPrinterTypeHeader
import app.post.printer.model.PrinterDevice

import com.belviria.kit.extension.disposedBy

import io.reactivex.observers.DisposableSingleObserver

class PrinterListViewModel (private val interactor: PrinterInteractor, private val firebaseConfig: Config): BaseViewModel() {

    /**
     * Devices accumulate from both getSavedPrinterData and onBondedPrintersFound. The list is
     * cleared only in onGetBondedPrinters.
     */
    private var bondedPrinters = mutableListOf<PrinterDevice>()
    /**
     * Stays empty until onGetBondedPrinters sets it. It is the query key for stored printers and
     * the type given to the mapper.
     */
    private var selectedPrintingType : String = ""
    /**
     * Holds freshly mapped printers while their store call is pending. It is cleared once the
     * store succeeds.
     */
    private var newAddedPrintersModel = mutableListOf<PrinterModel>()
    /**
     * The list that populateItemViewModel renders. It is replaced wholesale by the load result or
     * by the mapper output.
     */
    private var printersModel = mutableListOf<PrinterModel>()

    val shouldShowData = MutableLiveData<List<PrinterListViewModelType>>()
    /**
     * The first value is -1 initially, 1 when printers exist and 0 when the list is empty. The
     * second value is true when printers exist but none is connected.
     */
    val shouldShowDataGuideline = MutableLiveData<Pair<Int, Boolean>>(-1 to false)
    val shouldShowAddPrinter = MutableLiveData<List<ListModel>>()
    val shouldShowSelectPrinter = MutableLiveData<PrinterSelectEntity>()
    val shouldGetBondedPrinter = MutableLiveData<Boolean>()
    val shouldClosePage = MutableLiveData<Boolean>()
    val shouldShowDeleteSuccess = MutableLiveData<Boolean>()
    val searchingBondedBTDeviceFinish = MutableLiveData<List<PrinterModel>>()

    /**
     * Example with A connected and B not, reloading B: normally B becomes connected and A is
     * disconnected. In checker mode with the flag on, A stays connected, so several printers can
     * be connected at once. Passing isConnecting = false marks only the target as disconnected.
     */
    fun onReloadPrinterConnection(printerLocalID: String, isConnecting: Boolean = true) {
        populateLoadingItemViewModel()
        printersModel.forEach {
            // Checker printers with the revamp flag only update the target printer; otherwise all others get disconnected
            if (selectedPrintingType == "checker" && firebaseConfig.getBoolean("enable_revamp_printer_v2", true)) {
                if (it.localID == printerLocalID) {
                    it.isConnected = isConnecting
                }

            } else {
                if (it.localID == printerLocalID) {
                    it.isConnected = isConnecting
                } else {
                    if (it.isConnected) {
                        it.isConnected = false
                    }
                }
            }

        }
        populateItemViewModel()
    }

    /**
     * Offers the three add options, keyed "bt", "wifi" and "usb", each with its icon and label.
     */
    fun onAddNewPrinter() {
        shouldShowAddPrinter.value = listOf(
                ListModel(R.drawable.ic_payment_printbluetooth_bw, "bt", R.string.bt_printer_name),
                ListModel(R.drawable.ic_wifi_printer, "wifi", R.string.wifi_printer_name),
                ListModel(R.drawable.ic_drawer_printer, "usb", R.string.usb_printer_name)
        )
    }

    /**
     * An unknown ID is treated as a disconnected printer, so the menu shows "connect" and the
     * title falls back to an empty name. Only wifi printers get a "delete" entry.
     */
    fun onShowSelectionPrinter(printerLocalID: String) {
        val selectedPrinterModel = printersModel.firstOrNull { it.localID == printerLocalID }
        val selectionMenu = mutableListOf<ListModel>()
        if (selectedPrinterModel != null && selectedPrinterModel.isConnected) {
            selectionMenu.add(ListModel(0, "disconnect", R.string.label_disconnect_printer))
        } else {
            selectionMenu.add(ListModel(0, "connect", R.string.label_connect_printer))
        }

        selectionMenu.add(ListModel(0, "config", R.string.label_config_printer))
        selectionMenu.add(ListModel(0, "test_print", R.string.label_print_printer))

        if (selectedPrinterModel?.printerType == "wifi") {
            selectionMenu.add(ListModel(0, "delete", R.string.label_delete_printer))
        }
        shouldShowSelectPrinter.value = PrinterSelectEntity(selectionMenu, selectedPrinterModel?.name ?: "", printerLocalID)
    }

    /**
     * An unknown ID does nothing, not even the loading row. On success, DeletePrinterObserver
     * restarts the whole load through onGetBondedPrinters.
     */
    fun deletePrinter(printerLocalID: String) {
        val selectedPrinter = printersModel.firstOrNull { it.localID == printerLocalID }
        selectedPrinter?.let {
            populateLoadingItemViewModel()
            interactor.removePrinters(listOf(it))
                    .compose(SingleIoThreadScheduler())
                    .subscribeWith(DeletePrinterObserver())
                    .disposedBy(disposable)
        }
    }

    /**
     * Both lists are emptied before the view is signalled, so the next load and reconciliation
     * start from scratch.
     */
    fun onGetBondedPrinters(type: String) {
        populateLoadingItemViewModel()
        selectedPrintingType = type
        bondedPrinters.clear()
        printersModel.clear()
        shouldGetBondedPrinter.value = true
    }

    /**
     * Reconciliation runs only for "usb". Other types just append the devices. With no stored
     * printers, all devices are mapped and stored. Otherwise newly added devices are stored first,
     * and removals wait for a later pass. With no devices at all, every stored non-wifi printer is
     * removed; e.g. stored [P1 usb] with none found removes P1. Otherwise stored printers missing
     * from the devices are removed, or the list is simply redrawn.
     */
    fun onBondedPrintersFound(foundedPrinterDevices: List<PrinterDevice>, printerType: String) {
        if (foundedPrinterDevices.isNotEmpty()) {
            bondedPrinters.addAll(foundedPrinterDevices)
        }

        if (printerType == "usb") {
            if (printersModel.isEmpty()) {
                onStoreAllBondedPrinter()
            } else {
                val isAnyNewBondedPrinter = bondedPrinters.getAddedBondedPrinter(printersModel)
                if (isAnyNewBondedPrinter.isNotEmpty()) {
                    onStoreNewBondedPrinter(isAnyNewBondedPrinter)
                } else if (bondedPrinters.isEmpty()) {
                    val removed = printersModel.filter {
                        it.printerType != "wifi"
                    }
                    removePrinters(removed)
                } else {
                    val isAnyOldBondedPrinterNotAvailable = printersModel.getRemovedBondedPrinter(bondedPrinters, "wifi")
                    if (isAnyOldBondedPrinterNotAvailable.isNotEmpty()) {
                        removePrinters(isAnyOldBondedPrinterNotAvailable)
                    } else {
                        populateItemViewModel()
                    }
                }
            }
        }
    }

    /**
     * Saves the whole printersModel, so onStoreAllBondedPrinter must assign the mapped list first.
     */
    private fun storeAllBondedPrinter() {
        interactor.storePrinters(printersModel)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(StoreAllBondedPrintersObserver())
                .disposedBy(disposable)
    }

    private fun storeNewBondedPrinter(addedPrinters: List<PrinterModel>) {
        interactor.storePrinters(addedPrinters)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(StoreNewBondedPrintersObserver(addedPrinters))
                .disposedBy(disposable)
    }

    /**
     * Memory changes only after a successful removal. On error, RemovePrinterObserver redraws the
     * unchanged list and emits no error.
     */
    private fun removePrinters(removedPrinters: List<PrinterModel>) {
        interactor.removePrinters(removedPrinters)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(RemovePrinterObserver(removedPrinters))
                .disposedBy(disposable)
    }

    /**
     * The query uses selectedPrintingType, so onGetBondedPrinters must have set it first. The
     * result arrives through GetPrinterListObserver.
     */
    fun getSavedPrinterData(foundedPrinterDevices: List<PrinterDevice>) {
        populateLoadingItemViewModel()
        if (foundedPrinterDevices.isNotEmpty()) {
            bondedPrinters.addAll(foundedPrinterDevices)
        }
        interactor.getPrintersByPrintingType(selectedPrintingType)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(GetPrinterListObserver())
                .disposedBy(disposable)
    }

    /**
     * Replaces the entire list with a single loading row.
     */
    private fun populateLoadingItemViewModel() {
        val viewModels = mutableListOf<PrinterListViewModelType>()
        viewModels.add(PrinterListLoadingViewModel())
        shouldShowData.value = viewModels
    }

    /**
     * groupBy keeps first-seen order. [usb A, wifi B, usb C] becomes: usb header, A, C, then wifi
     * header, B.
     */
    private fun populateItemViewModel() {
        val itemViewModels = mutableListOf<PrinterListViewModelType>()
        if (printersModel.isNotEmpty()) {
            val selectedPrinter = printersModel.firstOrNull{it.isConnected}
            shouldShowDataGuideline.value = 1 to (selectedPrinter == null)
            val mapPrinters = printersModel.groupBy{
                it.printerType
            }

            mapPrinters.forEach {
                itemViewModels.add(PrinterListHeaderViewModel.create(getPrinterTypeHeader(it.key)))
                itemViewModels.addAll(it.value.map { itemModel ->
                    PrinterListItemViewModel.create(itemModel.id, itemModel.printerType, itemModel.localID, itemModel.name, itemModel.isConnected)
                })
            }

        } else {
            shouldShowDataGuideline.value = 0 to false
            itemViewModels.add(PrinterListEmptyViewModel.empty())
        }

        shouldShowData.value = itemViewModels
    }

    /**
     * The cast requires the mapper to return a MutableList, because later successes call addAll
     * and removeAll on printersModel.
     */
    private fun onStoreAllBondedPrinter() {
        printersModel = DefaultPrinterDevicesMapper()
                .apply(bondedPrinters, selectedPrintingType) as MutableList<PrinterModel>
        storeAllBondedPrinter()

    }

    private fun onStoreNewBondedPrinter(printerDevices: List<PrinterDevice>) {
        newAddedPrintersModel = DefaultPrinterDevicesMapper()
                .apply(printerDevices, selectedPrintingType) as MutableList<PrinterModel>
        storeNewBondedPrinter(newAddedPrintersModel)
    }

    /**
     * EmptyResultSetException, thrown by Room when a Single query finds no row, counts as an empty
     * list rather than an error. Any other error is shown, and the current list is redrawn.
     */
    inner class GetPrinterListObserver : DisposableSingleObserver<PrintingTypeModel>() {
        override fun onSuccess(t: PrintingTypeModel) {
            printersModel = t.printers as MutableList<PrinterModel>
            searchingBondedBTDeviceFinish.value = printersModel
        }

        override fun onError(e: Throwable) {
            if (e is EmptyResultSetException) {
                searchingBondedBTDeviceFinish.value = emptyList()
            } else {
                shouldShowError.value = e
                populateItemViewModel()
            }
        }
    }

    /**
     * On success, the whole load and reconciliation cycle restarts. On error, the existing list is
     * redrawn.
     */
    inner class DeletePrinterObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowDeleteSuccess.value = true
            onGetBondedPrinters(selectedPrintingType)
        }

        override fun onError(e: Throwable) {
            populateItemViewModel()
            shouldShowError.value = e
        }
    }

    /**
     * printersModel already holds the stored list, so success only needs to redraw it.
     */
    inner class StoreAllBondedPrintersObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            populateItemViewModel()
        }
    }

    /**
     * Added printers join printersModel only after they are saved. On failure they stay out of
     * memory, and the error is shown.
     */
    inner class StoreNewBondedPrintersObserver(private val addedPrinters: List<PrinterModel>) : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            printersModel.addAll(addedPrinters)
            newAddedPrintersModel.clear()
            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            populateItemViewModel()
        }
    }

    /**
     * Removed printers leave printersModel only after the removal succeeds. On failure the list
     * stays as it was.
     */
    inner class RemovePrinterObserver(private val removedPrinters: List<PrinterModel>) : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            printersModel.removeAll(removedPrinters)
            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            populateItemViewModel()
        }
    }
}
