/*
 * Registers one shared DeepLinkManager in Koin, built from the application's resources.
 */
package app.post.android.core.deeplink

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val deepLinkModule = module {
    single<DeepLinkManager> { DeepLinkManagerImpl(androidApplication().resources) }
}
