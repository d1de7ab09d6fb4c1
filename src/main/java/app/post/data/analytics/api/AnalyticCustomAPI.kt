/*
 * Retrofit endpoints for the two analytics posts, each returning the raw HTTP response wrapped in
 * a Single.
 */
package app.post.data.analytics.api

import app.post.data.analytics.api.request.AnalyticCustomRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticCustomAPI {
  @POST(PATH_EVENT)
  fun postEvent(
    @Body body: AnalyticCustomRequest
  ): Single<Response<Unit>>

  @POST(PATH_REGISTER)
  fun postRegister(
    @Body body: AnalyticCustomRequest
  ): Single<Response<Unit>>

  companion object {
    // These paths have no leading slash, so Retrofit resolves them against its base URL path.
    const val PATH_EVENT = "v3/tracker/appsflyer/event"
    const val PATH_REGISTER = "v3/tracker/appsflyer/app/register"
  }
}
