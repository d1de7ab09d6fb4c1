/*
 * Sends the captured print data to the fragment's printer manager through doPrint, passing the
 * fragment along with it.
 */
package app.post.android.cashier.cart.detail.fragment

import app.post.android.printer.entity.PrintDataEntity
import app.post.android.printer.extension.doPrint

internal class PrintLocationAction(
    private val fragment: CartDetailFragment,
    private val data: PrintDataEntity
) : () -> Unit {

    override fun invoke() {
        fragment.printerManager.doPrint(data, fragment)
    }

}
