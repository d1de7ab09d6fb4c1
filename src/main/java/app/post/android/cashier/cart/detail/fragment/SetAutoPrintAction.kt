/*
 * Saves the pair's second value as the auto-print checker flag, then passes the trimmed first
 * value, that flag and the printer list to onTitleConfirm.
 */
package app.post.android.cashier.cart.detail.fragment

internal class SetAutoPrintAction(
    private val fragment: CartDetailFragment
) : (Pair<String, Boolean>, List<Pair<String, Boolean>>) -> Unit {

    override fun invoke(newData: Pair<String, Boolean>, printerList: List<Pair<String, Boolean>>) {
        fragment.printerPref.setAutoPrintChecker(newData.second)
        fragment.viewModel.onTitleConfirm(newData.first.trim(), newData.second, printerList)
    }
}
