/*
 * Binds one payment account row: a bank image, the account number with a copy action, and a detail
 * button that opens SubsTransactionStepActivity with the payment instructions. bindView sets the
 * views and replaces both click listeners on every bind, so each click uses the data of the
 * current binding.
 */
package app.post.android.subscription.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.post.android.R
import app.post.android.subscription.adapter.entity.AccountDetailAdapterEntity
import app.post.android.subscription.entity.SubsPaymentInstructionIntentEntity
import app.post.android.subscription.entity.SubsPaymentInstructionsIntentEntity
import app.post.android.subscription.trx_step.SubsTransactionStepActivity
import app.post.design.ext.setOnSingleClickListener

import com.belviria.kit.extension.copyText
import com.belviria.kit.extension.setImageUri
import com.belviria.kit.extension.toast

class AccountDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Uses the layout resource id as the view type, so an adapter can use the same number both
         * to pick this holder and to inflate its layout.
         */
        val type: Int get() = R.layout.view_holder_account_detail
    }

    private val ivBankAcc: ImageView = itemView.findViewById(R.id.iv_bank_account)
    private val tvBankAccNo: TextView = itemView.findViewById(R.id.tv_bank_account_no)
    private val tvCopy: TextView = itemView.findViewById(R.id.tv_copy)
    private val btnDetail: TextView = itemView.findViewById(R.id.btn_detail)

    fun bindView(data: AccountDetailAdapterEntity) {
        ivBankAcc.setImageUri(data.imageUrl)
        tvBankAccNo.text = data.number
        // Copies the whole account number to the clipboard and confirms it with a toast.
        tvCopy.setOnSingleClickListener {
            tvCopy.context.copyText(text = data.number)
            tvCopy.context.toast("Nomor rekening tersalin")
        }
        btnDetail.text = data.detailLabel
        // The button is hidden when there are no instructions, so the step screen is never opened
        // with an empty list.
        btnDetail.visibility = if (data.paymentInstruction.isNotEmpty()) View.VISIBLE else View.GONE
        btnDetail.setOnSingleClickListener {
            // Each adapter instruction is converted into an intent entity with the same name and
            // instructions, and detailLabel becomes the label of the opened screen.
            btnDetail.context.startActivity(
                SubsTransactionStepActivity.getIntent(
                    btnDetail.context,
                    SubsPaymentInstructionsIntentEntity(
                        labelName = data.detailLabel,
                        instruction = data.paymentInstruction.map {
                            SubsPaymentInstructionIntentEntity(
                                name = it.name,
                                instructions = it.instructions
                            )
                        }
                    )
                )
            )
        }
    }
}
