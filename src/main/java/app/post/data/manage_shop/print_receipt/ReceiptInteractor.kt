/*
 * Receipt settings and a daily receipt queue number are read and written here through a remote
 * API, a local repository and the session. Settings reads try the server first and copy the result
 * into the local cache. If that fails they fall back to the cache, and when no record exists they
 * return an empty ReceiptDataModel. Queue numbers live in one repository row per outlet and day.
 * That row is read, claimed by the current user if it has no owner, or inserted if missing.
 * getQueueNumber reads the prefix that getPrefixQueueAPI saves in the session.
 */
package app.post.data.manage_shop.print_receipt

import androidx.room.EmptyResultSetException

import app.post.data.core.config.Config
import app.post.data.core.exception.HttpNotFoundError
import app.post.data.core.extension.ID
import app.post.data.core.net.GetData
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.manage_shop.api.ManageAPI
import app.post.data.manage_shop.print_receipt.api.ReceiptAPI
import app.post.data.manage_shop.print_receipt.api.request.ReceiptBody
import app.post.data.manage_shop.print_receipt.api.response.ReceiptResponse
import app.post.data.manage_shop.print_receipt.db.cache.ReceiptCache
import app.post.data.manage_shop.print_receipt.db.cache.ReceiptQueueCache
import app.post.data.manage_shop.print_receipt.mapper.ReceiptCacheMapper
import app.post.data.manage_shop.print_receipt.mapper.ReceiptCloudMapper
import app.post.data.manage_shop.print_receipt.mapper.StoreReceiptMapper
import app.post.data.manage_shop.print_receipt.model.ReceiptDataModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belviria.kit.extension.formatToTimeZone
import com.belviria.kit.extension.formatQueue
import com.belviria.kit.extension.fullError
import com.belviria.kit.extension.orOwner
import com.belviria.kit.util.TimberUtil

import io.reactivex.Single

import java.util.UUID

/**
 * Keeps no state of its own: the outlet, user and prefix are read from the session when each chain
 * is built, and the current date comes from the NTP clock.
 */
