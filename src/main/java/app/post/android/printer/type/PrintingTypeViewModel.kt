/*
 * Loads stored printing types, seeds default types when none exist, then has the view gather
 * bonded Bluetooth and then USB printers before publishing list rows. onViewLoaded shows a loading
 * row and queries the interactor, and a non-empty result sets shouldGetBTBondedPrinter. The view
 * then calls onBondedPrintersFound once with "bt" and again with another type, and the second call
 * filters each type's printers and publishes rows. An empty result or an EmptyResultSetException
 * stores defaults first and skips the printer lookup. printingTypesModel, currentBondedPrinter and
 * isGetPrintingTypeError are shared between the observers and populateItemViewModel.
 */
package app.post.android.printer.type

import androidx.lifecycle.MutableLiveData
import androidx.room.EmptyResultSetException
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.printer.extension.getConnectedPrinterID
import app.post.android.printer.extension.getConnectedPrinterName
import app.post.android.printer.extension.getRemovedBondedPrinter
import app.post.data.printer.PrinterInteractor
import app.post.data.printer.mapper.PrintingTypeInitiateMapper
import app.post.data.printer.model.PrintingTypeModel
import app.post.printer.model.PrinterDevice
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.getFullError
import io.reactivex.observers.DisposableSingleObserver

class PrintingTypeViewModel(
    private val interactor: PrinterInteractor
) : BaseViewModel() {

    /**
     * Set true only when loading fails for a reason other than an empty result;
     * populateItemViewModel then shows one empty row instead of the types.
     */
    private var isGetPrintingTypeError = false
    private var printingTypesModel: List<PrintingTypeModel> = listOf()
    /**
     * Collects devices across both onBondedPrintersFound calls so the final filtering sees the
     * Bluetooth and USB results together.
     */
    private var currentBondedPrinter: MutableList<PrinterDevice> = mutableListOf()
    val shouldShowData = MutableLiveData<List<PrintingTypeViewModelType>>()
    val shouldGetBTBondedPrinter = MutableLiveData<Boolean>()
    val shouldGetUSBBondedPrinter = MutableLiveData<Boolean>()

    fun onViewLoaded() {
        // Cleared on each load so devices from an earlier pass are not added to the new filtering.
        currentBondedPrinter.clear()
        populateLoadingItemViewModel()
        getPrintingTypeData()
    }

    /**
     * Any printerType other than "bt" is treated as the last step, so calling with "bt" alone
     * never publishes rows.
     */
    fun onBondedPrintersFound(printerDevices: List<PrinterDevice>, printerType: String) {
        currentBondedPrinter.addAll(printerDevices)

        // Bluetooth printers are gathered first, then USB ones
        if (printerType == "bt") {
            shouldGetUSBBondedPrinter.value = true
        } else {
            // Changes the loaded models in place, replacing each type's printers with the
            // getRemovedBondedPrinter result against every gathered device.
            printingTypesModel.forEach {
                it.printers = it.printers.getRemovedBondedPrinter(currentBondedPrinter)
            }
            populateItemViewModel()
        }
    }

    private fun getPrintingTypeData() {
        interactor.getAllPrinters()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetPrintingTypeObserver())
            .disposedBy(disposable)
    }

    private fun storeAllNewPrintingType() {
        interactor.storePrintingTypes(printingTypesModel)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(StoreAllNewPrintingTypeObserver())
            .disposedBy(disposable)
    }

    private fun populateLoadingItemViewModel() {
        shouldShowData.value = listOf(PrintingTypeLoadingViewModel())
    }

    private fun populateItemViewModel() {
        val viewModels = mutableListOf<PrintingTypeViewModelType>()

        if (isGetPrintingTypeError)
            viewModels.add(PrintingTypeEmptyViewModel())
        else {
            printingTypesModel.forEach {
                viewModels.add(
                    PrintingTypeItemViewModel.create(
                        it.printers.getConnectedPrinterID().joinToString(separator = ", "),
                        it.printers.getConnectedPrinterName().joinToString(separator = ", "),
                        it.name,
                        it.id
                    )
                )
            }
        }

        shouldShowData.value = viewModels
    }

    private fun getAndStoreDefaultPrintingType() {
        // Defaults come from PrintingTypeInitiateMapper applied to an empty list. Rows are
        // published only after the store call finishes, whether it succeeds or fails.
        printingTypesModel = PrintingTypeInitiateMapper().apply(emptyList())
        storeAllNewPrintingType()
    }

    inner class GetPrintingTypeObserver : DisposableSingleObserver<List<PrintingTypeModel>>() {

        override fun onSuccess(t: List<PrintingTypeModel>) {
            isGetPrintingTypeError = false
            // An empty stored list seeds defaults and never asks for bonded printers.
            if (t.isEmpty()) {
                getAndStoreDefaultPrintingType()
            } else {
                printingTypesModel = t
                // Starts the Bluetooth-then-USB chain; rows stay on the loading placeholder until
                // onBondedPrintersFound gets a non-"bt" type.
                shouldGetBTBondedPrinter.value = true
            }
        }

        override fun onError(e: Throwable) {
            // When the error given by getFullError is EmptyResultSetException, it is handled like
            // an empty list and is not shown as an error.
            if (e.getFullError() is EmptyResultSetException) {
                getAndStoreDefaultPrintingType()
                isGetPrintingTypeError = false
            } else {
                shouldShowError.value = e
                isGetPrintingTypeError = true
                populateItemViewModel()
            }
        }

    }

    inner class StoreAllNewPrintingTypeObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(value: Unit) {
            populateItemViewModel()
        }

        /**
         * A failed store still publishes rows from the in-memory defaults, after the error is
         * posted.
         */
        override fun onError(e: Throwable) {
            shouldShowError.value = e
            populateItemViewModel()
        }

    }

}
