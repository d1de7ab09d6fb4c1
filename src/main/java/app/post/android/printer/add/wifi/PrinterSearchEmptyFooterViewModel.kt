/*
 * Carries a single footer title string as a PrinterWifiSearchEmptyViewModelType; create only
 * forwards to the constructor.
 */
package app.post.android.printer.add.wifi

data class PrinterSearchEmptyFooterViewModel(
  val title: String
) : PrinterWifiSearchEmptyViewModelType() {
  companion object {
    fun create(title: String): PrinterSearchEmptyFooterViewModel {
      return PrinterSearchEmptyFooterViewModel(title)
    }
  }
}
