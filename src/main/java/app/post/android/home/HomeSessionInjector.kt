/*
 * Gets the Session from the Koin container reached through the stored ComponentCallbacks, passing
 * the optional qualifier and parameter factory.
 */
package app.post.android.home

import android.content.ComponentCallbacks
import app.post.data.core.session.Session
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class HomeSessionInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> DefinitionParameters)?
) : () -> Session {

    override fun invoke(): Session {
        // Each call asks Koin again, and Session's Koin definition decides whether the result is
        // shared.
        return callbacks.getKoin().get(Session::class, qualifier, function)
    }
}
