/*
 * Returns a new BankAccountModel rather than changing the given one, copying id, userId, bankId,
 * accountName and accountNo unchanged.
 */
package app.post.data.bank.mapper

import app.post.data.bank.model.BankAccountModel
import app.post.data.bank.model.BankModel
import kotlin.jvm.functions.Function2

/**
 * Fills the bank name and image of an account from the bank with the matching id.
 **/
class ImageBankMapperToBankAccount :
    Function2<List<BankModel>, BankAccountModel, BankAccountModel> {

    override fun invoke(
        bankModel: List<BankModel>,
        bankAccountModel: BankAccountModel
    ): BankAccountModel {
        // Each of the two fields scans the bank list separately and takes the first bank whose id
        // equals bankId; if several banks share that id the first wins, and if none match, or the
        // list is empty, bankName and imageUrl become empty strings.
        return BankAccountModel(
            id = bankAccountModel.id,
            userId = bankAccountModel.userId,
            bankId = bankAccountModel.bankId,
            bankName = bankModel.filter { it.id == bankAccountModel.bankId }.firstOrNull()?.name ?: "",
            accountName = bankAccountModel.accountName,
            accountNo = bankAccountModel.accountNo,
            imageUrl = bankModel.filter { it.id == bankAccountModel.bankId }.firstOrNull()?.imageUrl
                ?: ""
        )
    }

}
