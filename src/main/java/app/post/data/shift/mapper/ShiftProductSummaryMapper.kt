package app.post.data.shift.mapper

import app.post.data.shift.api.response.ShiftProductSummaryResponse
import app.post.data.shift.model.ShiftProductSummaryModel

/**
 * Maps a [ShiftProductSummaryResponse] from the remote API into a
 * [ShiftProductSummaryModel] for use within the domain or presentation layers.
 */
class ShiftProductSummaryMapper :
    Function1<ShiftProductSummaryResponse, ShiftProductSummaryModel> {

    /**
     * Converts a [ShiftProductSummaryResponse] to a [ShiftProductSummaryModel].
     *
     * @param response The product summary object from remote API
     * @return A mapped [ShiftProductSummaryModel]
     */
    override fun invoke(response: ShiftProductSummaryResponse) =
        ShiftProductSummaryModel(
            cogs = response.cogs,
            discountAmount = response.discountAmount,
            name = response.name,
            productCategoryName = response.productCategoryName,
            quantity = response.quantity,
            quantityNet = response.quantityNet,
            quantityRefund = response.quantityRefund,
            salesGross = response.salesGross,
            salesNet = response.salesNet,
            salesRefund = response.salesRefund,
            taxAmount = response.taxAmount
        )
}
