/*
 * Stores checked via setAutoPrintChecker, then forwards it and the unchanged printer list to the
 * fragment's prepareSaveOrder.
 */
package app.post.android.cashier.order.detail.fragment

internal class SaveOrderAction(private val fragment: OrderDetailContentFragment) :
  (Boolean, List<Pair<String, Boolean>>) -> Unit {

  override fun invoke(checked: Boolean, printerList: List<Pair<String, Boolean>>) {
    fragment.printerPref.setAutoPrintChecker(checked)
    fragment.viewModel.prepareSaveOrder(
      checked,
      printerList
    )
  }
}
