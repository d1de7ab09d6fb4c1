/*
 * Room data access for the printer_v2 and printing_type_v2 tables. The queries read rows by key or
 * list them. The default methods walk a model list, map each model to its cache entity and call
 * the single-row insert or delete. They run inside one @Transaction, so a whole list is written or
 * removed together.
 */
package app.post.data.printer.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import app.post.data.printer.db.cache.PrinterCache
import app.post.data.printer.db.cache.PrinterQueryModel
import app.post.data.printer.db.cache.PrintingTypeCache
import app.post.data.printer.mapper.PrinterFromModelMapper
import app.post.data.printer.mapper.PrintingTypeFromModelMapper
import app.post.data.printer.model.PrinterModel
import app.post.data.printer.model.PrintingTypeModel

import io.reactivex.Single

@Dao
interface PrinterDAO {

    /**
     * This reads printing_type_v2, not printer_v2. Because the result is PrinterQueryModel, Room
     * also loads the printers attached to that type.
     */
    @Query(value = "SELECT * FROM printing_type_v2 WHERE id = :printingType")
    fun getPrintersByPrintingType(printingType: String): Single<PrinterQueryModel>

    @Query(value = "SELECT * FROM printer_v2 WHERE id = :id LIMIT 1")
    fun getPrintersByLocalID(id: String): Single<PrinterCache>

    /**
     * This matches on printer_id, not on the id key, so the same printer_id can hold one row per
     * printing type.
     */
    @Query(value = "SELECT * FROM printer_v2 WHERE printer_id = :id AND printing_type = :printingType LIMIT 1")
    fun getPrintersByIDAndPrintingType(id: String, printingType: String): Single<PrinterCache>

    @Query(value = "SELECT * FROM printing_type_v2")
    fun getAllPrinters(): List<PrinterQueryModel>

    /**
     * REPLACE overwrites a row whose id already exists instead of failing, so storing the cache
     * again acts as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPrintingTypeCache(data: PrintingTypeCache)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPrinterCache(data: PrinterCache)

    @Query(value = "DELETE FROM printer_v2 WHERE id = :printerID")
    fun removePrinter(printerID: String)

    @Transaction
    fun storePrintingTypesCache(data: List<PrintingTypeModel>) {
        data.forEach { printingType ->
            insertPrintingTypeCache(PrintingTypeFromModelMapper().apply(printingType))
            // Each type's nested printers are stored right after their type row.
            printingType.printers.forEach {
                insertPrinterCache(PrinterFromModelMapper().apply(it))
            }
        }
    }

    @Transaction
    fun storePrintersCache(data: List<PrinterModel>) {
        data.forEach { printer ->
            insertPrinterCache(PrinterFromModelMapper().apply(printer))
        }
    }

    @Transaction
    fun removePrinters(data: List<PrinterModel>) {
        data.forEach { printer ->
            removePrinter(printer.localID)
        }
    }

}
