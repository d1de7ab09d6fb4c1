/*
 * Function object that fetches PrinterPref from Koin through the given ComponentCallbacks, using
 * the optional qualifier and definition parameters.
 */
package app.post.android.cashier.order.saved.fragment

import android.content.ComponentCallbacks
import app.post.data.core.shared_pref.PrinterPref
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PrinterPrefLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> DefinitionParameters)? = null,
) : () -> PrinterPref {
    override fun invoke(): PrinterPref {
        // Looks up on every call; the Koin definition decides whether the same instance comes back
        // each time.
        return callbacks.getKoin().get(PrinterPref::class, qualifier, parameters)
    }
}
