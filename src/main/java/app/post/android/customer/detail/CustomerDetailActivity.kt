/*
 * A form screen for adding or editing one customer. It reads a customer id and a search key from
 * the launching intent and hands them to the view model. From then on it copies view-model
 * LiveData into the fields, error labels, loading dialog and save button. Text edits and save
 * clicks go back to the view model. A successful save returns RESULT_OK and closes the screen.
 */
package app.post.android.customer.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityCustomerDetailBinding
import app.post.android.manage_shop.extra_charge.adapter.mandatoryFormat
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerDetailActivity: AppCompatActivity() {

    private var loading: ProgressDialog? = null

    /**
     * The binding is inflated on first use, which is the setContentView call in onCreate. It is
     * only touched on the main thread, so no locking is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCustomerDetailBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModel<CustomerDetailViewModel>()

    /**
     * An empty id means a new customer is being created, and the title is chosen from that at
     * start-up.
     */
    private var custId: String = ""
    private var searchKey: String = ""

    companion object {
        const val CUSTOMER_ID = "CUSTOMER_ID"
        const val SEARCH_KEY = "SEARCH_KEY"

        /**
         * The empty-string defaults open the screen in create mode. A search key can still be
         * passed in that case.
         */
        fun getIntent(context: Context, custId: String = "", searchKey: String = ""): Intent {
            val intent = Intent(context, CustomerDetailActivity::class.java)
            intent.putExtra(CUSTOMER_ID, custId)
            intent.putExtra(SEARCH_KEY, searchKey)
            return intent
        }

        const val TAG = "CustomerDetailActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        // orEmpty turns a missing extra into "", so the isNotEmpty test below covers both "no
        // extra" and "empty extra".
        custId = intent.getStringExtra(CUSTOMER_ID).orEmpty()
        searchKey = intent.getStringExtra(SEARCH_KEY).orEmpty()

        loading = loading.initLoading(this)

        setTitle(if (custId.isNotEmpty()) "Ubah Pelanggan" else "Tambah Pelanggan")
        binding.tvPhoneLabel.text = getString(R.string.label_phone).mandatoryFormat(this)
        binding.etName.hint = "Contoh: John Doe"
        binding.etEmail.hint = "Contoh: johndoe@mail.example"
        binding.etPhone.hint = "Contoh: 081200000000"
        binding.etAddress.hint = "Contoh: Jalan Kebahagiaan No. 1"

        viewModel.onViewLoaded(custId, searchKey)
        // LiveData only delivers to this observer once the activity is at least started. By then
        // the afterTextChanged listeners below are attached, so each setText here also sends the
        // loaded value back through the matching onChange method.
        viewModel.shouldShowCustomer.observe(this) {
            binding.etName.setText(it.name)
            binding.etEmail.setText(it.email)
            binding.etPhone.setText(it.phone)
            binding.etAddress.setText(it.address)
        }

        // Only a true value acts; false leaves the screen open.
        viewModel.isSuccessCreateEditCustomer.observe(this) {
            if (it) {
                setResult(RESULT_OK)
                finish()
            }
        }

        viewModel.shouldShowLoading.observe(this) {
            loading?.showLoading(it)
        }

        // An empty message means the field is valid. Turning error display off clears any earlier
        // message.
        viewModel.shouldShowErrorName.observe(this) {
            if (it.isEmpty()) {
                binding.tilName.isErrorEnabled = false
            } else {
                binding.tilName.error = it
            }
        }

        viewModel.shouldShowErrorPhone.observe(this) {
            if (it.isEmpty()) {
                binding.tilPhone.isErrorEnabled = false
            } else {
                binding.tilPhone.error = it
            }
        }

        viewModel.shouldShowErrorEmail.observe(this) {
            if (it.isEmpty()) {
                binding.tilEmail.isErrorEnabled = false
            } else {
                binding.tilEmail.error = it
            }
        }

        viewModel.shouldShowError.observe(this) {
            handleCommonError(it as Throwable)
        }

        viewModel.shouldDisableButton.observe(this) {
            // The emitted value is used directly as the enabled state, so true enables saving.
            binding.btnSave.isEnabled = it
        }

        binding.etName.afterTextChanged {
            viewModel.onChangeName(binding.etName.text.toString())
        }

        binding.etEmail.afterTextChanged {
            viewModel.onChangeEmail(binding.etEmail.text.toString())
        }

        binding.etPhone.afterTextChanged {
            viewModel.onChangePhone(binding.etPhone.text.toString())
        }

        binding.etAddress.afterTextChanged {
            viewModel.onChangeAddress(binding.etAddress.text.toString())
        }

        binding.btnSave.setOnSingleClickListener {
            viewModel.onClickSave()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through normal back handling. No result is set on this path,
        // so the caller gets the default cancelled result.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
