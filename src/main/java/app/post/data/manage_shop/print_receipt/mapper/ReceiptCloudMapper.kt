/*
 * Builds the receipt data model from an API response, replacing each missing field with a fixed
 * fallback.
 */
package app.post.data.manage_shop.print_receipt.mapper

import app.post.data.manage_shop.print_receipt.api.response.ReceiptResponse
import app.post.data.manage_shop.print_receipt.model.ReceiptDataModel

import io.reactivex.functions.Function

class ReceiptCloudMapper : Function<ReceiptResponse, ReceiptDataModel> {

    override fun apply(t: ReceiptResponse): ReceiptDataModel {
        // Null strings become empty and null flags become false, except the address and phone
        // flags, which become true.
        return ReceiptDataModel(
            imageLogoUrl = t.logoUrl ?: "",
            footerNotes = t.footnote ?: "",
            isPrintLogo = t.isPrintLogo ?: false,
            isSellfazzLogoFooter = t.isPrintSfLogo ?: false,
            isQueue = t.isQueue ?: false,
            isShowAddress = t.isShowAddress ?: true,
            isShowPhoneNumber = t.isShowPhoneNumber ?: true
        )
    }

}
