/*
 * Binds one QR-code row. It encodes the view model's payload into a square QR bitmap with ZXing,
 * shows the outlet name and reference, and connects the print button to the listener with the
 * order ID and payload. Diff contents cover only the payload, outlet and reference, so a change to
 * the order ID or the print flag alone is not seen as a content change.
 */
package app.post.android.payment.tab.cashless.qris.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemQrisBarcodeBinding
import app.post.android.payment.tab.cashless.qris.QrisQRCodeItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageBitmap as setImageBitmapExt
import com.belviria.kit.util.TimberUtil

class QrisQRCodeListItem (
    private val viewModel: QrisQRCodeItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ListItemQrisBarcodeBinding>(), DiffableListItemType {

    interface EventListener {
        fun onClickPrint(orderID: String, qrcode: String)
    }

    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> =
        listOf(viewModel.qrcode, viewModel.outletName, viewModel.ref)

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemQrisBarcodeBinding, payloads: List<Any>) {
        binding.apply {
            // Both branches set visibility explicitly, so a recycled view never keeps the previous
            // row's button state.
            if (viewModel.isPrintButtonEnable) {
                btnPrint.visible()
            } else {
                btnPrint.gone()
            }

            btnPrint.setOnSingleClickListener {
                // `viewModel` is read when the button is tapped, and `orderID` is a var, so any
                // reassignment made before the tap is the value that gets sent.
                listener.onClickPrint(viewModel.orderID,viewModel.qrcode)
            }

            try {
                val multiFormatWriter = MultiFormatWriter()
                // The same dimension gives both width and height, and `getDimension` returns
                // pixels as a float that `toInt` truncates, so the matrix is square.
                val bitMatrix = multiFormatWriter.encode(
                    viewModel.qrcode,
                    BarcodeFormat.QR_CODE,
                    root.resources.getDimension(R.dimen.barcode_width_height).toInt(),
                    root.resources.getDimension(R.dimen.barcode_width_height).toInt()
                )
                val barcodeEncoder = BarcodeEncoder()
                val bitmap = barcodeEncoder.createBitmap(bitMatrix)
                // aliased so the kit extension is used instead of ImageView's own member
                ivBarcode.setImageBitmapExt(bitmap)
            } catch (e: WriterException) {
                // If encoding fails, the image keeps whatever it showed before, and the outlet and
                // reference text below are still bound.
                TimberUtil.customLogWtf(javaClass.simpleName, e)
            }

            tvOutlet.setText(viewModel.outletName)
            tvRef.setText(viewModel.ref)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemQrisBarcodeBinding {
        return ListItemQrisBarcodeBinding.inflate(inflater, parent, false)
    }
}
