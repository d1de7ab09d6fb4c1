/*
 * Holds one payment option as mutable strings; only category and name must be passed, and every
 * other field defaults to empty.
 */
package app.post.data.payment.model

data class PaymentSingleModel(
        var id : String = "",
        var optionId : String = "",
        var category: String,
        var name: String,
        var optionName: String = "",
        var integratorId: String = "",
        var referenceNo: String = "",
        var status: String = "",
        var image: String = "",
        var integratedStatus: String = ""
)
