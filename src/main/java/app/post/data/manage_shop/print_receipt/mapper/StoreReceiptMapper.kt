/*
 * Converts a receipt data model back into a cache entry for storage, the reverse of
 * ReceiptCacheMapper, copying each field unchanged.
 */
package app.post.data.manage_shop.print_receipt.mapper

import app.post.data.manage_shop.print_receipt.db.cache.ReceiptCache
import app.post.data.manage_shop.print_receipt.model.ReceiptDataModel

/**
 * Uses Kotlin's Function1 rather than RxJava's Function, so it is called as a plain function, e.g.
 * mapper(model).
 */
class StoreReceiptMapper : Function1<ReceiptDataModel, ReceiptCache> {

    override fun invoke(dataModel: ReceiptDataModel): ReceiptCache {
        return ReceiptCache(
            imageLogoUrl = dataModel.imageLogoUrl,
            footerNotes = dataModel.footerNotes,
            isPrintLogo = dataModel.isPrintLogo,
            isSellfazzLogoFooter = dataModel.isSellfazzLogoFooter,
            isQueue = dataModel.isQueue,
            isShowAddress = dataModel.isShowAddress,
            isShowPhoneNumber = dataModel.isShowPhoneNumber
        )
    }

}
