package app.post.data.core.extension

import app.post.data.core.config.Config
import app.post.data.core.config.KEY

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

/** Headers every call of the app carries, as (name, value) pairs. */
val HEADER_CONTENT_TYPE = "Content-Type" to "application/json"
val HEADER_PLATFORM = "X-Platform" to "android"
val HEADER_AGENT = "User-Agent" to "post-android"

fun authorizationHeader(token: String) = "Authorization" to "Bearer $token"

/**
 * The client every Retrofit service uses: the given interceptors, the debug ones only when
 * isDebug, and the timeouts (seconds) from the remote config.
 */
fun initOkHttpClient(
    isDebug: Boolean,
    interceptors: Set<Interceptor>,
    debugInterceptors: Set<Interceptor>,
    config: Config
): OkHttpClient = OkHttpClient.Builder().apply {
    interceptors.forEach { addInterceptor(it) }
    if (isDebug) debugInterceptors.forEach { addInterceptor(it) }
    connectTimeout(config.getLong(KEY.OKHTTP_CONNECT_TIMEOUT, 8L), TimeUnit.SECONDS)
    readTimeout(config.getLong(KEY.OKHTTP_READ_TIMEOUT, 60L), TimeUnit.SECONDS)
    writeTimeout(config.getLong(KEY.OKHTTP_WRITE_TIMEOUT, 60L), TimeUnit.SECONDS)
}.build()
