/*
 * Applies ImageBankMapperToBankAccount to every account in a list against the same bank list,
 * keeping order; an empty account list gives an empty result.
 */
package app.post.data.bank.mapper

import app.post.data.bank.model.BankAccountModel
import app.post.data.bank.model.BankModel
import kotlin.jvm.functions.Function2

class ImageBankMapperToListBankAccount :
    Function2<List<BankModel>, List<BankAccountModel>, List<BankAccountModel>> {

    override fun invoke(
        bankModel: List<BankModel>,
        bankAccountModel: List<BankAccountModel>
    ): List<BankAccountModel> {
        return bankAccountModel.map { ImageBankMapperToBankAccount().invoke(bankModel, it) }
    }
}
