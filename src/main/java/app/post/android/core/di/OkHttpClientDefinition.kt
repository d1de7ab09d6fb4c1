/*
 * Builds the shared OkHttpClient with isDebug fixed to false. It passes in the
 * DEFAULT_INTERCEPTORS set, the DEBUG_INTERCEPTOR set and a config resolved from Koin, and each
 * qualified set must be declared under that exact name.
 */
package app.post.android.core.di

import app.post.data.core.extension.initOkHttpClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

internal val OkHttpClientDefinition: Definition<OkHttpClient> = {
  val defaultInterceptors = get<Set<Interceptor>>(named("DEFAULT_INTERCEPTORS"))
  val debugInterceptors = get<Set<Interceptor>>(named("DEBUG_INTERCEPTOR"))
  initOkHttpClient(
    isDebug = false,
    interceptors = defaultInterceptors,
    debugInterceptors = debugInterceptors,
    config = get()
  )
}
