/*
 * Models one printer row with id, type, localID, name and connection flag; create passes the five
 * arguments positionally in constructor order.
 */
package app.post.android.printer.list

data class PrinterListItemViewModel(
    val id: String,
    val type: String,
    val localID: String,
    val name: String,
    val isConnected: Boolean,
    ) : PrinterListViewModelType() {
    companion object {
        fun create(id: String, type: String, localID: String, name: String, isConnected: Boolean): PrinterListItemViewModel {
            return PrinterListItemViewModel(id,type,localID,name,isConnected)
        }
    }
}
