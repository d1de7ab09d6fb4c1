/*
 * Callback that prints the captured data through the fragment's printer manager, passing the
 * fragment itself as doPrint's second argument.
 */
package app.post.android.cashier.order.detail.fragment

import app.post.android.printer.entity.PrintDataEntity
import app.post.android.printer.extension.doPrint

internal class LocationPrintAction(
    private val fragment: OrderDetailContentFragment,
    private val entity: PrintDataEntity
) : Function0<Unit> {
    override fun invoke() {
        fragment.printerManager.doPrint(entity, fragment)
    }
}
