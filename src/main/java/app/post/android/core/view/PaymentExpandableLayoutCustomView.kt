/*
 * A padded, grey-backed panel showing a title above a three-column grid of bank options for one
 * expandable payment method. bindView builds a new BankChooserAdapter from the entity's options
 * each time it is called. When the adapter invokes its selection callback with an option, that
 * option is written into data.selected, and the whole entity, not the option, is passed to
 * paymentSelected. The confirmation hook goes to the adapter unchanged. Any existing selection is
 * restored by activating it only after the adapter is attached.
 */
package app.post.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.post.android.R
import app.post.android.subscription.payment.adapter.BankChooserAdapter
import app.post.android.subscription.payment.entity.BasePaymentMethodViewEntity
import app.post.android.subscription.payment.entity.ExpandablePaymentMethodViewEntity
import app.post.design.ext.inflateView

class PaymentExpandableLayoutCustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private var tvTitle: TextView
    private var rvExpandable: RecyclerView

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.black12))
        // This is 8dp in pixels for the current density; for example, it is 16 px at density 2.0.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            resources.displayMetrics
        ).toInt()
        setPadding(margin, margin, margin, margin)
        inflateView(
            layoutId = R.layout.layout_payment_chooser_expandable,
            attachToRoot = true
        )
        tvTitle = findViewById(R.id.tv_title)
        rvExpandable = findViewById(R.id.rv_expandable)
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun bindView(
        data: ExpandablePaymentMethodViewEntity,
        confirmation: (onConfirmInit: () -> Unit) -> Unit,
        paymentSelected: (BasePaymentMethodViewEntity) -> Unit
    ) {
        // A new layout manager and adapter are set on every call, so rebinding replaces the
        // previous grid entirely.
        rvExpandable.layoutManager = GridLayoutManager(
            context,
            3
        )
        val adapter = BankChooserAdapter(
            data.options.toMutableList(),
            {
                data.selected = it
                // The entity is passed rather than the option, so the receiver reads the choice
                // from selected.
                paymentSelected(data)
            },
            confirmation
        )
        rvExpandable.adapter = adapter
        // When selected is null, no option is activated.
        data.selected?.let {
            adapter.setActivated(it)
        }
    }
}
