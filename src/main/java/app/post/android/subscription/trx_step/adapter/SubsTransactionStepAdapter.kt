/*
 * Step-list adapter on BaseChooserAdapter with one row kind. The adapter passes itself to each
 * SubsTransactionStepViewHolder as its listener, which is how a tapped step gets activated or
 * deactivated.
 */
package app.post.android.subscription.trx_step.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.post.android.core.recyclerview.adapter.BaseChooserAdapter
import app.post.android.core.recyclerview.adapter.BaseChooserViewEntity
import app.post.android.core.recyclerview.adapter.ChooserViewHolderListener

class SubsTransactionStepAdapter(listItem: MutableList<BaseChooserViewEntity>) :
    BaseChooserAdapter<BaseChooserViewEntity>(listItem) {

    /**
     * Row taps need no handling here, because expansion runs through the view holder's listener
     * calls.
     */
    override fun onClick(data: BaseChooserViewEntity) {}

    /**
     * viewType is matched against the layout id exposed by SubsTransactionStepViewHolder.type, and
     * any other value goes to unexpectedViewHolderType.
     */
    override fun onCreateViewHolderFromData(view: View, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SubsTransactionStepViewHolder.type -> SubsTransactionStepViewHolder(view, this)
            else -> unexpectedViewHolderType()
        }
    }

}
