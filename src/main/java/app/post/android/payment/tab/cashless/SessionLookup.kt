/*
 * Fetches the Session from the Koin container reachable through the given ComponentCallbacks,
 * forwarding the qualifier and optional parameter factory.
 */
package app.post.android.payment.tab.cashless

import android.content.ComponentCallbacks

import app.post.data.core.session.Session

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SessionLookup(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> DefinitionParameters)?
) : () -> Session {

	override fun invoke(): Session {
		// No caching here; each invoke is a separate Koin get.
		return callbacks.getKoin().get<Session>(qualifier, parameters)
	}
}
