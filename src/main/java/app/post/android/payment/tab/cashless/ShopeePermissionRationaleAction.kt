/*
 * Shows a ConfirmationDialog with the permanently-denied permission texts and cancel and open
 * buttons. Confirming runs ShopeeAppSettingsAction, which opens this app's system settings page so
 * the user can grant the permission by hand. Cancelling leaves the payment flow unchanged.
 */
package app.post.android.payment.tab.cashless

import app.post.android.R
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity

internal class ShopeePermissionRationaleAction(private val cashlessFragment: PaymentCashlessFragment) : () -> Unit {

    override fun invoke() {
        perform()
    }

    /**
     * The title is permission_permanently_denied_title formatted with "Location"; each call builds
     * a new dialog and a new settings action bound to the same fragment.
     */
    fun perform() {
        ConfirmationDialog.getInstance(cashlessFragment.requireContext(), ConfirmationDialogViewEntity(
                title = String.format(cashlessFragment.resources.getString(R.string.permission_permanently_denied_title,
                        "Location")),
                description = cashlessFragment.resources.getString(R.string.permission_permanently_denied_desc),
                textButtonCancel = cashlessFragment.resources.getString(R.string.label_cancel),
                textButtonConfirm = cashlessFragment.resources.getString(R.string.label_open),
                onButtonConfirmClick = ShopeeAppSettingsAction(cashlessFragment)
        )).show()
    }
}
