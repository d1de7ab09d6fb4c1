/*
 * Gets the OrderPref from the Koin container reached through the stored ComponentCallbacks,
 * passing the optional qualifier and parameter factory.
 */
package app.post.android.home

import android.content.ComponentCallbacks
import app.post.data.core.shared_pref.OrderPref
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class HomeOrderPrefInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> DefinitionParameters)?
) : () -> OrderPref {

    override fun invoke(): OrderPref {
        // Each call asks Koin again, and the Koin definition decides whether callers share one
        // instance.
        return callbacks.getKoin().get(OrderPref::class, qualifier, function)
    }
}
