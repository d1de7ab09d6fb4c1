/*
 * Manages shop outlets against the remote API and a local cache. Create and edit send a mapped
 * request body. Delete calls the API and then removes the local row. Listing fetches pages until a
 * short page arrives, records the session's default outlet name, writes the outlets to the cache
 * and returns them; a remote config flag picks one of two paging implementations. Staff users see
 * only the outlets listed on their employee record, and counts fall back to the cached count when
 * the API load fails.
 */
package app.post.data.manage_shop.outlet

import androidx.room.EmptyResultSetException

import app.post.data.core.config.Config
import app.post.data.core.net.GetData
import app.post.data.core.session.Session
import app.post.data.manage_shop.ManageRepository
import app.post.data.manage_shop.api.ManageAPI
import app.post.data.manage_shop.employee.EmployeeInteractor
import app.post.data.manage_shop.outlet.db.cache.OutletCache
import app.post.data.manage_shop.outlet.mapper.OutletCacheListMapper
import app.post.data.manage_shop.outlet.mapper.OutletCacheMapper
import app.post.data.manage_shop.outlet.mapper.OutletInsertMapper
import app.post.data.manage_shop.outlet.mapper.OutletPostMapper
import app.post.data.manage_shop.outlet.mapper.OutletResponseListMapper
import app.post.data.manage_shop.outlet.model.OutletModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belviria.kit.extension.isStaff
import com.belviria.kit.util.TimberUtil

import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

