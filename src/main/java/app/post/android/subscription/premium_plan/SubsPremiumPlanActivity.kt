/*
 * Shows the premium subscription plans passed in by the caller and returns the plan the user taps.
 * The caller builds the launch intent with getIntent, which stores the plans under the PLANS
 * extra. onCreate reads them back, turns each into an adapter entity and fills the list. A tap
 * puts the chosen plan under the PLAN extra, sets RESULT_OK and finishes, so the caller gets it as
 * an activity result.
 */
package app.post.android.subscription.premium_plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.post.android.core.extension.initToolbar
import app.post.android.databinding.ActivitySubscriptionPremiumPlanBinding
import app.post.android.subscription.entity.SubsPlanIntentViewEntity
import app.post.android.subscription.premium_plan.adapter.SubsPremiumPlanAdapter
import app.post.android.subscription.premium_plan.entity.SubsPremiumPlanEntity
import app.post.design.ext.forceOrientation
import app.post.design.list.decoration.CustomDividerItemDecoration

class SubsPremiumPlanActivity : AppCompatActivity() {
    companion object {
        const val PLANS = "PLANS"
        fun getIntent(context: Context, plans: ArrayList<SubsPlanIntentViewEntity>): Intent {
            return Intent(context, SubsPremiumPlanActivity::class.java).apply {
                putParcelableArrayListExtra(PLANS, plans)
            }
        }
    }

    /**
     * NONE skips synchronization, and the binding is first read in onCreate by setContentView.
     */
    private val binding: ActivitySubscriptionPremiumPlanBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySubscriptionPremiumPlanBinding.inflate(layoutInflater)
    }
    private var rvAdapter: SubsPremiumPlanAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        // The adapter starts empty and is attached before any plans are added.
        rvAdapter = SubsPremiumPlanAdapter(arrayListOf())
        with(binding.rvParent) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(CustomDividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = rvAdapter
        }

        rvAdapter?.clearAll()
        // If the PLANS extra is absent, nothing is added and the list stays empty.
        with(intent.getParcelableArrayListExtra<SubsPlanIntentViewEntity>(PLANS)) {
            this?.let { items ->
                rvAdapter?.addAllItem(
                    items.map {
                        // Each field is copied one to one from the intent entity into the adapter
                        // entity.
                        SubsPremiumPlanEntity(
                            id = it.id,
                            title = it.title,
                            price = it.price,
                            voucherCode = it.voucherCode,
                            voucherPrice = it.voucherPrice,
                            isActive = it.isActive,
                        )
                    }
                )
            }
        }

        // The result key is PLAN, not PLANS, and the value sent back is the adapter entity rather
        // than the intent entity.
        rvAdapter?.onClick = {
            val intent = Intent().apply { putExtra("PLAN", it) }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button, so the screen closes without setting a
        // result here.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
