package app.post.android.core.util

import okhttp3.Interceptor

/**
 * Network inspector hook for debug flavors. The Flipper SDK is not part of this build, so the
 * interceptor passes every request through unchanged.
 */
object FlipperNetwork {
    fun getInterceptor(): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }
}
