/*
 * Resolves a Config from the Koin container reachable through the given ComponentCallbacks,
 * passing the optional qualifier and parameter factory through unchanged.
 */
package app.post.android.payment.tab.cashless

import android.content.ComponentCallbacks

import app.post.data.core.config.Config

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ConfigLookup(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?
) : () -> Config {

    override fun invoke(): Config {
        // Nothing is cached here, so every invoke performs a fresh Koin lookup.
        return callbacks.getKoin().get<Config>(qualifier, parameters)
    }
}
