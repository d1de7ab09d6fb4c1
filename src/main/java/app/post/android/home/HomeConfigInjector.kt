/*
 * Gets the Config from the Koin container reached through the stored ComponentCallbacks, passing
 * the optional qualifier and parameter factory.
 */
package app.post.android.home

import android.content.ComponentCallbacks
import app.post.data.core.config.Config
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class HomeConfigInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> DefinitionParameters)?
) : () -> Config {

    override fun invoke(): Config {
        // Each call asks Koin again, and Config's Koin definition decides whether the result is
        // shared.
        return callbacks.getKoin().get(Config::class, qualifier, function)
    }
}
