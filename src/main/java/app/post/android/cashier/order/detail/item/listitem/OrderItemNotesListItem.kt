/*
 * Binds an editable notes field for the order item and streams each edit to the owner through
 * EventListener.onNotesChange. The TextWatcher created on each bind is kept in the EditText's tag
 * so the next bind can detach it before refilling the text.
 */
package app.post.android.cashier.order.detail.item.listitem

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged

import app.post.android.cashier.order.detail.item.ItemNotesItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderItemNotesBinding

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderItemNotesListItem(
    private val viewModel: ItemNotesItemViewModel,
    private val listener: EventListener,
) : AbstractBindingItem<ListItemOrderItemNotesBinding>(), DiffableListItemType {

    interface EventListener {
        fun onNotesChange(notes: String)
    }

    /**
     * The notes text is both the identifier and the compared content.
     */
    override fun itemIdentifier(): Any = viewModel.notes
    override fun comparableContents(): List<Any?> = listOf(viewModel.notes)
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemOrderItemNotesBinding, payloads: List<Any>) {
        binding.apply {
            // The previous watcher is removed and the text is set before the new watcher is
            // attached, so filling in the stored notes does not report a change.
            (etNotes.tag as? TextWatcher)?.let { etNotes.removeTextChangedListener(it) }
            etNotes.setText(viewModel.notes)
            etNotes.hint = "Contoh: Tambah bumbu pedas manis"
            // doAfterTextChanged returns the watcher it adds. Storing it in tag is what lets the
            // removal above find it, and without it a recycled field would keep reporting to
            // earlier listeners.
            etNotes.tag = etNotes.doAfterTextChanged {
                listener.onNotesChange(it.toString())
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemOrderItemNotesBinding {
        return ListItemOrderItemNotesBinding.inflate(inflater, parent, false)
    }

}
