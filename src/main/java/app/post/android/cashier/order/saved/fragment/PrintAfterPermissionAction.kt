/*
 * Sends the captured print data to the fragment's printer manager through the doPrint extension,
 * passing the fragment as the second argument.
 */
package app.post.android.cashier.order.saved.fragment

import app.post.android.printer.entity.PrintDataEntity
import app.post.android.printer.extension.doPrint

internal class PrintAfterPermissionAction(
    private val fragment: OrderSavedFragment,
    private val entity: PrintDataEntity,
) : () -> Unit {
    override fun invoke() {
        fragment.printerManager.doPrint(entity, fragment)
    }
}
