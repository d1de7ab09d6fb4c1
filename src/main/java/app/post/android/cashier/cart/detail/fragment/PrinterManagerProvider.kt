/*
 * Lazily resolves a PrinterManager from the Koin instance reachable through the given
 * ComponentCallbacks; the nullable qualifier and parameters go straight to get to select and build
 * the definition.
 */
package app.post.android.cashier.cart.detail.fragment

import android.content.ComponentCallbacks
import app.post.printer.manager.PrinterManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PrinterManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
): () -> PrinterManager {
    override fun invoke(): PrinterManager {
        return callbacks.getKoin().get(qualifier , parameters)
    }
}
