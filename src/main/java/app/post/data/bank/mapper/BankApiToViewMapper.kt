/*
 * Copies a BankResponse's id, name and image URL field by field into a BankModel, as an RxJava
 * Function for map.
 */
package app.post.data.bank.mapper

import app.post.data.bank.api.response.BankResponse
import app.post.data.bank.model.BankModel
import io.reactivex.functions.Function

class BankApiToViewMapper : Function<BankResponse, BankModel>{

    override fun apply(response: BankResponse): BankModel {
        return BankModel(
            id = response.id,
            name = response.name,
            imageUrl = response.imageUrl
        )
    }

}
