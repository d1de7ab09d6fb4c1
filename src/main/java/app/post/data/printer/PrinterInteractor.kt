/*
 * Exposes printer reads and writes as RxJava Singles over a PrinterRepository. Reads map
 * repository rows into printer models, and storePrinter maps a model into a cache row before
 * inserting it. Each operation logs its failure through TimberUtil with the class name and its
 * inputs, then lets the error continue to the subscriber, because doOnError does not consume it.
 * Lookups skip logging Room's EmptyResultSetException, which signals that no row matched.
 * updatePrinter chains a lookup into a store and falls back to storing the given model.
 */
package app.post.data.printer

import androidx.room.EmptyResultSetException

import app.post.data.printer.mapper.PrinterFromCacheMapper
import app.post.data.printer.mapper.PrinterFromModelMapper
import app.post.data.printer.mapper.PrintingTypeFromQueryModelMapper
import app.post.data.printer.mapper.PrintingTypesFromQueryModelMapper
import app.post.data.printer.model.PrinterModel
import app.post.data.printer.model.PrintingTypeModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belviria.kit.util.TimberUtil

import io.reactivex.Single

class PrinterInteractor(private val printerRepository: PrinterRepository) {

    /**
     * Emits the printers grouped by printing type; a no-match error still reaches the caller but
     * is not logged.
     */
    fun getAllPrinters(): Single<List<PrintingTypeModel>> {
        return printerRepository.getAllPrinters()
            .map(PrintingTypesFromQueryModelMapper())
            .doOnError { throwable ->
                if (throwable !is EmptyResultSetException) {
                    TimberUtil.customLogError(this::class.java.simpleName, throwable)
                }
            }
    }

    /**
     * With logErrorEnabled false, a no-match EmptyResultSetException reaches the caller without a
     * log entry; with true, every error is logged, tagged with the printing type.
     */
    fun getPrintersByPrintingType(
        printingType: String,
        logErrorEnabled: Boolean = false
    ): Single<PrintingTypeModel> {
        return printerRepository.getPrintersByPrintingType(printingType)
            .map(PrintingTypeFromQueryModelMapper())
            .doOnError { throwable ->
                if (logErrorEnabled || throwable !is EmptyResultSetException) {
                    val parameters = JsonObject().apply {
                        addProperty("printing_type", printingType)
                    }
                    TimberUtil.customLogError(
                        this::class.java.simpleName,
                        throwable,
                        parameters
                    )
                }
            }
    }

    /**
     * Looks up one printer by its local ID and maps the cache row to a PrinterModel.
     */
    fun getPrintersByLocalID(id: String): Single<PrinterModel> {
        return printerRepository.getPrintersByLocalID(id)
            .map(PrinterFromCacheMapper())
            .doOnError { throwable ->
                if (throwable !is EmptyResultSetException) {
                    val parameters = JsonObject().apply {
                        addProperty("id", id)
                    }
                    TimberUtil.customLogError(
                        this::class.java.simpleName,
                        throwable,
                        parameters
                    )
                }
            }
    }

    /**
     * Private helper for updatePrinter; both keys are added to the log parameters.
     */
    private fun getPrinterByIDAndPrintingType(
        id: String,
        printingType: String
    ): Single<PrinterModel> {
        return printerRepository.getPrintersByIDAndPrintingType(id, printingType)
            .map(PrinterFromCacheMapper())
            .doOnError { throwable ->
                if (throwable !is EmptyResultSetException) {
                    val parameters = JsonObject().apply {
                        addProperty("id", id)
                        addProperty("printing_type", printingType)
                    }
                    TimberUtil.customLogError(
                        this::class.java.simpleName,
                        throwable,
                        parameters
                    )
                }
            }
    }

    fun storePrinter(printerV2Model: PrinterModel): Single<Unit> {
        // Converts the model into a cache row before inserting it; on failure, the model is logged
        // as JSON.
        return printerRepository.insertPrinterCache(PrinterFromModelMapper().apply(printerV2Model))
            .doOnError {
                TimberUtil.customLogError(
                    this::class.java.simpleName,
                    it,
                    Gson().toJson(printerV2Model)
                )
            }
    }

    /**
     * If the lookup finds a row, that found printer is what gets stored. On any error, whether no
     * match, a lookup failure or a failed store, the given model is stored instead, so the result
     * fails only when that last store fails.
     */
    fun updatePrinter(printerV2Model: PrinterModel): Single<Unit> {
        return getPrinterByIDAndPrintingType(
            printerV2Model.id,
            printerV2Model.printingType
        ).flatMap { storePrinter(it) }
            .onErrorResumeNext { storePrinter(printerV2Model) }
    }


    /**
     * Hands the models to the repository unmapped, unlike storePrinter.
     */
    fun storePrinters(printerV2Model: List<PrinterModel>): Single<Unit> {
        return printerRepository.storePrintersCache(printerV2Model)
            .doOnError {
                TimberUtil.customLogError(
                    this::class.java.simpleName,
                    it,
                    Gson().toJson(printerV2Model)
                )
            }
    }

    fun storePrintingTypes(printingTypeV2Model: List<PrintingTypeModel>): Single<Unit> {
        return printerRepository.storePrintingTypesCache(printingTypeV2Model)
            .doOnError {
                TimberUtil.customLogError(
                    this::class.java.simpleName,
                    it,
                    Gson().toJson(printingTypeV2Model)
                )
            }
    }

    /**
     * Logs the whole list as JSON if removal fails.
     */
    fun removePrinters(printerV2Model: List<PrinterModel>): Single<Unit> {
        return printerRepository.removePrinters(printerV2Model)
            .doOnError {
                TimberUtil.customLogError(
                    this::class.java.simpleName,
                    it,
                    Gson().toJson(printerV2Model)
                )
            }
    }
}
