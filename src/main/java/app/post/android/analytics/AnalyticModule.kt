/*
 * Registers Koin singletons for the custom analytics service and the analytics manager, which
 * receives that service through get().
 */
package app.post.android.analytics

import app.post.data.analytics.AnalyticCustomService
import app.post.data.analytics.AnalyticCustomServiceImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val analyticModule = module {
    single<AnalyticCustomService> {
        AnalyticCustomServiceImpl(
            customEventAPI = get(),
            session = get()
        )
    }

    single<AnalyticManager> {
        AnalyticManagerImpl(
            application = androidApplication(),
            firebaseConfig = get(),
            customService = get(),
        ).apply {
            // Runs once, when Koin first resolves the singleton, before any caller receives the
            // manager.
            initialize()
        }
    }
}
