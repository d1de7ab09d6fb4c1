/*
 * Shows payment instructions as a vertical list of expandable steps. It reads a parcelable
 * instruction entity from the extra written by getIntent and uses its label as the toolbar title.
 * Each instruction group is mapped to a SubsTransactionStepEntity, with the name becoming the step
 * title and the instruction lines becoming its body, and these entities are handed to
 * SubsTransactionStepAdapter. The toolbar home button is routed to the back action.
 */
package app.post.android.subscription.trx_step

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import app.post.android.core.extension.initToolbar
import app.post.android.databinding.ActivitySubsTransactionStepBinding
import app.post.android.subscription.entity.SubsPaymentInstructionsIntentEntity
import app.post.android.subscription.trx_step.adapter.SubsTransactionStepAdapter
import app.post.android.subscription.trx_step.entity.SubsTransactionStepEntity
import app.post.design.ext.forceOrientation

class SubsTransactionStepActivity: AppCompatActivity() {

    /**
     * Inflated on first access, which happens at setContentView in onCreate on the main thread. No
     * locking is needed for that single-thread use.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySubsTransactionStepBinding.inflate(layoutInflater)
    }

    private var rvAdapter: SubsTransactionStepAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        // Starts empty and is filled from the intent further down.
        rvAdapter = SubsTransactionStepAdapter(mutableListOf())
        // If the extra is missing, a default-constructed entity is used, so the title and list
        // come from that entity's defaults.
        val paymentInstruction = intent.getParcelableExtra<SubsPaymentInstructionsIntentEntity>(
            PAYMENT_INSTRUCTION)
            ?: SubsPaymentInstructionsIntentEntity()

        supportActionBar?.title = paymentInstruction.labelName

        binding.rvParent.layoutManager = LinearLayoutManager(binding.rvParent.context)
        binding.rvParent.adapter = rvAdapter

        // Clearing before adding keeps the list holding only this intent's steps.
        rvAdapter?.clearAll()
        rvAdapter?.addAll(paymentInstruction.instruction.map { instruction ->
            SubsTransactionStepEntity(
                title = instruction.name, instruction = instruction.instructions
            )
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow behaves the same as the system back action.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        private const val PAYMENT_INSTRUCTION = "PAYMENT_INSTRUCTION"

        fun getIntent(context: Context, instruction: SubsPaymentInstructionsIntentEntity): Intent {
            return Intent(context, SubsTransactionStepActivity::class.java).apply {
                putExtra(PAYMENT_INSTRUCTION, instruction)
            }
        }

    }
}
