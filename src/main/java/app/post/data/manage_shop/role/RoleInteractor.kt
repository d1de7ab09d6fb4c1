/*
 * Wraps the role endpoints of RoleAPI in RxJava Singles. Most calls pass the response through
 * GetData and then convert it into role models. Every call attaches a doOnError hook that logs the
 * class name, the error and the request values through TimberUtil. The hook only observes, so the
 * error still reaches the subscriber. Nothing runs until the returned Single is subscribed.
 */
package app.post.data.manage_shop.role

import app.post.data.core.config.Config
import app.post.data.core.net.GetData
import app.post.data.manage_shop.role.api.RoleAPI
import app.post.data.manage_shop.role.mapper.RoleBodyFromModelMapper
import app.post.data.manage_shop.role.mapper.RoleDetailToModelMapper
import app.post.data.manage_shop.role.mapper.RolesToModelMapper
import app.post.data.manage_shop.role.model.RoleBodyModel
import app.post.data.manage_shop.role.model.RoleDetailModel
import app.post.data.manage_shop.role.model.RoleModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belviria.kit.util.TimberUtil

import io.reactivex.Single

class RoleInteractor constructor(
    private val roleAPI: RoleAPI,
    private val firebaseConfig: Config,
) {

    /**
     * When limit is omitted, the default reads the pagination_limit key from the config again on
     * every call; cursors that are not given are sent as empty strings.
     */
    fun getRole(
        startingAfter: String = "",
        endingBefore: String = "",
        limit: Long = firebaseConfig.getLong("pagination_limit")
    ): Single<List<RoleModel>> {
        return roleAPI.getRole(
            startingAfter,
            endingBefore,
            limit
        )
            .map(GetData())
            .map(RolesToModelMapper())
            .doOnError { throwable ->
                JsonObject().apply {
                    // The log payload records the exact query values that were sent, e.g.
                    // {"starting_after":"","ending_before":"","limit":20} for a first page.
                    addProperty("starting_after", startingAfter)
                    addProperty("ending_before", endingBefore)
                    addProperty("limit", limit)
                }.also {
                    TimberUtil.customLogErrorAPI(
                        javaClass.simpleName,
                        throwable,
                        it
                    )
                }
            }
    }

    fun getRoleDetail(id: String): Single<RoleDetailModel> {
        return roleAPI.getRoleByID(id)
            .map(GetData())
            .map(RoleDetailToModelMapper())
            .doOnError { throwable ->
                JsonObject().apply {
                    addProperty("id", id)
                }.also {
                    TimberUtil.customLogErrorAPI(
                        javaClass.simpleName,
                        throwable,
                        it
                    )
                }
            }
    }

    fun updateRole(id: String, body: RoleBodyModel): Single<RoleDetailModel> {
        // The body is mapped once, and the same finalData is both sent and serialized into the
        // error log, so the log shows exactly what went to the server.
        val finalData = RoleBodyFromModelMapper().apply(body)
        return roleAPI.updateRole(id, finalData)
            .map(GetData())
            .map(RoleDetailToModelMapper())
            .doOnError { throwable ->
                JsonObject().apply {
                    addProperty("id", id)
                    // Gson turns the mapped body into a JSON string, which is stored as a single
                    // string property rather than as a nested object.
                    addProperty("body", Gson().toJson(finalData))
                }.also {
                    TimberUtil.customLogErrorAPI(
                        javaClass.simpleName,
                        throwable,
                        it
                    )
                }
            }
    }

    fun createRole(body: RoleBodyModel): Single<RoleDetailModel> {
        val finalData = RoleBodyFromModelMapper().apply(body)
        return roleAPI.createRole(finalData)
            .map(GetData())
            .map(RoleDetailToModelMapper())
            .doOnError {
                // Unlike the other calls, the payload here is the serialized body string alone,
                // because there is no id to log.
                TimberUtil.customLogErrorAPI(
                    javaClass.simpleName,
                    it,
                    Gson().toJson(finalData)
                )
            }
    }

    fun deleteRole(id: String): Single<Unit> {
        // The response is passed through as it is, with no GetData step and no model mapping.
        return roleAPI.deleteRole(id)
            .doOnError { throwable ->
                JsonObject().apply {
                    addProperty("id", id)
                }.also {
                    TimberUtil.customLogErrorAPI(
                        javaClass.simpleName,
                        throwable,
                        it
                    )
                }
            }
    }

}
