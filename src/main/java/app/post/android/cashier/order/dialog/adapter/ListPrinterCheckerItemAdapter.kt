/*
 * Shows a list of print entries, each with a title, a "print all" checkbox and, when an entry has
 * more than one printer, a collapsible nested list of per-printer checkboxes backed by
 * ListPrinterCheckerSubitemAdapter. The entry's PrinterData objects are handed to the nested
 * adapter and changed in place, so the checkbox, the nested list and the confirm button all read
 * the same enable flags. Tapping the confirm button, or the whole row for entries with at most one
 * printer, reports the entry id and its chosen printers through onClick.
 */
package app.post.android.cashier.order.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R
import app.post.android.cashier.order.entity.ListPrinterDialogEntity
import app.post.android.databinding.ListItemPrinterCheckerItemBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.belviria.kit.extension.setImageSrc

class ListPrinterCheckerItemAdapter : RecyclerView.Adapter<ListPrinterCheckerItemAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Overwritten on every bind of a multi-printer entry, so it holds only the latest entry's
     * nested adapter; each row keeps its own through rvPrinter.adapter.
     */
    var printerAdapter: ListPrinterCheckerSubitemAdapter? = null
    var list: List<ListPrinterDialogEntity> = listOf()
    /**
     * Receives the entry id and pairs of printer id to enable flag; only enabled printers are
     * passed, so every flag is true, and the list is empty for entries with at most one printer.
     */
    var onClick: ((id: String, printer: MutableList<Pair<String, Boolean>>) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_printer_checker_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The binding is rebuilt from the recycled itemView on each bind rather than stored in the
        // holder.
        val itemBinding = ListItemPrinterCheckerItemBinding.bind(holder.itemView)
        val dataEntity = list[position]
        itemBinding.tvTitle.text = HtmlCompat.fromHtml(
            itemBinding.root.context.getString(dataEntity.title),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        // Only the last row loses its separator, e.g. with 3 entries only position 2.
        if (holder.adapterPosition == list.size - 1) {
            itemBinding.vSeparator.gone()
        } else {
            itemBinding.vSeparator.visible()
        }

        // Ignoring changes that are not from a tap keeps the isChecked assignment in onChecked
        // from re-running this and overwriting every printer's flag.
        itemBinding.cbPrint.setOnCheckedChangeListener { button, isEnable ->
            if (!button.isPressed) {
                return@setOnCheckedChangeListener
            }
            // Applies the "print all" state to every printer of this entry
            (itemBinding.rvPrinter.adapter as? ListPrinterCheckerSubitemAdapter)?.submitListData(dataEntity.printers.map {
                // The same PrinterData objects are changed, so the new flags stay in
                // dataEntity.printers for the confirm button to read.
                it.enable = isEnable
                it
            })
            // The confirm button is hidden whenever no printer is enabled.
            if (dataEntity.printers.filter { it.enable }.isEmpty())
                itemBinding.tvCheckerBtn.gone()
            else itemBinding.tvCheckerBtn.visible()
        }

        // This amounts to size > 1; entries with zero or one printer have no nested list and are
        // picked by tapping the whole row.
        if (dataEntity.printers.isNotEmpty() && dataEntity.printers.size > 1) {
            itemBinding.clTop.setOnSingleClickListener {
                // Tapping the header toggles the nested list and swaps the arrow icon to match.
                if (itemBinding.llPrintMultiple.isVisible) {
                    itemBinding.llPrintMultiple.gone()
                    itemBinding.ivIcon.setImageSrc(R.drawable.ic_common_action_nextbutton_bw)
                } else {
                    itemBinding.llPrintMultiple.visible()
                    itemBinding.ivIcon.setImageSrc(R.drawable.ic_common_action_expand_bw)
                }
            }

            printerAdapter = ListPrinterCheckerSubitemAdapter(object : ListPrinterCheckerSubitemAdapter.EventListener {
                override fun onChecked(isEnable: Boolean, printerID: String) {
                    // Updates only the first printer with this id whose flag differs from the new
                    // state.
                    dataEntity.printers.firstOrNull { it.id == printerID && it.enable == !isEnable }?.let {
                        it.enable = isEnable
                    }
                    itemBinding.cbPrint?.let {
                        // Checked only when at least one printer exists and all are enabled, e.g.
                        // 2 of 3 enabled leaves it unchecked.
                        it.isChecked = dataEntity.printers.filter { it.enable }.isNotEmpty()
                                && dataEntity.printers.filter { !it.enable }.isEmpty()
                    }
                    if (dataEntity.printers.filter { it.enable }.isEmpty())
                        itemBinding.tvCheckerBtn.gone()
                    else itemBinding.tvCheckerBtn.visible()
                }
            })

            printerAdapter?.submitListData(dataEntity.printers)
            itemBinding.rvPrinter.adapter = printerAdapter
            // Without item animations the clear-then-resubmit in the nested adapter rebinds rows
            // without animating them.
            itemBinding.rvPrinter.itemAnimator = null

            itemBinding.tvCheckerBtn.setOnSingleClickListener {
                // For printers A enabled and B disabled this reports [A to true].
                onClick?.invoke(dataEntity.id, dataEntity.printers.filter { printer -> printer.enable }.map { it.id to it.enable }.toMutableList())
            }

        } else {
            holder.itemView.setOnSingleClickListener {
                onClick?.invoke(dataEntity.id, mutableListOf())
            }
        }
    }
}
