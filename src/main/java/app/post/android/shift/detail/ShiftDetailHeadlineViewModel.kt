/*
 * Gathers the top summary of a shift for the detail list: outlet name, address and phone, the
 * employees as ShiftEmployeeModel entries, device name, start time, and counts of products sold
 * and refunded.
 */
package app.post.android.shift.detail

import app.post.data.shift.model.ShiftEmployeeModel

data class ShiftDetailHeadlineViewModel(
    val outletName: String,
    val outletAddress: String,
    val outletPhone: String,
    val employees: List<ShiftEmployeeModel>,
    val deviceName: String,
    val startedAt: String,
    val totalProductSold: Int,
    val totalProductRefund: Int
) : ShiftDetailItemViewModelType() {
    companion object {
        /**
         * Only the address and phone may be left out; every other field, including both product
         * counts, must be passed.
         */
        fun create(
            outletName: String,
            outletAddress: String = "",
            outletPhone: String = "",
            employees: List<ShiftEmployeeModel>,
            deviceName: String,
            startedAt: String,
            totalProductSold: Int,
            totalProductRefund: Int
        ) = ShiftDetailHeadlineViewModel(outletName, outletAddress, outletPhone, employees, deviceName, startedAt, totalProductSold, totalProductRefund)
    }
}
