/*
 * Starts the fragment's Bluetooth permission check for this cart as a non-checker print, then
 * dismisses the chooser dialog held in the shared Ref, if one is set.
 */
package app.post.android.cashier.cart.detail.fragment

import app.post.android.printer.dialog.PrintTypeChooserDialog
import kotlin.jvm.internal.Ref

internal class PrintTypeChooserAction(
    private val fragment: CartDetailFragment,
    private val id: String,
    private val dialogPrinter: Ref.ObjectRef<PrintTypeChooserDialog>
) : () -> Unit {
    override fun invoke() {
        fragment.checkBluetoothPermissionAndroid12(cartId = id, isCheckerType = false)
        dialogPrinter.element?.dismiss()
    }

}
