/*
 * Drives a printer settings screen. onViewLoaded posts a single loading row, then fetches the
 * printer by its local ID and replaces that row with a detail row and a type row built from the
 * result. The setters edit the fetched model in place, and editPrinter stores that same model,
 * setting shouldClosePage when the store succeeds. Each success or error rebuilds the row list
 * from the current model. Subscriptions are added to the inherited disposable.
 */
package app.post.android.printer.config

import androidx.lifecycle.MutableLiveData
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.printer.PrinterInteractor
import app.post.data.printer.model.PrinterModel
import com.belviria.kit.extension.disposedBy
import io.reactivex.observers.DisposableSingleObserver

class PrinterConfigViewModel(private val interactor: PrinterInteractor): BaseViewModel(){

    /**
     * Null until the fetch succeeds; the setters and editPrinter reach it only through null
     * checks, so before then they do nothing.
     */
    private var selectedPrintersModel: PrinterModel? = null
    private var selectedPrinterLocalID: String = ""
    private var selectedPrintingType: String = ""
    val shouldShowData = MutableLiveData<List<PrinterConfigViewModelType>>()
    val shouldClosePage = MutableLiveData<Boolean>()

    /**
     * The loading row is posted before the fetch starts, so the screen shows it until an observer
     * replaces the list.
     */
    fun onViewLoaded(printerLocalID: String , printingType: String) {
        this.selectedPrinterLocalID = printerLocalID
        this.selectedPrintingType = printingType

        populateLoadingItemViewModel()

        getSelectedPrinter()
    }

    fun setPrinterName(name: String) {
        this.selectedPrintersModel?.name = name
    }

    fun setPrinterPaper(id: String) {
        this.selectedPrintersModel?.paperSize = id
    }

    fun setPrinterSpecType(cutPaper: Boolean , cashDrawer: Boolean) {
        this.selectedPrintersModel?.isCutPaperActive = cutPaper
        this.selectedPrintersModel?.isCashDrawerActive = cashDrawer
    }

    fun editPrinter() {
        if (selectedPrintersModel != null) {
            interactor.storePrinter(selectedPrintersModel!!)
                    .compose(SingleIoThreadScheduler())
                    .subscribeWith(EditPrinterObserver())
                    .disposedBy(disposable)
        }
    }

    private fun getSelectedPrinter() {
        interactor.getPrintersByLocalID(selectedPrinterLocalID)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(GetPrinterListObserver())
                .disposedBy(disposable)
    }

    private fun populateLoadingItemViewModel() {
        val itemTypeVMList = arrayListOf<PrinterConfigViewModelType>()
        itemTypeVMList.add(PrinterConfigLoadingViewModel())

        shouldShowData.value = itemTypeVMList
    }

    /**
     * With no model loaded, for example after a failed fetch, this posts an empty list, which
     * still clears the loading row; otherwise it posts exactly two rows, the detail row first and
     * then the type row.
     */
    private fun populateItemViewModel() {
        val itemTypeVMList = arrayListOf<PrinterConfigViewModelType>()

        if (selectedPrintersModel != null) {
            itemTypeVMList.add(PrinterConfigDetailViewModel.create(
                    printerName = selectedPrintersModel!!.name,
                    paperSizeID = selectedPrintersModel!!.paperSize))
            itemTypeVMList.add(PrinterConfigTypeViewModel.create(
                    isCutPaperActive = selectedPrintersModel!!.isCutPaperActive,
                    isCashDrawerActive = selectedPrintersModel!!.isCashDrawerActive
            ))
        }

        shouldShowData.value = itemTypeVMList
    }

    inner class GetPrinterListObserver : DisposableSingleObserver<PrinterModel>() {

        override fun onSuccess(t: PrinterModel) {
            selectedPrintersModel = t
            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            populateItemViewModel()
        }
    }

    inner class EditPrinterObserver : DisposableSingleObserver<Unit>() {

        /**
         * The list is rebuilt even as the page is asked to close, so the rows match the values
         * that were stored.
         */
        override fun onSuccess(t: Unit) {
            shouldClosePage.value = true
            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            populateItemViewModel()
        }
    }
}
