/*
 * Alternate chooser callback: runs the fragment's Bluetooth permission check for the cart with no
 * pending action, then dismisses the chooser dialog if the Ref holds one.
 */
package app.post.android.cashier.cart.detail.fragment

import app.post.android.printer.dialog.PrintTypeChooserDialog
import kotlin.jvm.internal.Ref

internal class PrintTypeChooserAltAction(
    private val fragment: CartDetailFragment,
    private val id: String,
    private val dialogPrinter: Ref.ObjectRef<PrintTypeChooserDialog>
) : () -> Unit {
    override fun invoke() {
        // Unlike PrintTypeChooserAction, passes hasPendingAction false and leaves isCheckerType at its
        // default.
        fragment.checkBluetoothPermissionAndroid12(cartId = id, hasPendingAction = false)
        dialogPrinter.element?.dismiss()
    }

}
