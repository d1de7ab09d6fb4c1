/*
 * Turns a stored receipt cache entry into the receipt data model, copying all seven settings
 * across unchanged.
 */
package app.post.data.manage_shop.print_receipt.mapper

import app.post.data.manage_shop.print_receipt.db.cache.ReceiptCache
import app.post.data.manage_shop.print_receipt.model.ReceiptDataModel

import io.reactivex.functions.Function

/**
 * Implements RxJava Function, so it can be handed directly to an operator such as map.
 */
class ReceiptCacheMapper : Function<ReceiptCache, ReceiptDataModel> {

    override fun apply(t: ReceiptCache): ReceiptDataModel {
        return ReceiptDataModel(
            imageLogoUrl = t.imageLogoUrl,
            footerNotes = t.footerNotes,
            isPrintLogo = t.isPrintLogo,
            isSellfazzLogoFooter = t.isSellfazzLogoFooter,
            isQueue = t.isQueue,
            isShowPhoneNumber = t.isShowPhoneNumber,
            isShowAddress = t.isShowAddress
        )
    }

}
