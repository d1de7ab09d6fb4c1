/*
 * Domain model of QRIS settings; only isActive is mutable after construction.
 */
package app.post.data.payment.qris.model

class QrisModel(
    val isRegistered: Boolean = false,
    var isActive: Boolean = false,
    val bankId: String = "",
    val bankAccountName: String = "",
    val bankAccountNo: String = "",
    val imageUrl: String = "",
    val bankImageUrl: String = "",
)
