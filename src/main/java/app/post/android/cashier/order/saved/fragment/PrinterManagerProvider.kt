/*
 * Looks up a PrinterManager in the Koin container reached through an Android component each time
 * it is invoked.
 */
package app.post.android.cashier.order.saved.fragment

import android.content.ComponentCallbacks

import app.post.printer.manager.PrinterManager

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PrinterManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Lambda<PrinterManager>(0), Function0<PrinterManager> {

    /**
     * Whether repeated calls return one instance depends on how PrinterManager is declared in
     * Koin.
     */
    override fun invoke(): PrinterManager =
        callbacks.getKoin().get(qualifier, parameters)
}
