/*
 * Declares the storage operations behind PrinterInteractor as RxJava Singles. Single-printer reads
 * return cache rows or query models, and the single insert takes a cache row. List writes and
 * removal take domain models instead, which leaves any conversion of them to the implementation.
 */
package app.post.data.printer

import app.post.data.printer.db.cache.PrinterCache
import app.post.data.printer.db.cache.PrinterQueryModel
import app.post.data.printer.model.PrinterModel
import app.post.data.printer.model.PrintingTypeModel

import io.reactivex.Single

interface PrinterRepository {

    fun getAllPrinters(): Single<List<PrinterQueryModel>>

    fun getPrintersByPrintingType(printingType: String): Single<PrinterQueryModel>

    fun getPrintersByLocalID(id: String): Single<PrinterCache>

    fun getPrintersByIDAndPrintingType(id: String, printingType: String): Single<PrinterCache>

    fun insertPrinterCache(data: PrinterCache): Single<Unit>

    fun storePrintersCache(data: List<PrinterModel>): Single<Unit>

    fun removePrinters(data: List<PrinterModel>): Single<Unit>

    fun storePrintingTypesCache(data: List<PrintingTypeModel>): Single<Unit>
}
