/*
 * Gets an AnalyticManager from the Koin container reached through the stored ComponentCallbacks.
 * It passes along the optional qualifier and parameter factory, and each call does a new lookup.
 */
package app.post.android.home

import android.content.ComponentCallbacks
import app.post.android.analytics.AnalyticManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class HomeAnalyticManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> DefinitionParameters)?
) : () -> AnalyticManager {

    override fun invoke(): AnalyticManager {
        // Whether callers share one instance depends on how AnalyticManager is declared in Koin.
        return callbacks.getKoin().get(AnalyticManager::class, qualifier, function)
    }
}
