/*
 * Does the same lookup as PrinterManagerProvider but for PrinterPref, fetching it from Koin
 * through the component's getKoin and forwarding the optional qualifier and parameters.
 */
package app.post.android.cashier.cart.detail.fragment

import android.content.ComponentCallbacks
import app.post.data.core.shared_pref.PrinterPref
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PrinterPrefProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
): () -> PrinterPref {
    override fun invoke(): PrinterPref {
        return callbacks.getKoin().get(qualifier , parameters)
    }
}
