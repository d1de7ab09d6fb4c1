/*
 * Exposes the printer DAO through RxJava Singles. The write methods and the full listing are
 * deferred with fromCallable, so each DAO call runs only when the Single is subscribed, and on the
 * subscriber's scheduler. The three single-row lookups return the Single that the DAO itself
 * builds.
 */
package app.post.data.printer

import app.post.data.core.db.POSTDatabase
import app.post.data.printer.db.cache.PrinterCache
import app.post.data.printer.db.cache.PrinterQueryModel
import app.post.data.printer.model.PrinterModel
import app.post.data.printer.model.PrintingTypeModel

import io.reactivex.Single

import java.util.concurrent.ExecutionException

class PrinterRepositoryImpl constructor(private val db: POSTDatabase) : PrinterRepository {

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun storePrintingTypesCache(data: List<PrintingTypeModel>): Single<Unit> {
        // The DAO method's Unit result becomes the Single's value. An exception thrown inside the
        // transaction reaches the subscriber as onError rather than the caller of this method.
        return Single.fromCallable { db.printerDAO().storePrintingTypesCache(data) }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun storePrintersCache(data: List<PrinterModel>): Single<Unit> {
        return Single.fromCallable { db.printerDAO().storePrintersCache(data) }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun insertPrinterCache(data: PrinterCache): Single<Unit> {
        return Single.fromCallable { db.printerDAO().insertPrinterCache(data) }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun removePrinters(data: List<PrinterModel>): Single<Unit> {
        return Single.fromCallable { db.printerDAO().removePrinters(data) }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getAllPrinters(): Single<List<PrinterQueryModel>> {
        return Single.fromCallable {
            // The DAO's listing is a plain blocking query, hence the wrapping. An empty table
            // gives an empty list, not an error.
            db.printerDAO().getAllPrinters()
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getPrintersByPrintingType(printingType: String): Single<PrinterQueryModel> {
        // This Single emits one printing type together with every printer whose printing_type
        // matches it.
        return db.printerDAO().getPrintersByPrintingType(printingType)
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getPrintersByLocalID(id: String): Single<PrinterCache> {
        return db.printerDAO().getPrintersByLocalID(id)
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getPrintersByIDAndPrintingType(id: String, printingType: String): Single<PrinterCache> {
        return db.printerDAO().getPrintersByIDAndPrintingType(id, printingType)
    }


}
