/*
 * Chooser adapter for a list of radio-button options. Each row's holder sends any check change to
 * the listener's setActivated. setSelected marks an item activated by its id and redraws the list.
 * TaxOptionViewHolder keeps its RadioButton in step with activation and mutes its own listener
 * while it does so.
 */
package app.post.android.manage_shop.extra_charge.adapter

import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R
import app.post.android.core.recyclerview.adapter.BaseChooserAdapter
import app.post.android.core.recyclerview.adapter.BaseChooserViewHolder
import app.post.android.core.recyclerview.adapter.ChooserViewHolderListener
import app.post.android.core.recyclerview.adapter.PairActivated
import app.post.android.manage_shop.extra_charge.entity.TaxOptionAdapterEntity

class TaxAndServiceChargeOptionAdapter(val list: List<TaxOptionAdapterEntity>) : BaseChooserAdapter<TaxOptionAdapterEntity>(list) {

    companion object {
        const val ID_EXCLUDED = "excluded"
        const val ID_INCLUDED = "included"
    }

    override fun onCreateViewHolderFromData(view: View, viewType: Int): RecyclerView.ViewHolder {
        return TaxOptionViewHolder(view, this)
    }

    override fun onClick(data: TaxOptionAdapterEntity) {

    }

    /**
     * Only the first item whose entity id matches is set activated, and other items keep their
     * flags. If nothing matches, nothing changes, but the list is still redrawn.
     */
    fun setSelected(id: String) {
        // Items are loosely typed, so each one is cast to PairActivated and its data to
        // TaxOptionAdapterEntity. Any other type would throw ClassCastException.
        items.firstOrNull { pairActivated ->
            pairActivated as PairActivated<*>
            (pairActivated.data as TaxOptionAdapterEntity).id == id
        }?.let { pairActivated ->
            pairActivated as PairActivated<*>
            pairActivated.activated = true
        }
        notifyDataSetChanged()
    }

    inner class TaxOptionViewHolder(
        view: View,
        listener: ChooserViewHolderListener<in TaxOptionAdapterEntity>
    ) : BaseChooserViewHolder<TaxOptionAdapterEntity>(view, listener) {
        private val rbOption = itemView.findViewById<RadioButton>(R.id.rb_option)
        private val tvOptionName = itemView.findViewById<TextView>(R.id.tv_option_name)
        /**
         * Kept so that setupRadioButton can detach and then reattach this same listener.
         */
        private var checkedListener: CompoundButton.OnCheckedChangeListener? = null
        override fun bindView(data: PairActivated<out TaxOptionAdapterEntity>) {
            val taxOptionAdapterEntity = data.data as TaxOptionAdapterEntity
            tvOptionName.text = taxOptionAdapterEntity.name
            // A check change in either direction asks the listener to activate this row's entity.
            setListener { _ ->
                listener.setActivated(taxOptionAdapterEntity)
            }
        }

        /**
         * Along with base activation, this syncs the radio button's checked state.
         */
        override fun setActivated(isActivated: Boolean) {
            super.setActivated(isActivated)
            setupRadioButton(isActivated)
        }

        private fun setListener(funct: (Boolean) -> Unit) {
            checkedListener = CompoundButton.OnCheckedChangeListener { _, isChecked -> funct.invoke(isChecked) }
            rbOption.setOnCheckedChangeListener(checkedListener)
        }

        private fun setupRadioButton(selected: Boolean) {
            // Detaching first stops the isChecked write from firing the listener and activating
            // the row again during binding.
            rbOption.setOnCheckedChangeListener(null)
            rbOption.isChecked = selected
            rbOption.setOnCheckedChangeListener(checkedListener)
        }
    }
}
