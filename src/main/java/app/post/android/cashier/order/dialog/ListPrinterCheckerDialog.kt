/*
 * Shows a titled list of ListPrinterDialogEntity rows in a dialog and reports a picked row back to
 * the caller. getInstance stores the title, rows and listener in fields, and onCreate reads them
 * while building the view, so they must be set before the dialog is first shown. A click in
 * ListPrinterCheckerItemAdapter passes an id and a list of String/Boolean pairs to EventListener,
 * then closes the dialog. The close icon closes it with no callback.
 */
package app.post.android.cashier.order.dialog

import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import app.post.android.cashier.order.dialog.adapter.ListPrinterCheckerItemAdapter
import app.post.android.cashier.order.entity.ListPrinterDialogEntity
import app.post.android.databinding.DialogListPrinterCheckerBinding
import app.post.design.ext.setOnSingleClickListener

class ListPrinterCheckerDialog(context: Context) : AppCompatDialog(context) {
    private var adapter: ListPrinterCheckerItemAdapter? = null
    private var listener: EventListener? = null
    private var title: String = ""
    private var list: List<ListPrinterDialogEntity> = emptyList()

    /**
     * Gets the id and String/Boolean pairs from an item click, just before the dialog is
     * dismissed.
     */
    interface EventListener {
        fun onClicked(id: String, printers: List<Pair<String, Boolean>>)
    }

    companion object {

        fun getInstance(
            context: Context,
            title: String = "",
            list: List<ListPrinterDialogEntity>,
            listener: EventListener?
        ): ListPrinterCheckerDialog {
            return ListPrinterCheckerDialog(context).apply {
                this.title = title
                this.list = list
                this.listener = listener
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogListPrinterCheckerBinding.inflate(layoutInflater)
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        this.adapter = ListPrinterCheckerItemAdapter()
        binding.tvTitle.text = this.title
        adapter?.list = list
        binding.rvList.adapter = adapter
        // If the listener is null, a click only closes the dialog.
        adapter?.onClick = { id, printers ->
            listener?.onClicked(id, printers)
            dismiss()
        }
        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }
    }
}
