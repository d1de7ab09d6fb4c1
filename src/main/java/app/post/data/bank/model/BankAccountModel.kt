/*
 * Mutable bank account record with empty-string defaults and read-only userId; not a data class,
 * so equality is by reference.
 */
package app.post.data.bank.model

class BankAccountModel(
    var id : String = "",
    val userId : String = "",
    var bankId : String = "",
    var bankName : String = "",
    var accountNo : String = "",
    var accountName : String = "",
    var imageUrl : String = ""
)
