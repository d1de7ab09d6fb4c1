/*
 * Koin module for network inspection: one ChuckerCollector feeds a named Chucker interceptor, and
 * DEBUG_INTERCEPTOR bundles that interceptor with the Flipper network interceptor.
 */
package app.post.android.core

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val devInterceptorModule = module {
    // Single instance with notifications off; chuckerLogError fetches this same collector.
    single { ChuckerCollector(androidContext(), showNotification = false) }
    single<Interceptor>(named("INTERCEPTOR_CHUCK")) {
        ChuckerInterceptor.Builder(androidContext()).collector(get()).build()
    }

    single(named("DEBUG_INTERCEPTOR")) {
        setOf(
            get<Interceptor>(named("INTERCEPTOR_CHUCK")),
            get<Interceptor>(named("INTERCEPTOR_FLIPPER_NETWORK"))
        )
    }
}
