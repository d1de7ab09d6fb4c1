/*
 * Lets the user enter a coupon code, checks it through the view model against the package id from
 * the launching intent, and ends with the outcome as an activity result. Callers build the
 * launching intent with getIntent. On RESULT_OK they read VOUCHER_CODE, AMOUNT, PERCENTAGE and
 * SUCCESS, and on FAILED they read ERROR. Text listeners keep the submit button, the clear icon
 * and the field error in step with the input. Loading states from the view model show and hide the
 * progress dialog.
 */
package app.post.android.subscription.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivitySubsCouponBinding
import app.post.android.subscription.SubscriptionViewModel
import app.post.android.subscription.entity.SubsVoucherViewEntity
import app.post.data.core.exception.BadRequestError
import app.post.data.core.exception.HttpNotFoundError
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.belviria.kit.extension.getFullError
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubsCouponActivity : AppCompatActivity() {

  private val viewModel: SubscriptionViewModel by viewModel()
  private val binding: ActivitySubsCouponBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivitySubsCouponBinding.inflate(layoutInflater)
  }

  /**
   * Falls back to an empty string when the extra is absent, and is passed unchanged to getVoucher.
   */
  private var subsPackageId: String = ""
  private var loadingDialog: ProgressDialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    forceOrientation()
    initToolbar()
    // initLoading is handed the current dialog, which is still null here, and its return is kept
    // for the later showLoading calls.
    loadingDialog = loadingDialog.initLoading(this@SubsCouponActivity)
    subsPackageId = intent.getStringExtra(SUBSCRIPTION_PACKAGE_ID) ?: ""

    binding.etCoupon.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Each edit enables submit only while the field is non-empty, and clears any error the
        // input layout was showing.
        binding.btnSubmit.isEnabled = "$text".isNotEmpty()
        binding.tilCoupon.error = null
        binding.tilCoupon.isErrorEnabled = false
      }

      override fun afterTextChanged(editable: Editable?) {
      }
    })

    binding.etCoupon.afterTextChanged {
      // The clear icon shows only while there is text. Tapping it empties the field, which through
      // the watcher also disables submit.
      if ("$it".isNotEmpty()) binding.ivClose.visible() else binding.ivClose.gone()
    }
    binding.ivClose.setOnSingleClickListener { binding.etCoupon.setText("") }

    binding.etCoupon.hint = getString(R.string.hint_coupon_code)

    binding.btnSubmit.setOnSingleClickListener {
      // Trimmed so that surrounding spaces are not sent as part of the code.
      checkCouponCode(code = "${binding.etCoupon.text}".trim())
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val id = item.itemId
    if (id == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  private fun checkCouponCode(code: String) {
    // Each tap calls getVoucher again and observes the result with this activity as owner. The
    // first Error or Success state finishes the activity.
    viewModel.getVoucher(voucherCode = code, subPackageId = subsPackageId).observe(this) {
      when (it) {
        is FetchEntity.Error -> {
          // BadRequestError with code voucher_already_used and HttpNotFoundError with code
          // not_found get fixed messages. Every other error uses it.err.message, which may be
          // null.
          val err: String? = when (it.err.getFullError()) {
            is BadRequestError -> {
              val badRequest = it.err.getFullError() as BadRequestError
              when (badRequest.code) {
                "voucher_already_used" -> "Kupon $code sudah pernah dipakai."
                else -> it.err.message
              }
            }
            is HttpNotFoundError -> {
              val httpNotFound = it.err.getFullError() as HttpNotFoundError
              when (httpNotFound.code) {
                "not_found" -> "Kode kupon tidak valid."
                else -> it.err.message
              }
            }
            else -> {
             it.err.message
            }
          }

          // The chosen message goes under ERROR with result code FAILED, and then the activity
          // closes.
          Intent().apply {
            putExtra(ERROR, err)
            setResult(FAILED, this)
            finish()
          }
        }
        is FetchEntity.Loading -> {
          // isShow decides whether the dialog is shown or hidden.
          loadingDialog?.showLoading(it.isShow)
        }
        is FetchEntity.Success<*> -> {
          // The success data is cast to SubsVoucherViewEntity, and its code, amount and percentage
          // are returned along with a ready-made success message.
          val voucher = it.data as SubsVoucherViewEntity
          Intent().apply {
            putExtra(VOUCHER_CODE, voucher.code)
            putExtra(AMOUNT, voucher.amount)
            putExtra(PERCENTAGE, voucher.percentage)
            putExtra(SUCCESS, "Kupon ${voucher.code} berhasil dipakai!")
            setResult(RESULT_OK, this)
            finish()
          }
        }
      }
    }
  }

  companion object {
    const val SUBSCRIPTION_PACKAGE_ID = "SUBSCRIPTION_PACKAGE_ID"
    const val VOUCHER_CODE = "VOUCHER_CODE"
    const val ERROR = "ERROR"
    const val SUCCESS = "SUCCESS"
    const val AMOUNT = "AMOUNT"
    const val PERCENTAGE = "PERCENTAGE"
    /**
     * This custom result code for failure lets the caller tell it apart from RESULT_OK and from a
     * plain cancel.
     */
    const val FAILED = 88

    /**
     * The package id defaults to an empty string, which the activity then sends as is.
     */
    fun getIntent(context: Context, subsPackageId: String = ""): Intent {
      return Intent(context, SubsCouponActivity::class.java).apply {
        putExtra(SUBSCRIPTION_PACKAGE_ID, subsPackageId)
      }
    }
  }
}
