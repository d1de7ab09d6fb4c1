/*
 * Lets a user create, edit or delete one discount, set either as a fixed nominal amount or as a
 * percentage with an optional maximum amount. The activity reads a DiscountItemModel from its
 * launch intent, and setData fills the form from it. After that, every text watcher and radio
 * click writes straight back into that same model and then rechecks whether Save may be enabled.
 * Save and delete pass the model to ManageViewModel and observe the result: a progress dialog
 * shows while loading, the screen finishes on success, and a snackbar shows on error.
 */
package app.post.android.manage_product.discount.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.defaultErrorMessage
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showKeyboard
import app.post.android.core.extension.showSnackbar
import app.post.android.core.view.DecimalFilter
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityDiscountDetailBinding
import app.post.android.manage_shop.ManageViewModel
import app.post.android.user.UserViewModel
import app.post.data.core.config.Config
import app.post.data.manage_product.discount.model.DiscountItemModel
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.hideKeyboard
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.belviria.kit.extension.isOwner
import com.belviria.kit.extension.toDoubles
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class DiscountDetailActivity : AppCompatActivity() {
    private val viewModel: ManageViewModel by viewModel()
    private val userViewModel: UserViewModel by viewModel()
    private var pdLoad: ProgressDialog? = null
    /**
     * When the launch intent has no extra, a fresh DiscountItemModel is used, and setData treats
     * an empty id as a new discount.
     */
    private val entity by lazy {
        intent.getParcelableExtra<DiscountItemModel>(ENTITY) ?: DiscountItemModel()
    }

    /**
     * Synchronization is skipped here; in the code shown, the binding is only touched from
     * activity callbacks on the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDiscountDetailBinding.inflate(layoutInflater)
    }

    private val firebaseConfig: Config by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        pdLoad = pdLoad.initLoading(this)

        binding.etName.setEnterAction { binding.etName.hideKeyboard() }
        binding.etName.afterTextChanged {
            entity.name = it.toString()
            validateSaveButton()
        }
        binding.etName.hint = "Diskon"
        binding.etMaxValue.afterTextChanged {
            entity.maxAmount = it.toString().toDoubles()
            validateSaveButton()
        }
        binding.etPercent.filters = arrayOf<InputFilter>(DecimalFilter(3, 2))
        binding.etPercent.afterTextChanged {
            // Empty or unparsable text becomes 0.0, and that value keeps Save disabled because it
            // is below the 1.0 minimum.
            entity.percentage = binding.etPercent.text.toString().takeIf {
                it.isNotEmpty()
            }?.toDoubleOrNull() ?: 0.0
            // Typing a percentage switches the form to percent mode even without a click on the
            // radio button.
            binding.rbPercent.isChecked = true
            binding.rbNominal.isChecked = false
            binding.clMaxValue.visible()
            validateSaveButton()
        }
        binding.bceNominal.afterTextChanged {
            // Typing here flips the radios to nominal but leaves the percentage in the model;
            // createOrEditDiscount zeroes that field before sending.
            entity.nominal = it.toString().toDoubles()
            binding.rbPercent.isChecked = false
            binding.rbNominal.isChecked = true
            validateSaveButton()
        }
        binding.tvDelete.setOnSingleClickListener {
            ConfirmationDialog.getInstance(
                this, ConfirmationDialogViewEntity(
                    title = "Hapus Diskon?",
                    description = "Apakah Anda yakin untuk menghapus diskon ini?",
                    textButtonCancel = "Batal",
                    textButtonConfirm = "HAPUS",
                    onButtonConfirmClick = {
                        deleteDiscount()
                    },
                    type = "CONFIRMATION_DELETE_DIALOG"
                )
            ).show()
        }
        binding.rbNominal.setOnSingleClickListener {
            binding.bceNominal.isEnabled = true
            binding.etPercent.isEnabled = false
            binding.bceNominal.requestFocus()
            // The radio states and max-value visibility are set after these setText calls. That
            // order lets them override the percent watcher, which, if it fires on the cleared
            // text, re-checks rbPercent and shows clMaxValue.
            binding.etPercent.setText("")
            binding.etMaxValue.setText("")
            entity.maxAmount = 0.0
            entity.percentage = 0.0
            binding.rbPercent.isChecked = false
            binding.rbNominal.isChecked = true
            binding.clMaxValue.gone()
            binding.bceNominal.showKeyboard(this)
            validateSaveButton()
        }
        binding.rbPercent.setOnSingleClickListener {
            binding.etPercent.isEnabled = true
            binding.bceNominal.isEnabled = false
            binding.etPercent.requestFocus()
            binding.bceNominal.setText("")
            entity.nominal = 0.0
            binding.rbPercent.isChecked = true
            binding.rbNominal.isChecked = false
            binding.clMaxValue.visible()
            binding.etPercent.showKeyboard(this)
            validateSaveButton()
        }
        binding.btnSave.setOnSingleClickListener {
            createOrEditDiscount()
        }
        binding.bceNominal.apply {
            // The nominal and maximum fields use the Indonesian locale with zero decimal digits,
            // so amounts are entered as whole numbers.
            locale = Locale("id", "ID")
            setDecimalDigits(0)
        }
        binding.etMaxValue.apply {
            locale = Locale("id", "ID")
            setDecimalDigits(0)
            hint = "Rp 50.000"
            setEnterAction { binding.etMaxValue.hideKeyboard() }
        }

        setData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The amounts for the inactive mode are zeroed so that only one kind of discount is sent. For
     * example, a 5000 nominal left over after typing 10% without clicking the percent radio
     * becomes 0.0 here.
     */
    private fun createOrEditDiscount() {
        if (binding.rbPercent.isChecked) {
            entity.nominal = 0.0
        }
        if (binding.rbNominal.isChecked) {
            entity.percentage = 0.0
            entity.maxAmount = 0.0
        }
        // Each call adds a new observer to the returned stream for this activity. A Success result
        // closes the screen so the caller sees the change.
        viewModel.createOrEditDiscount(entity).observe(this) {
            if (it != null) when (it) {
                is FetchEntity.Loading -> pdLoad?.showLoading(it.isShow)
                is FetchEntity.Success -> {
                    finish()
                }

                is FetchEntity.Error -> handleCommonError(it.err, onErrorReturn = {
                    showSnackbar(it.message ?: defaultErrorMessage())
                })
            }
        }
    }

    private fun deleteDiscount() {
        // This is reachable only through tvDelete, which setData shows only when the id is
        // non-empty.
        viewModel.deleteDiscount(entity.id).observe(this) {
            if (it != null) when (it) {
                is FetchEntity.Loading -> pdLoad?.showLoading(it.isShow)
                is FetchEntity.Success -> {
                    finish()
                }

                is FetchEntity.Error -> handleCommonError(it.err, onErrorReturn = {
                    showSnackbar(it.message ?: defaultErrorMessage())
                })
            }
        }
    }

    private fun setData() {
        title = if (entity.id.isNotEmpty()) "Atur Diskon" else "Buat Diskon Baru"
        val accessType = userViewModel.getAccessType()
        // Delete is visible for an existing discount when the user is an owner. It is also visible
        // for a non-owner when the config flag enable_role_management is true, with true passed as
        // the default.
        binding.tvDelete.visibility =
            if (entity.id.isNotEmpty() && accessType.isOwner()
                || entity.id.isNotEmpty() && !accessType.isOwner() && firebaseConfig.getBoolean("enable_role_management", true)
            ) View.VISIBLE
            else View.GONE
        binding.etName.setText(entity.name)
        // Nominal takes precedence, so a model with both values above zero opens in nominal mode.
        when {
            entity.nominal > 0 -> {
                binding.clMaxValue.gone()
                binding.rbNominal.isChecked = true
                // The value is shown without decimals; for example, 15000.0 is shown as 15000.
                binding.bceNominal.setText(entity.nominal.toLong().toString())
            }

            entity.percentage > 0.0 -> {
                binding.clMaxValue.visible()
                binding.rbPercent.isChecked = true
                // The double's own text form is used, so 12.5 shows as 12.5, and a maximum amount
                // of zero leaves the max field empty.
                binding.etPercent.setText(entity.percentage.toString())
                if (entity.maxAmount > 0.0) {
                    binding.etMaxValue.setText(entity.maxAmount.toLong().toString())
                }
            }

            else -> {
                // A new discount, or one with neither amount set, opens in nominal mode.
                binding.rbNominal.isChecked = true
                binding.clMaxValue.gone()
            }
        }

        validateSaveButton()
    }

    private fun validateSaveButton() {
        // Save needs a name that is not blank, plus an amount in range for the checked mode. For
        // example, 0.5% or 101% fails, 100% passes, and a nominal must be between 1 and
        // 1,000,000,000 inclusive. If neither radio is checked, only the name is required.
        binding.btnSave.isEnabled = entity.name.trim().isNotEmpty() &&
                when {
                    binding.rbPercent.isChecked ->
                        entity.percentage in 1.0..100.0

                    binding.rbNominal.isChecked ->
                        entity.nominal in 1.0..1000000000.0

                    else -> true
                }
    }

    companion object {
        const val TAG = "DiscountDetailActivity"
        private const val ENTITY = "ENTITY"
        /**
         * Leaving out model gives a default DiscountItemModel, which opens the screen in create
         * mode.
         */
        fun getIntent(context: Context, model: DiscountItemModel = DiscountItemModel()): Intent {
            return Intent(context, DiscountDetailActivity::class.java)
                .putExtra(ENTITY, model)
        }
    }
}
