/*
 * OkHttp interceptor that refuses to send while offline, adds common headers to each request, and
 * passes the response through checkErrorResponse before returning it. addHeader appends values, so
 * a header of the same name already on the request is kept alongside.
 */
package app.post.android.core.networks

import app.post.data.core.exception.checkErrorResponse
import app.post.data.core.extension.HEADER_AGENT
import app.post.data.core.extension.HEADER_CONTENT_TYPE
import app.post.data.core.extension.HEADER_PLATFORM
import app.post.data.core.extension.authorizationHeader
import app.post.data.user.UserRepository
import com.belviria.kit.exception.NoInternetException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class POSTCustomAnalyticInterceptor constructor(
    private val networkUtil: NetworkUtil,
    private val userRepository: UserRepository
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Throwing before chain.proceed means no request is sent while NetworkUtil reports
        // offline.
        if (!networkUtil.isOnline()) throw NoInternetException()
        val response = chain.proceed(addHeader(chain))
        checkErrorResponse(response)
        return response
    }


    private fun addHeader(chain: Interceptor.Chain) : Request {

        // The token is read on every request, so a new token takes effect from the next call. A
        // null or empty token sends the request without authorization.
        val accessToken = userRepository.getAccessToken()

        val builder = chain.request().newBuilder().apply {
            addHeader(HEADER_CONTENT_TYPE.first, HEADER_CONTENT_TYPE.second)
            addHeader(HEADER_PLATFORM.first, HEADER_PLATFORM.second)
            addHeader(HEADER_AGENT.first, HEADER_AGENT.second)

            if (!accessToken.isNullOrEmpty()) {
                val authorization = authorizationHeader(accessToken)
                addHeader(authorization.first, authorization.second)
            }
        }

        return builder.build()
    }
}
