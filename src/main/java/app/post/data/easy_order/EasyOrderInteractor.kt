/*
 * Wraps the easy-order API in RxJava Singles, mapping responses into models and logging each
 * failure along with its request data. Merchant settings are fetched, created and edited through
 * mapper classes, and outlets are listed and updated. getPushNotifOrderConfig finds the session's
 * current outlet in the outlet list and copies its push-notification toggle and interval into the
 * session. updateMerchantOutlet runs that refresh after a successful update, so the session picks
 * up the new values.
 */
package app.post.data.easy_order

import app.post.data.cashier.order.OrderInteractor
import app.post.data.core.config.Config
import app.post.data.core.net.GetData
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.OrderPref
import app.post.data.easy_order.api.EasyOrderAPI
import app.post.data.easy_order.api.request.UrlMerchantSettingBody
import app.post.data.easy_order.mapper.MerchanSettingMapper
import app.post.data.easy_order.mapper.MerchanSettingViewToEditBodyMapper
import app.post.data.easy_order.mapper.MerchanSettingViewToResponseMapper
import app.post.data.easy_order.mapper.MerchantOutletApiToViewMapper
import app.post.data.easy_order.mapper.MerchantOutletModelToBodyMapper
import app.post.data.easy_order.model.MerchantOutletModel
import app.post.data.easy_order.model.MerchantSettingModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belviria.kit.util.TimberUtil

import io.reactivex.Single

class EasyOrderInteractor(
    private val api: EasyOrderAPI,
    private val orderInteractor: OrderInteractor,
    private val orderPref: OrderPref,
    private val session: Session,
    private val firebaseConfig: Config
) {
    fun getPushNotifOrderConfig(): Single<Unit> {
        // With the flag on, the count of saved orders in "waiting_to_process" is stored before the
        // outlet lookup. If the count request fails, the outer onErrorResumeNext replaces the
        // whole chain, so the outlet lookup is skipped.
        return if (firebaseConfig.getBoolean("enable_saved_order_count")) {
            orderInteractor.getSavedOrderCount("waiting_to_process").flatMap {
                orderPref.setReceivedOrderCount(it)
                getMerchantOutlet().flatMap { list ->
                    val outlet = list.firstOrNull {
                        it.outletId == session.outletID
                    }

                    outlet?.let {
                        session.pushNotifOrderToggle = it.pushNotificationToggle
                        session.pushNotifOrderInterval = it.pushNotificationInterval
                    }

                    Single.just(Unit)
                }.onErrorResumeNext { Single.just(Unit) }
            }.onErrorResumeNext { Single.just(Unit) }
        } else {
            // With the flag off, -1 is stored instead of a count. This write happens as soon as
            // the method is called, not when the Single is subscribed.
            orderPref.setReceivedOrderCount(-1)
            getMerchantOutlet().flatMap { list ->
                val outlet = list.firstOrNull {
                    it.outletId == session.outletID
                }

                outlet?.let {
                    session.pushNotifOrderToggle = it.pushNotificationToggle
                    session.pushNotifOrderInterval = it.pushNotificationInterval
                }

                Single.just(Unit)
            }.onErrorResumeNext { Single.just(Unit) }
        }
    }

    fun getMerchantSetting(): Single<MerchantSettingModel> {
        // GetData() unwraps the response envelope. Errors are logged and then passed on to the
        // caller, unlike in getPushNotifOrderConfig, which swallows them.
        return api.getMerchantSetting().map(GetData())
            .map { MerchanSettingMapper().apply(it) }
            .doOnError {
                TimberUtil.customLogErrorAPI(this.javaClass.simpleName, it)
            }
    }

    fun getMerchantOutlet(): Single<List<MerchantOutletModel>> {
        return api.getMerchantOutlet().map(GetData())
            .map { response ->
                response.data.map {
                    MerchantOutletApiToViewMapper().apply(it)
                }
            }
            .doOnError {
                TimberUtil.customLogErrorAPI(this.javaClass.simpleName, it)
            }
    }

    /**
     * Only success or failure matters here, and the checked url is attached to the error log.
     */
    fun checkUrlMerchantSetting(url: String): Single<Unit> {
        return api.checkUrlMerchantSetting(UrlMerchantSettingBody(url)).map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(this.javaClass.simpleName, it, JsonObject().apply {
                    addProperty("url", url)
                })
            }
    }

    fun createMerchantSetting(body: MerchantSettingModel): Single<MerchantSettingModel> {
        // The mapped body is built once and used both for the request and for the error log, so
        // the log shows exactly what was sent.
        val response = MerchanSettingViewToResponseMapper().apply(body)

        return api.createMerchantSetting(response).map(GetData())
            .map { MerchanSettingMapper().apply(it) }
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    this.javaClass.simpleName,
                    it,
                    Gson().toJson(response)
                )
            }
    }

    fun editMerchantSetting(body: MerchantSettingModel): Single<MerchantSettingModel> {
        val bodyEdit = MerchanSettingViewToEditBodyMapper().apply(body)

        // The slug in the path comes from the original model, not from the mapped edit body.
        return api.editMerchantSetting(body.urlSlug, bodyEdit).map(GetData())
            .map { MerchanSettingMapper().apply(it) }
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    this.javaClass.simpleName,
                    it,
                    Gson().toJson(bodyEdit)
                )
            }
    }

    fun updateMerchantOutlet(body: MerchantOutletModel): Single<Unit> {
        val bodyEdit = MerchantOutletModelToBodyMapper().apply(body)

        // The update's own errors reach the caller. Only after it succeeds does flatMap re-run the
        // push-notification refresh, whose outlet-request errors are turned into Unit.
        return api.updateMerchantOutlet(body.outletId, bodyEdit).map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    this.javaClass.simpleName,
                    it,
                    Gson().toJson(bodyEdit)
                )
            }.flatMap {
                getPushNotifOrderConfig()
            }
    }
}
