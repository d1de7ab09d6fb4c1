/*
 * Fetches a PrinterManager from the Koin container reachable through any Android component,
 * deferring the lookup until the function is invoked.
 */
package app.post.android.cashier.order.detail.fragment

import android.content.ComponentCallbacks
import app.post.printer.manager.PrinterManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PrinterManagerProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> PrinterManager {

  /**
   * Passes the class explicitly alongside the type argument; a null qualifier selects the
   * unqualified definition and null parameters supply none.
   */
  override fun invoke(): PrinterManager = callbacks.getKoin().let { koin ->
    koin.get<PrinterManager>(
      PrinterManager::class,
      qualifier, parameters
    )
  }
}
