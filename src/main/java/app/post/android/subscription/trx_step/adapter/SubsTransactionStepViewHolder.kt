/*
 * One expandable step row. The header shows the step title, and a nested list using
 * SubsTransactionStepInstructionAdapter shows its lines. A tap asks the listener to flip the
 * step's activation, and the base class then calls setActivated, which shows or hides the
 * instruction block and swaps the arrow icon. Bound data is cast to SubsTransactionStepEntity, so
 * any other entity type fails with a ClassCastException.
 */
package app.post.android.subscription.trx_step.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.post.android.R
import app.post.android.core.recyclerview.adapter.BaseChooserViewEntity
import app.post.android.core.recyclerview.adapter.BaseChooserViewHolder
import app.post.android.core.recyclerview.adapter.ChooserViewHolderListener
import app.post.android.core.recyclerview.adapter.PairActivated
import app.post.android.subscription.trx_step.entity.SubsTransactionStepEntity

import com.belviria.kit.extension.setImageSrc

class SubsTransactionStepViewHolder constructor(view: View, listener: ChooserViewHolderListener<BaseChooserViewEntity>): BaseChooserViewHolder<BaseChooserViewEntity>(view, listener) {

    /**
     * Created once per holder and reused when the holder is rebound to another step.
     */
    private val rvAdapter by lazy { SubsTransactionStepInstructionAdapter() }

    private val tvHeader = itemView.findViewById<TextView>(R.id.tv_header)
    private val rvInstruction = itemView.findViewById<RecyclerView>(R.id.rv_instruction)
    private val ivArrow = itemView.findViewById<ImageView>(R.id.iv_arrow)
    private val clInstruction = itemView.findViewById<ConstraintLayout>(R.id.cl_instruction)

    override fun bindView(data: PairActivated<out BaseChooserViewEntity>) {
        tvHeader.text = (data.data as SubsTransactionStepEntity).title

        // The layout manager and adapter are assigned on every bind, including rebinds of a
        // recycled holder.
        rvInstruction.layoutManager = LinearLayoutManager(rvInstruction.context)
        rvInstruction.adapter = rvAdapter
        rvAdapter.submitList((data.data as SubsTransactionStepEntity).instruction)
        rvAdapter.notifyDataSetChanged()
    }

    override fun onClickView(data: PairActivated<out BaseChooserViewEntity>) {
        // Tapping an expanded step asks for deactivation, and tapping a collapsed one asks for
        // activation. The visual change comes through setActivated, not here.
        if (data.activated) listener.setDeactivated(data.data) else listener.setActivated(data.data)
    }

    override fun setActivated(isActivated: Boolean) {
        super.setActivated(isActivated)
        // GONE removes the block from layout, so a collapsed row is only as tall as its header.
        clInstruction.visibility = if (isActivated) View.VISIBLE else View.GONE
        ivArrow.setImageSrc(if (isActivated) R.drawable.ic_common_action_collapse_gray else R.drawable.ic_common_action_expand_gray)
    }

    companion object {
        val type: Int
            get() = R.layout.view_holder_subs_transaction_step
    }
}
