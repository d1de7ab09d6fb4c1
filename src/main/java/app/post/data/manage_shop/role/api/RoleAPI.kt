/*
 * Declares Retrofit calls to list, create, fetch, update and delete roles, which the server names
 * permission sets. Each returns an RxJava Single, so nothing is sent until it is subscribed.
 */
package app.post.data.manage_shop.role.api

import app.post.data.manage_shop.role.api.request.RoleBody
import app.post.data.manage_shop.role.api.response.RoleDetailResponse
import app.post.data.manage_shop.role.api.response.RoleResponse
import io.reactivex.Single
import kotlin.Unit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RoleAPI {
    /**
     * Paging is by cursor: a null startingAfter or endingBefore is left out of the query, and
     * limit defaults to 20.
     */
    @GET(PATH_PERMISSION)
    fun getRole(
        @Query("starting_after") startingAfter: String? = null,
        @Query("ending_before") endingBefore: String? = null,
        @Query("limit") limit: Long = 20L
    ): Single<Response<List<RoleResponse>>>

    @POST(PATH_PERMISSION)
    fun createRole(
        @Body body: RoleBody
    ): Single<Response<RoleDetailResponse>>

    @GET(PATH_PERMISSION_ID)
    fun getRoleByID(
        @Path(ID) id: String
    ): Single<Response<RoleDetailResponse>>

    @PUT(PATH_PERMISSION_ID)
    fun updateRole(
        @Path(ID) id: String,
        @Body body: RoleBody
    ): Single<Response<RoleDetailResponse>>

    /**
     * Because this returns Unit rather than Response, a failing status reaches the subscriber as
     * an error, not as a value.
     */
    @DELETE(PATH_PERMISSION_ID)
    fun deleteRole(
        @Path(ID) id: String
    ): Single<Unit>

    companion object {
        const val PATH_PERMISSION = "outlet/v4/permission-sets"
        const val PATH_PERMISSION_ID = "outlet/v4/permission-sets/{id}"
        const val ID = "id"
    }
}
