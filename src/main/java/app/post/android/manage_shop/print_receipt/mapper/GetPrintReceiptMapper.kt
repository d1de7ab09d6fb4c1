/*
 * Converts a receipt data model into a PrintReceiptEntity by copying each field one to one, and
 * can serve as an RxJava Function inside map operators.
 */
package app.post.android.manage_shop.print_receipt.mapper

import app.post.android.manage_shop.print_receipt.entity.PrintReceiptEntity
import app.post.data.manage_shop.print_receipt.model.ReceiptDataModel
import io.reactivex.functions.Function

class GetPrintReceiptMapper : Function<ReceiptDataModel, PrintReceiptEntity> {
    override fun apply(t: ReceiptDataModel): PrintReceiptEntity {
        // The footer-logo flag is the only field whose name differs between the source and the
        // target.
        return PrintReceiptEntity(
            imageLogoUrl = t.imageLogoUrl,
            footerNotes = t.footerNotes,
            isPrintLogo = t.isPrintLogo,
            sellfazzLogoFooter = t.isSellfazzLogoFooter,
            isQueue = t.isQueue,
            isShowAddress = t.isShowAddress,
            isShowPhoneNumber = t.isShowPhoneNumber
        )
    }

}
