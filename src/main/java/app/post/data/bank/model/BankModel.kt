/*
 * Immutable bank entry whose id is matched against BankAccountModel.bankId; fields default empty.
 */
package app.post.data.bank.model

data class BankModel(
    val id : String = "",
    val name : String = "",
    val imageUrl : String = ""
)
