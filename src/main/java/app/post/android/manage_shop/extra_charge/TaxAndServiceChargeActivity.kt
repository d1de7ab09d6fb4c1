/*
 * Shows and edits a shop's tax and service charge settings through ManageViewModel. Each start
 * loads the charge groups and fills two lists: one row per group, and a two-choice option for
 * whether charges are included in or excluded from prices. Row callbacks push each group's
 * validity and active state into the view model. The save button's enabled state follows the view
 * model's shouldEnableBtnTaxAndService. Saving sends the rows' data and the selected option back,
 * then reloads the settings.
 */
package app.post.android.manage_shop.extra_charge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.post.android.R
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.dismissFullError
import app.post.android.core.extension.dismissFullLoading
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.showFullError
import app.post.android.core.extension.showFullLoadingWithShimmering
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.recyclerview.decoration.DividerItemDecorationPadding
import app.post.android.databinding.ActivityTaxAndServiceChargeBinding
import app.post.android.manage_shop.ManageViewModel
import app.post.android.manage_shop.extra_charge.adapter.TaxAndServiceChargeAdapter
import app.post.android.manage_shop.extra_charge.adapter.TaxAndServiceChargeOptionAdapter
import app.post.android.manage_shop.extra_charge.entity.TaxAdapterEntity
import app.post.android.manage_shop.extra_charge.entity.TaxAndServiceChargeEntity
import app.post.android.manage_shop.extra_charge.entity.TaxAndServiceChargeInsertEntity
import app.post.android.manage_shop.extra_charge.entity.TaxOptionAdapterEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import app.post.design.list.decoration.CustomDividerItemDecoration
import com.belviria.kit.extension.isValidPercentage
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaxAndServiceChargeActivity : AppCompatActivity() {

    companion object {
        const val TAG = "TaxActivity"

        /**
         * Builds the Intent that opens this screen; it carries no extras.
         */
        fun getIntent(context: Context): Intent = Intent(context, TaxAndServiceChargeActivity::class.java)
    }

    private val viewModel: ManageViewModel by viewModel()
    /**
     * The lazy is unsynchronized; the shown code reads it only from lifecycle methods and LiveData
     * observers.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityTaxAndServiceChargeBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreate by initLoading and used only to show blocking progress while a save is
     * running.
     */
    private var pdLoad: ProgressDialog? = null

    private val rvGroupAdapter by lazy { TaxAndServiceChargeAdapter(arrayListOf()) }
    private val rvOptionAdapter by lazy { TaxAndServiceChargeOptionAdapter(arrayListOf()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        pdLoad = pdLoad.initLoading(this)

        with(binding) {
            rvMain.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(DividerItemDecorationPadding(context))
                adapter = rvGroupAdapter
            }

            rvExtraCharge.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(CustomDividerItemDecoration(context, 1))
                adapter = rvOptionAdapter
            }

            btnSave.setOnSingleClickListener { prepareSaveData() }
        }

        // The option list gets fixed ids "excluded" and "included", used later by setSelected. The
        // boolean third argument is the flag that prepareSaveData sends as isIncludeExtraCharge.
        rvOptionAdapter.run {
            clearAll()
            addAll(
                arrayOf(
                    TaxOptionAdapterEntity(
                        "excluded",
                        getString(R.string.label_excluded_tax_and_service_charge),
                        false
                    ),
                    TaxOptionAdapterEntity(
                        "included",
                        getString(R.string.label_included_tax_and_service_charge),
                        true
                    )
                ).toList()
            )
        }

        // Keeps the save button in step with the tax and service flags that the rows and loaded
        // data set in the view model.
        viewModel.shouldEnableBtnTaxAndService.observe(this) {
            binding.btnSave.isEnabled = it
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart. When the load succeeds, the rows are rebuilt from the loaded
        // values, so any unsaved edits are replaced.
        this.getServiceCharges()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed()
            true
        } else
            super.onOptionsItemSelected(item)
    }

    private fun getServiceCharges() {
        // Loading toggles the shimmer placeholder, success fills both lists, and an error shows a
        // full-screen error with retry.
        viewModel.getTaxAndServiceChargesSync().observe(this) {
            when (it) {
                is FetchEntity.Loading -> {
                    onLoadingGetServiceCharges(it.isShow)
                }
                is FetchEntity.Success -> {
                    onSuccessGetServiceCharges(it.data)
                }
                is FetchEntity.Error -> {
                    onErrorGetServiceCharges(it.err)
                }
            }
        }
    }

    private fun onLoadingGetServiceCharges(isLoading: Boolean) {
        if (isLoading) {
            binding.clParent.showFullLoadingWithShimmering(R.layout.layout_loading_default_list)
        } else {
            binding.clParent.dismissFullLoading()
        }
    }

    private fun onErrorGetServiceCharges(error: Throwable) {
        // The lambda builds a full-screen error whose retry action removes the error view and
        // loads again.
        handleCommonError(error, {
            binding.clParent.showFullError {
                it.errorRetry = {
                    binding.clParent.dismissFullError()
                    getServiceCharges()
                }
            }
        })
    }

    private fun onSuccessGetServiceCharges(data: TaxAndServiceChargeEntity) {
        rvGroupAdapter.run {
            clearAll()
            addAll(data.taxAndServiceChargeGroups.map {
                // Only an id equal to "TAX", ignoring case (so "tax" matches), drives the tax
                // flags. Every other id writes the service flags, so with two non-TAX groups the
                // last one mapped wins.
                if (it.id.equals("TAX", true)) {
                    // Seeds validity from the loaded value so the button state is right before any
                    // edit. For example, a taxValue of 10 is checked as the string "10".
                    viewModel.setTaxAmountValid(it.taxValue.toString().isValidPercentage())
                    viewModel.setTaxActive(it.isActive)

                } else {
                    viewModel.setServiceAmountValid(it.taxValue.toString().isValidPercentage())
                    viewModel.setServiceActive(it.isActive)
                }

                // The callbacks capture this group's id, so later edits and toggles in the row
                // update the matching tax or service flag.
                TaxAdapterEntity(
                    id = it.id,
                    name = it.name, valueLabel = "Nilai ${it.name} (%)",
                    value = it.taxValue,
                    isActive = it.isActive,
                    onTextChanged = { valid ->
                        if (it.id.equals("TAX", true)) {
                            viewModel.setTaxAmountValid(valid)
                        } else {
                            viewModel.setServiceAmountValid(valid)
                        }
                    },
                    setActive = { checked ->
                        if (it.id.equals("TAX", true)) {
                            viewModel.setTaxActive(checked)
                        } else {
                            viewModel.setServiceActive(checked)
                        }
                    }
                )
            })
        }

        // Selects the option that matches the loaded isIncludeExtraCharge.
        rvOptionAdapter.setSelected(
            id = if (data.isIncludeExtraCharge) "included" else "excluded"
        )

        // Hides the save area when no groups are loaded.
        binding.flButton.visibility = if (data.taxAndServiceChargeGroups.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun prepareSaveData() {
        // The cast depends on every row holding a TaxAdapterEntity, which is the only type
        // onSuccessGetServiceCharges adds.
        val entities = rvGroupAdapter.items.map { it.data as TaxAdapterEntity }
        // With nothing selected the flag falls back to false, the same value the "excluded" option
        // carries.
        val selectedOption = rvOptionAdapter.findSelected()?.flag ?: false

        val data = TaxAndServiceChargeInsertEntity(
            charges = entities,
            isIncludeExtraCharge = selectedOption
        )

        // Loading shows the progress dialog, success shows a message and reloads, and errors pass
        // through handleCommonError with a snackbar.
        viewModel.storeTaxAndServiceCharges(data).observe(this) {
            when (it) {
                is FetchEntity.Loading -> {
                    pdLoad?.showLoading(it.isShow)
                }
                is FetchEntity.Success -> {
                    showSnackbarSuccess("Sukses menyimpan pajak & service charge")
                    // Reloading replaces the rows with the stored values, so the screen matches
                    // what was saved.
                    this.getServiceCharges()
                }
                is FetchEntity.Error -> {
                    handleCommonError(it.err, {
                        showSnackbar()
                    })
                }
            }
        }

    }

}
