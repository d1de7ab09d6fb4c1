/*
 * Holds settings under fixed ids; the cash and the five flags stay mutable and default to 0.0 and
 * false.
 */
package app.post.data.shift.model

class ShiftSettingModel(
    val id: String = "",
    val deviceId: String = "",
    var isAuto: Boolean = false,
    var initialCash: Double = 0.0,
    var isShowActualIncome: Boolean = false,
    var isShowSystemIncome: Boolean = false,
    var isShowProduct: Boolean = false,
    var isShowPayment: Boolean = false
)