class ReceiptInteractor(
    private val manageApi: ManageAPI,
    private val receiptAPI: ReceiptAPI,
    private val ntpClock: NTPClock,
    private val session: Session,
    private val firebaseConfig: Config,
    private val receiptRepository: ReceiptRepository
) {

    /**
     * Any error from the server fetch or the mapping switches to the cache. The cache write cannot
     * cause that switch, because storeReceipt turns its own failures into success. An empty cache
     * gives a default model, and any other cache error reaches the caller.
     */
    fun getReceipt(): Single<ReceiptDataModel> {
        return getReceiptCloud().map(ReceiptCloudMapper())
            .flatMap { receipt ->
                storeReceipt(receipt)
                    .flatMap { Single.just(receipt) }
            }
            .onErrorResumeNext {
                getReceiptCache().map(ReceiptCacheMapper())
                    .onErrorResumeNext {
                        if (it is EmptyResultSetException)
                            Single.just(ReceiptDataModel())
                        else Single.error(it)
                    }
            }
    }

    /**
     * Reads the server only and never writes the cache. An EmptyResultSetException becomes an
     * empty model, and every other error, network failures included, reaches the caller.
     */
    fun getReceiptSetting(): Single<ReceiptDataModel> {
        return getReceiptCloud().map(ReceiptCloudMapper())
            .onErrorResumeNext {
                if (it is EmptyResultSetException)
                    Single.just(ReceiptDataModel())
                else Single.error(it)
            }
    }

    /**
     * Like getReceipt but without the cache fallback. A not-found HTTP error, found through
     * fullError, yields a default model. Every other failure is passed on.
     */
    fun getReceiptSync(): Single<ReceiptDataModel> {
        return getReceiptCloud().map(ReceiptCloudMapper())
            .flatMap { receipt ->
                storeReceipt(receipt)
                    .flatMap { Single.just(receipt) }
            }
            .onErrorResumeNext {
                if (it.fullError is HttpNotFoundError) {
                    Single.just(ReceiptDataModel())
                } else {
                    Single.error(it)
                }
            }
    }

    /**
     * Sends the body and maps the server's reply. The local cache is not updated here.
     */
    fun storeReceipt(body: ReceiptBody): Single<ReceiptDataModel> {
        return storeReceiptCloud(body).map(ReceiptCloudMapper())
    }

    /**
     * doOnError only logs. The error still reaches the subscriber.
     */
    private fun getReceiptCloud(): Single<ReceiptResponse> {
        return manageApi.getReceipt()
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it)
            }
    }

    private fun getReceiptCache(): Single<ReceiptCache> {
        return receiptRepository.getReceipt().doOnError {
            // An empty result is an expected miss that callers turn into a default model, so it is
            // not logged.
            if (it is EmptyResultSetException) return@doOnError
            TimberUtil.customLogError(javaClass.simpleName, it)
        }
    }

    private fun storeReceiptCache(data: ReceiptCache): Single<Unit> {
        return receiptRepository.storeReceipt(data).doOnError {
            // The cached data is logged as JSON next to the error so the failing record can be
            // inspected.
            TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(data))
        }
    }

    private fun storeReceiptCloud(body: ReceiptBody): Single<ReceiptResponse> {
        return manageApi.storeReceipt(body)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, Gson().toJson(body))
            }
    }

    fun clearReceipt(): Single<Unit> {
        return receiptRepository.clearReceipt().doOnError {
            TimberUtil.customLogError(javaClass.simpleName, it)
        }
    }

    private fun storeReceipt(receipt: ReceiptDataModel): Single<Unit> {
        // Only these seven fields are copied into a fresh model before mapping, so any other field
        // of the fetched receipt never reaches the cache.
        return StoreReceiptMapper().invoke(
            ReceiptDataModel(
                imageLogoUrl = receipt.imageLogoUrl,
                footerNotes = receipt.footerNotes,
                isPrintLogo = receipt.isPrintLogo,
                isSellfazzLogoFooter = receipt.isSellfazzLogoFooter,
                isQueue = receipt.isQueue,
                isShowPhoneNumber = receipt.isShowPhoneNumber,
                isShowAddress = receipt.isShowAddress
            )
        ).run {
            storeReceiptCache(this)
        }.onErrorResumeNext {
            // A failed cache write must not fail the caller
            Single.just(Unit)
        }
    }

    /**
     * The session prefix is joined to the formatted count. For example, prefix "A" and count 7
     * give "A" followed by 7.formatQueue().
     */
    fun getQueueNumber(): Single<String> {
        return getReceiptQueueAndUpdateByUser()
            .map { session.receiptQueuePrefix + it.formatQueue() }
    }

    /**
     * On success, the session's user ID, employee ID and employee name are overwritten from the
     * response before the prefix is saved. On failure the session is left unchanged.
     */
    fun getPrefixQueueAPI(): Single<String> {
        return receiptAPI.getReceiptPrefixQueue(
            outletID = session.outletID,
            employeeID = session.ID.orOwner()
        ).map(GetData())
            .map {
                session.userID = it.userID
                session.employeeID = it.employeeID
                session.employeeName = it.employeeName
                return@map it.prefix
            }
            .flatMap {
                session.receiptQueuePrefix = it
                Single.just(it)
            }
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it)
            }
    }

    /**
     * Reads this user's count for today, inserting a row if none exists, then writes count + 1.
     * For example, a stored 4 becomes 5. The result is mapped to Unit.
     */
    fun updateReceiptQueue(): Single<Unit> {
        // The date is taken once so the date key and updatedAt describe the same instant.
        // updatedAt is formatted as an ISO-like string with a literal 'Z'.
        val dateNow = ntpClock.getCalendarTime()
        return getReceiptQueue()
            .flatMap { count ->
                receiptRepository.updateReceiptQueue(
                    outletID = session.outletID,
                    userID = session.ID,
                    date = dateNow.formatToTimeZone("dd MM yyyy"),
                    count = (count + 1).toInt(),
                    updatedAt = dateNow.formatToTimeZone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                ).map { }
                .doOnError {
                    val params = JsonObject()
                        .apply {
                            addProperty("date", dateNow.formatToTimeZone("dd MM yyyy"))
                        }
                    TimberUtil.customLogError(javaClass.simpleName, it, params)
                }
            }
    }

    /**
     * Assigns the current user to today's outlet row without changing its count, and emits that
     * same count as a Long.
     */
    private fun updateReceiptQueueByUser(
        count: Int
    ): Single<Long> {
        val dateNow = ntpClock.getCalendarTime()
        return receiptRepository.updateReceiptQueueByUser(
            outletID = session.outletID,
            userID = session.ID,
            date = dateNow.formatToTimeZone("dd MM yyyy"),
            count = count,
            updatedAt = dateNow.formatToTimeZone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        ).map { count.toLong() }
        .doOnError {
            val params = JsonObject()
                .apply {
                    addProperty("date", dateNow.formatToTimeZone("dd MM yyyy"))
                }
            TimberUtil.customLogError(javaClass.simpleName, it, params)
        }
    }

    // Today's outlet queue row is claimed by the current user if it has no owner yet
    private fun getReceiptQueueAndUpdateByUser(): Single<Long> {
        val dateNow = ntpClock.getCalendarTime()
        // The row is looked up by outlet and date only. An unowned row is claimed. An owned row,
        // whoever owns it, sends the lookup on to getReceiptQueue, which is keyed by user and
        // inserts a new row for this user if none matches.
        return receiptRepository.getReceiptQueue(
            outletID = session.outletID,
            date = dateNow.formatToTimeZone("dd MM yyyy")
        ).flatMap { data ->
            if (data.userID.isNullOrEmpty()) updateReceiptQueueByUser(data.count)
            else getReceiptQueue()
        }.onErrorResumeNext {
            if (it is EmptyResultSetException) {
                insertReceiptQueue()
            } else {
                val params = JsonObject()
                    .apply {
                        addProperty("date", dateNow.formatToTimeZone("dd MM yyyy"))
                    }
                TimberUtil.customLogError(javaClass.simpleName, it, params)
                // Throwing inside onErrorResumeNext fails the Single with the same error after it
                // has been logged.
                throw it
            }
        }
    }

    private fun getReceiptQueue(): Single<Long> {
        val dateNow = ntpClock.getCalendarTime()
        // Unlike the outlet-wide lookup above, this read also matches session.ID. A miss inserts a
        // fresh row instead of failing.
        return receiptRepository.getReceiptQueueV2(
            outletID = session.outletID,
            userID = session.ID,
            date = dateNow.formatToTimeZone("dd MM yyyy")
        ).map { it.count.toLong() }
        .onErrorResumeNext {
            if (it is EmptyResultSetException) {
                insertReceiptQueue()
            } else {
                val params = JsonObject()
                    .apply {
                        addProperty("date", dateNow.formatToTimeZone("dd MM yyyy"))
                    }
                TimberUtil.customLogError(javaClass.simpleName, it, params)
                throw it
            }
        }
    }

    private fun insertReceiptQueue(): Single<Long> {
        val dateNow = ntpClock.getCalendarTime()
        // A new random ID is made on every call, so calling this twice creates two rows.
        val id = UUID.randomUUID().toString()
        return receiptRepository.insertReceiptQueue(
            receiptQueue = ReceiptQueueCache(
                id = id,
                outletId = session.outletID,
                count = firebaseConfig.getLong("receipt_queue_start").toInt(),
                date = dateNow.formatToTimeZone("dd MM yyyy"),
                updatedAt = dateNow.formatToTimeZone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                userID = session.ID
            )
        ).doOnError {
            val params = JsonObject()
                .apply {
                    addProperty("id", id)
                    // The ID and timestamp are logged so that a failed insert can be matched to
                    // the row it tried to create.
                    addProperty("updated_at", dateNow.formatToTimeZone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                }
            TimberUtil.customLogError(javaClass.simpleName, it, params)
        }
    }

}
