/*
 * Shows the subscription form as a list rebuilt from SubsFormViewModel data, and turns the view
 * model's observable events into snackbars or navigation to other screens. Taps inside detail rows
 * go straight to the view model, which decides what follows. Plan and voucher choices come from
 * screens started for a result. onActivityResult matches their request codes and passes the chosen
 * plan id or voucher back to the view model.
 */
package app.post.android.subscription.subs_form

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivitySubsFormBinding
import app.post.android.subscription.coupon.SubsCouponActivity
import app.post.android.subscription.entity.SubsPlanIntentViewEntity
import app.post.android.subscription.entity.SubsVoucherViewEntity
import app.post.android.subscription.history.SubsHistoryActivity
import app.post.android.subscription.payment.SubsPaymentActivity
import app.post.android.subscription.premium_plan.SubsPremiumPlanActivity
import app.post.android.subscription.premium_plan.entity.SubsPremiumPlanEntity
import app.post.android.subscription.subs_form.list_item.SubsDetailListItem
import app.post.android.subscription.subs_form.list_item.SubsFormStatusListItem
import app.post.design.ext.forceOrientation
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

class SubsFormActivity : AppCompatActivity() {

    companion object {
        fun getIntent(context: Context) = Intent(context, SubsFormActivity::class.java)
    }

    /**
     * NONE mode skips locking, so the binding must only be read from one thread, here the main
     * thread starting in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySubsFormBinding.inflate(layoutInflater) }
    private val viewModel: SubsFormViewModel by viewModel()
    /**
     * One adapter holds every row type for the screen, typed only as IItem.
     */
    private val fastAdapter = FastItemAdapter<IItem<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initToolbar()
        forceOrientation()

        binding.rvSubsForm.apply {
            adapter = fastAdapter
            // With no item animator, rows replaced by performUpdates change in place without
            // animation.
            itemAnimator = null
        }

        // Starts loading; results reach the screen through the observers registered below.
        viewModel.onViewLoaded()

        viewModel.shouldShowData.observe(this) {
            populate(it)
        }

        viewModel.shouldShowSuccess.observe(this) {
            showSnackbarSuccess(it)
        }

        viewModel.shouldShowError.observe(this) {
            // Any payload that is not a String is cast to Throwable, so the view model must emit
            // only these two kinds here.
            if (it is String) showSnackbar(it) else handleCommonError(it as Throwable)
        }

        viewModel.shouldChangeVoucher.observe(this) {
            // Request code 1025 is what onActivityResult checks to read the coupon screen's
            // result.
            startActivityForResult(SubsCouponActivity.getIntent(this, it), 1025)
        }

        viewModel.shouldGoToPayment.observe(this) {
            startActivity(SubsPaymentActivity.getIntent(this, it))
        }

        viewModel.shouldGoToHistory.observe(this) {
            // Only a true value opens the history screen; false is ignored.
            if (it) {
                startActivity(SubsHistoryActivity.getIntent(this))
            }
        }

        viewModel.shouldChangePlan.observe(this) {
            // Request code 1001 links the plan picker's result to the plan branch of
            // onActivityResult.
            startActivityForResult(SubsPremiumPlanActivity.getIntent(this, it as ArrayList<SubsPlanIntentViewEntity>), 1001)
        }
    }

    /**
     * Maps each row model to its list item in the same order, then hands the whole list to
     * performUpdates.
     */
    private fun populate(items: List<SubsFormItemViewModelType>) {
        val listItems = items.map {
            // The when is used as a value over a sealed type, so it must name every subtype; a new
            // row type needs a branch here.
            when (it) {
                is SubsFormStatusItemViewModel -> cretaeSubsFormStatus(it)
                is SubsDetailItemViewModel -> createSubsDetail(it)
            }
        }

        fastAdapter.performUpdates(listItems)
    }

    private fun cretaeSubsFormStatus(itemViewModel: SubsFormStatusItemViewModel): SubsFormStatusListItem {
        return SubsFormStatusListItem(itemViewModel)
    }

    private fun createSubsDetail(itemViewModel: SubsDetailItemViewModel): SubsDetailListItem {
        // Each row event is forwarded to the view model; onClickExtension calls onClickContinue.
        return SubsDetailListItem(itemViewModel, object: SubsDetailListItem.EventListener {
            override fun onClickSuggestVoucher() {
                viewModel.onClickSuggestVoucher()
            }

            override fun onDeleteVoucher() {
                viewModel.onVoucherDeleted()
            }

            override fun onClickHaveVoucher() {
                viewModel.onClickHaveVoucher()
            }

            override fun onChangePlan() {
                viewModel.onChangePlan()
            }

            override fun onClickExtension() {
                viewModel.onClickContinue()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_subs, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed()

            return true
        } else if (item.itemId == R.id.item_history) {
            viewModel.onGoToHistory()

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // A plan result is applied only on RESULT_OK, and only when a PLAN extra is present.
            requestCode == 1001 && resultCode == Activity.RESULT_OK -> {
                val plan = data?.getParcelableExtra<SubsPremiumPlanEntity>("PLAN")
                plan?.let {
                    viewModel.onPlanChanged(it.id)
                }
            }

            requestCode == 1025 -> {
                // Result codes other than the two below, such as a cancel, do nothing.
                when (resultCode) {
                    // 88 is the error result returned by the coupon screen
                    SubsCouponActivity.FAILED -> {
                        // A missing ERROR extra is passed on as an empty message.
                        viewModel.onErrorGetVoucher(data?.getStringExtra("ERROR") ?: "")
                    }
                    Activity.RESULT_OK -> {
                        data?.let {
                            val code = it.getStringExtra("VOUCHER_CODE")
                            // The voucher is applied only when both VOUCHER_CODE and SUCCESS are
                            // present; AMOUNT and PERCENTAGE fall back to 0 when absent.
                            code?.let {
                                val amount = data.getDoubleExtra("AMOUNT", 0.0)
                                val percentage = data.getIntExtra("PERCENTAGE", 0)
                                val success = data.getStringExtra("SUCCESS")
                                success?.let {
                                    viewModel.onVoucherChanged(SubsVoucherViewEntity(code, amount, percentage))
                                    showSnackbarSuccess(success)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
