/*
 * Defers resolving PrinterPref from Koin until invoke runs, using any ComponentCallbacks, such as
 * a fragment or activity, to reach the container.
 */
package app.post.android.cashier.order.detail.fragment

import android.content.ComponentCallbacks
import app.post.data.core.shared_pref.PrinterPref
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PrinterPrefProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> PrinterPref {

  /**
   * Each call performs its own lookup, and this object keeps no reference to the result it
   * returns.
   */
  override fun invoke(): PrinterPref = callbacks.getKoin().let { koin ->
    koin.get<PrinterPref>(
      PrinterPref::class,
      qualifier, parameters
    )
  }
}
