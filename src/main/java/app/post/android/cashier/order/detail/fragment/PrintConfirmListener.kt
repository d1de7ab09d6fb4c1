package app.post.android.cashier.order.detail.fragment

import androidx.lifecycle.Lifecycle
import app.post.android.cashier.order.detail.OrderDetailContentViewModel
import app.post.android.cashier.order.dialog.ListPrinterCheckerDialog

internal class PrintConfirmListener(
    private val fragment: OrderDetailContentFragment,
    private val model: OrderDetailContentViewModel
) : ListPrinterCheckerDialog.EventListener {
    override fun onClicked(id: String, printers: List<Pair<String, Boolean>>) {
        // Clicks are ignored while the fragment is not at least in the STARTED state
        if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        // In the STARTED or RESUMED state, the selected id and printer flags go
        // straight to the view model.
        model.onPrintConfirm(id, printers)
    }
}
