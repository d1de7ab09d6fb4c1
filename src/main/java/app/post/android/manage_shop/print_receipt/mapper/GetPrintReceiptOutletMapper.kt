/*
 * Maps a pair of receipt data model and outlet cache into a pair of PrintReceiptEntity and outlet,
 * so a stream that has combined both can pass them on together. The receipt fields are copied
 * exactly as GetPrintReceiptMapper copies them.
 */
package app.post.android.manage_shop.print_receipt.mapper

import app.post.android.manage_shop.print_receipt.entity.PrintReceiptEntity
import app.post.data.manage_shop.outlet.db.cache.OutletCache
import app.post.data.manage_shop.print_receipt.model.ReceiptDataModel
import io.reactivex.functions.Function

class GetPrintReceiptOutletMapper : Function<Pair<ReceiptDataModel, OutletCache>,
        Pair<PrintReceiptEntity, OutletCache>> {
    override fun apply(t: Pair<ReceiptDataModel, OutletCache>): Pair<PrintReceiptEntity, OutletCache> {
        // The outlet is passed through untouched as the second element.
        return Pair(
            PrintReceiptEntity(
                imageLogoUrl = t.first.imageLogoUrl,
                footerNotes = t.first.footerNotes,
                isPrintLogo = t.first.isPrintLogo,
                sellfazzLogoFooter = t.first.isSellfazzLogoFooter,
                isQueue = t.first.isQueue,
                isShowAddress = t.first.isShowAddress,
                isShowPhoneNumber = t.first.isShowPhoneNumber
            ), t.second
        )
    }

}