class OutletInteractor(
    private val manageApi: ManageAPI,
    private val firebaseConfig: Config,
    private val employeeInteractor: EmployeeInteractor,
    private val session: Session,
    private val manageRepository: ManageRepository
) {

    fun createOutlet(data: OutletModel): Single<Unit> {
        val body = OutletPostMapper().invoke(data)
        // The error is logged together with the serialized request body and is still passed to the
        // subscriber, because `doOnError` does not consume it.
        return manageApi.createOutlet(body).doOnError {
            TimberUtil.customLogErrorAPI("${this.javaClass.simpleName}", it, Gson().toJson(body))
        }
    }

    fun editOutlet(data: OutletModel): Single<Unit> {
        val body = OutletPostMapper().invoke(data)
        return manageApi.editOutlet(data.id, body).doOnError {
            TimberUtil.customLogErrorAPI("${this.javaClass.simpleName}", it, Gson().toJson(body))
        }
    }

    fun deleteOutlet(id: String): Single<Unit> {
        return manageApi.deleteOutlet(id).doOnError {
            TimberUtil.customLogErrorAPI(
                "${this.javaClass.simpleName}",
                it,
                JsonObject().apply {
                    addProperty("id", id)
                }
            )
        }.flatMap {
            manageRepository.deleteOutletByID(id)
                .doOnError {
                    TimberUtil.customLogErrorAPI(
                        "${this.javaClass.simpleName}",
                        it,
                        JsonObject().apply {
                            addProperty("id", id)
                        }
                    )
                }
        }
    }

    /**
     * Pages by recursion. Every call appends its page to the same `list`, and the next call
     * requests the items after the last id of the current page. Recursion continues only when
     * `hasFullLoad` is true, the last id is non-empty and the page holds at least `limit` items.
     * For example, with a limit of 20 and pages of 20, 20 and 5 items, three requests are made and
     * 45 outlets are cached. The recursive call does not pass `limit`, so each later page reads
     * `pagination_limit` from config again.
     */
    fun getOutletsAPI(
        hasFullLoad: Boolean = true,
        startingAfter: String = "",
        limit: Long = firebaseConfig.getLong(
            "pagination_limit"
        ),
        list: MutableList<OutletModel> = mutableListOf()
    ): Single<List<OutletModel>> {
        return manageApi.getOutlets(
            startingAfter = startingAfter, limit = limit
        ).doOnError {
            TimberUtil.customLogErrorAPI(
                "${this.javaClass.simpleName}",
                it,
                JsonObject().apply {
                    addProperty("starting_after", startingAfter)
                    addProperty("limit", limit)
                }
            )
        }.map(GetData()).map {
            it.data
        }.map {
            OutletResponseListMapper().invoke(it)
        }.flatMap { outletList ->
            list.addAll(outletList)
            // The search covers everything accumulated so far, so the session name is updated as
            // soon as the default outlet has appeared on any page.
            val defaultOutlet = list.find {
                it.id == session.outletID
            }
            if (defaultOutlet != null) {
                session.outletName = defaultOutlet.name
            }
            if (hasFullLoad && outletList.lastOrNull()?.id.isNullOrEmpty().not() && (outletList.size.toLong() >= limit)) {
                getOutletsAPI(
                    hasFullLoad = hasFullLoad,
                    startingAfter = outletList.lastOrNull()?.id.orEmpty(),
                    list = list
                )
            } else {
                // The cache is written once, at the end, with a copy of the full accumulated list.
                storeOutletsCache(list.toList())
            }
        }
    }


    fun getOutletsAPIV2(
        hasFullLoad: Boolean = true,
        startingAfter: String = "",
        limit: Long = firebaseConfig.getLong(
            "pagination_limit"
        )
    ): Single<List<OutletModel>> {
        // The processor starts with the first cursor and acts as the loop. Each cursor it emits
        // triggers one request through `concatMapSingle`, and `doOnNext` below either pushes the
        // next cursor or completes the processor, which ends the stream. Because the processor is
        // fed from inside its own chain, it is wrapped with `toSerialized`.
        val paging = BehaviorProcessor.createDefault(startingAfter).toSerialized()

        return paging.concatMapSingle { prevId ->
            manageApi.getOutlets(
                startingAfter = prevId, limit = limit
            ).doOnError {
                TimberUtil.customLogErrorAPI(
                    "${this.javaClass.simpleName}",
                    it,
                    JsonObject().apply {
                        addProperty("starting_after", prevId)
                        addProperty("limit", limit)
                    }
                )
            }
        }.map(GetData()).map {
            it.data
        }.map {
            OutletResponseListMapper().invoke(it)
        }.doOnNext {
            // The stopping rule matches `getOutletsAPI`: the next page is requested only when the
            // current page is full and its last id is non-empty.
            if (hasFullLoad && it.lastOrNull()?.id.isNullOrEmpty().not() && (
                        it.size.toLong() >= limit
                        )
            ) {
                paging.onNext(it.lastOrNull()?.id.orEmpty())
            } else {
                paging.onComplete()
            }
        }.concatMapSingle {
            val defaultOutlet = it.find {
                it.id == session.outletID
            }
            if (defaultOutlet != null) {
                session.outletName = defaultOutlet.name
            }
            // Unlike `getOutletsAPI`, each page is cached as it arrives, and the default outlet is
            // looked up only within that page.
            storeOutletsCache(it)
        }.concatMapIterable {
            it
        }.toList()
    }

    /**
     * Maps the outlets to insert rows. If the insert fails, the error is logged and the input list
     * is still returned, so a cache failure never fails a load.
     */
    private fun storeOutletsCache(list: List<OutletModel> = emptyList()): Single<List<OutletModel>> {
        val insertMapper = OutletInsertMapper()
        val data = list.map {
            insertMapper.invoke(it)
        }
        return manageRepository.insertOutlet(data).flatMap {
            Single.just(list)
        }.onErrorResumeNext {
            TimberUtil.customLogError(this.javaClass.simpleName, it, Gson().toJson(data))
            Single.just(list)
        }
    }

    fun getOutletsCache(): Single<List<OutletModel>> {
        return manageRepository.getOutlets().map {
            OutletCacheListMapper().invoke(it)
        }.doOnError {
            TimberUtil.customLogError(this.javaClass.simpleName, it)
        }
    }

    fun getOutletsFiltered(): Single<List<OutletModel>> {
        return (
                if (firebaseConfig.getBoolean("enable_pagination_revamp"))
                    getOutletsAPIV2() else getOutletsAPI()
                )
            .flatMap {
                // Staff users trigger one extra API call for their employee record. An outlet
                // survives the filter only if its id is among that employee's outlets. Errors from
                // either call reach the subscriber.
                if (session.userType.isStaff()) {
                    employeeInteractor.getStaffAPI(session.employeeID).map { employee ->
                        filterByIds(
                            it, employee.outlets
                        )
                    }
                } else {
                    Single.just(it)
                }
            }
    }


    fun getOutletDetail(id: String): Single<OutletModel> {
        return manageRepository.getOutletById(id).map { OutletCacheMapper().invoke(it) }.doOnError {
            TimberUtil.customLogError(
                "${this.javaClass.simpleName}",
                it,
                JsonObject().apply {
                    addProperty("id", id)
                }
            )
        }
    }

    /**
     * Counts by loading the full outlet list, which also refreshes the cache. Any error in that
     * load is replaced by the cached count.
     */
    fun getCountOutletsAPI(): Single<Int> {
        return (if (firebaseConfig.getBoolean("enable_pagination_revamp"))
            getOutletsAPIV2() else getOutletsAPI())
            .map {
                it.size
            }.onErrorResumeNext(getCountOutletCache())
    }

    fun getCountOutletCache(logErrorEnabled: Boolean = false): Single<Int> {
        return manageRepository.getCountOutlet()
            .doOnError {
                // `EmptyResultSetException` is logged only when `logErrorEnabled` is true, while
                // other errors are always logged. In every case the error still reaches the
                // subscriber.
                if (logErrorEnabled || it !is EmptyResultSetException)
                    TimberUtil.customLogError(this.javaClass.simpleName, it)
            }
    }

    fun getOutletCacheById(id: String): Single<OutletCache> {
        // Returns the raw cache entity, whereas `getOutletDetail` maps the same lookup to an
        // `OutletModel`.
        return manageRepository.getOutletById(id).doOnError {
            TimberUtil.customLogError(
                "${this.javaClass.simpleName}",
                it,
                JsonObject().apply {
                    addProperty("id", id)
                }
            )
        }
    }

    private fun filterByIds(list: List<OutletModel>, outletIds: List<String>): List<OutletModel> {
        // Keeps only outlets whose id appears in `outletIds`. An empty `outletIds` yields an
        // empty result.
        return list.filter { outlet -> outletIds.any { it == outlet.id } }
    }

}
