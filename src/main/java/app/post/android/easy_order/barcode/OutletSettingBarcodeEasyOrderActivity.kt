/*
 * Shows one outlet's easy-order settings and its ordering QR code. The outlet and store name come
 * in as intent extras set by getIntent. The outlet goes to the view model, which fills the
 * switches and the QR image by emitting on shouldShowData. Each user toggle reaches the view model
 * as a change call followed by updateMerchantOutlet, and the loading, success and error streams
 * report back to the screen. Saving the QR code opens a separate download screen, while sharing
 * first asks for storage permissions and then hands the rendered image to BarcodeUtil.
 */
package app.post.android.easy_order.barcode

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.post.android.R
import app.post.android.cashier.order.extension.mapIntervalTimeNotifOrderToText
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.notification.extension.prepareDataPushNotifOrder
import app.post.android.core.util.BarcodeUtil
import app.post.android.databinding.ActivityOutletSettingBarcodeEasyOrderV2Binding
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.OrderPref
import app.post.data.easy_order.model.MerchantOutletModel
import app.post.data.easy_order.model.MerchantSettingModel
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.OrderNotifIntervalDialog
import app.post.design.dialog.OrderNotifIntervalEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.isTabletMode
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.belviria.kit.Const
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.belviria.kit.extension.setImageBitmap as setImageBitmapExt
import com.belviria.kit.util.TimberUtil

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OutletSettingBarcodeEasyOrderActivity : AppCompatActivity() {

  /**
   * Lazy, so the helper is only built with this activity on first use, after the activity exists.
   */
  private val barcodeHelper: BarcodeUtil by lazy { BarcodeUtil(this) }
  private val session: Session by inject()
  private val orderPref: OrderPref by inject()

  private val viewModel: BarcodeEasyOrderViewModel by viewModel()
  /**
   * NONE is enough because the binding is only touched on the main thread; it is first inflated by
   * setContentView in onCreate.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityOutletSettingBarcodeEasyOrderV2Binding.inflate(layoutInflater)
  }
  private var loading: ProgressDialog? = null

  /**
   * Read from the intent in onCreate; it is null when the extra is missing and is passed on as-is
   * to onViewLoaded.
   */
  private var outlet: MerchantOutletModel? = null
  private var storeName: String = ""
  /**
   * Holds the last generated QR bitmap; it keeps its previous value when encoding throws.
   */
  private var bitmap: Bitmap? = null
  /**
   * Set only by the save branch of actionOnPermissionGranted and passed to shareBarcode.
   */
  private var barcodeLoc: Uri? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    initToolbar()
    forceOrientation()
    loading = loading.initLoading(this)

    outlet = intent.getParcelableExtra(MERCHANT_OUTLET)
    storeName = intent.getStringExtra(STORE_NAME) ?: ""
    // Loading starts before the observers below are attached, and LiveData hands its current value
    // to an observer when it becomes active.
    viewModel.onViewLoaded(outlet)

    // Each emission is an outlet and merchant settings pair; every emission reruns initView, which
    // also reattaches the save and share click listeners.
    viewModel.shouldShowData.observe(this, {
      initView(it.first, it.second)
    })
    viewModel.shouldShowNotifOrder.observe(this, {
      prepareDataPushNotifOrder(session, orderPref)
    })
    viewModel.shouldShowSuccess.observe(this, { this.showSnackbarSuccess(getString(it)) })
    viewModel.shouldShowLoading.observe(this, { loading?.showLoading(it) })
    viewModel.shouldShowError.observe(this, { handleCommonError(it as Throwable) })

    // initView sets isChecked in code, which also fires this listener; the isPressed guard keeps
    // those programmatic changes from being sent back as updates.
    binding.swToggleAcceptOrdersOnline.setOnCheckedChangeListener { buttonView, isChecked ->
      if (!buttonView.isPressed) return@setOnCheckedChangeListener
      viewModel.onChangeOnlineOrder(isChecked)
      viewModel.updateMerchantOutlet()
    }

    binding.swToggleContactlessDining.setOnCheckedChangeListener { buttonView, isChecked ->
      if (!buttonView.isPressed) return@setOnCheckedChangeListener
      with(binding.swToggleContactlessDining) {
        visible()
      }
      viewModel.onChangeContactlessDining(isChecked)
      viewModel.updateMerchantOutlet()
    }

    binding.swToggleNotif.setOnCheckedChangeListener { buttonView, isChecked ->
      if (!buttonView.isPressed) return@setOnCheckedChangeListener
      // The interval button is only enabled while notifications are on, which matches the state
      // set in initView.
      binding.tvBtnIntervalNotif.isEnabled = isChecked
      viewModel.onChangePushNotifToggle(isChecked)
      viewModel.updateMerchantOutlet()
    }

    // The dialog opens on the saved interval; its callback stores the choice, saves the outlet and
    // relabels the button with the same text mapping initView uses.
    binding.tvBtnIntervalNotif.setOnSingleClickListener {
      OrderNotifIntervalDialog.getInstance(
          this,
          this.isTabletMode(),
          OrderNotifIntervalEntity(viewModel.merchantOutlet.pushNotificationInterval) {
            viewModel.onChangePushNotifInterval(it)
            viewModel.updateMerchantOutlet()
            binding.tvBtnIntervalNotif.text = resources.getString(it.mapIntervalTimeNotifOrderToText())
          }
      ).show()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The toolbar's up arrow behaves like the back button.
      android.R.id.home -> {
        onBackPressed()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  private fun initView(outlet: MerchantOutletModel, merchantSetting: MerchantSettingModel) {
    // For example, store "Cafe" and outlet "Main" give the title "Cafe - Main".
    title = "$storeName - ${outlet.outletName}"

    binding.swToggleAcceptOrdersOnline.isChecked = outlet.onlineToggle
    binding.swToggleNotif.isChecked = outlet.pushNotificationToggle
    binding.tvBtnIntervalNotif.isEnabled = outlet.pushNotificationToggle
    binding.tvBtnIntervalNotif.text = resources.getString(outlet.pushNotificationInterval.mapIntervalTimeNotifOrderToText())
    // When qrToggle is false, the whole contactless row is hidden and the switch is unchecked.
    // When it is true, the inner block always takes the visible branch and the switch is checked.
    binding.swToggleContactlessDining.isChecked = if (outlet.qrToggle) {
      with(outlet.qrToggle) {
        if (!this) {
          binding.swToggleContactlessDining.gone()
        } else {
          binding.swToggleContactlessDining.visible()
        }
      }
      outlet.qrToggle
    } else {
      binding.clContactlessDining.gone()
      false
    }


    // The URL path combines the merchant slug and the outlet slug, and the query tags orders as
    // coming from the QR code.
    val ivBarcodeString = "https://catalog.storefront.example/${merchantSetting.urlSlug}/${outlet.urlSlug}?order_source=qr_order"
    val multiFormatWriter = MultiFormatWriter()
    try {
      // getDimension returns pixels as a float, truncated here, so the QR matrix is a square of
      // that many pixels before it becomes a bitmap.
      bitmap = multiFormatWriter.encode(ivBarcodeString, BarcodeFormat.QR_CODE,
              resources.getDimension(R.dimen.barcode_width_height).toInt(),
              resources.getDimension(R.dimen.barcode_width_height).toInt())
          .run { BarcodeEncoder().createBitmap(this) }

      binding.ivBarcode.setImageBitmapExt(bitmap)
    } catch (e: WriterException) {
      // When encoding fails, the error is only logged and the image view keeps whatever it showed
      // before.
      TimberUtil.customLogWtf(javaClass.simpleName, e)
    }

    // Saving is delegated to the download screen, which gets the outlet name and the same URL to
    // encode.
    binding.clSaveQrCode.setOnSingleClickListener {
      startActivity(
        DownloadBarcodeEasyOrderActivity.getIntent(this,
          outlet.outletName,
          ivBarcodeString
        )
      )
    }

    binding.clShareQrCode.setOnSingleClickListener {
      // share
      requestSavePermission(false)
    }
  }

  private fun requestSavePermission(isSave: Boolean) {
    // On API 30 and above, media location and read access are requested; below that, read and
    // write storage are requested.
    val permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
      arrayOf(
        android.Manifest.permission.ACCESS_MEDIA_LOCATION,
        android.Manifest.permission.READ_EXTERNAL_STORAGE)
    } else {
      arrayOf(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    // The outcome comes back through onRequestPermissionsResult, which forwards it to
    // handleRequestPermission to run these callbacks.
    onRequestPermission(permissions, requestCode = Const.ASK_PERMISSION) {
      onGranted {
        actionOnPermissionGranted(isSave)
      }
      onDenied {
        // A denial asks again right away and shows a toast, so the prompt repeats until access is
        // granted or permanently denied.
        requestSavePermission(isSave)
        Toast.makeText(this@OutletSettingBarcodeEasyOrderActivity, resources.getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
      }
      onPermanentDenied {
        // Once the denial is permanent, the system no longer prompts; the dialog's confirm button
        // opens this app's details page in system settings instead.
        val message = resources.getString(R.string.permission_permanently_denied_title, "Storage").format()
        ConfirmationDialog.getInstance(
          this@OutletSettingBarcodeEasyOrderActivity,
          ConfirmationDialogViewEntity(
            title = message,
            description = resources.getString(R.string.permission_permanently_denied_desc),
            textButtonCancel = resources.getString(R.string.label_cancel),
            textButtonConfirm = resources.getString(R.string.label_open),
            onButtonConfirmClick = {
              startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)), null)
            }
          )
        ).show()
      }
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Forwarding here is what lets the onGranted, onDenied and onPermanentDenied callbacks fire.
    handleRequestPermission(requestCode, permissions, grantResults)
  }

  /**
   * The image is captured from the ImageView rather than taken from the bitmap field. isSave true
   * stores it and records its Uri; false shares it, and any failure is shown as a snackbar from a
   * string resource id.
   */
  private fun actionOnPermissionGranted(isSave: Boolean) {
    if (isSave) {
      barcodeHelper.storeBarcode(barcodeHelper.getBitmapFromView(binding.ivBarcode))?.let { uri ->
        barcodeLoc = uri
        val message = resources.getString(R.string.barcode_save_successfully)
        showSnackbarSuccess(message)
      } ?: run {
        val message = resources.getString(R.string.barcode_save_unsuccessfully)
        showSnackbar(message)
      }
    } else barcodeHelper.shareBarcode(barcodeLoc, barcodeHelper.getBitmapFromView(binding.ivBarcode)) {
      showSnackbar(getString(it))
    }
  }

  companion object {
    private const val MERCHANT_OUTLET = "MERCHANT_OUTLET"
    private const val STORE_NAME = "STORE_NAME"

    /**
     * Builds the only intent this screen reads; onCreate reads both extras back under the same
     * keys.
     */
    fun getIntent(context: Context, merchantOutlet: MerchantOutletModel, storeName: String): Intent =
      Intent(context, OutletSettingBarcodeEasyOrderActivity::class.java).apply {
        putExtra(MERCHANT_OUTLET, merchantOutlet)
        putExtra(STORE_NAME, storeName)
      }
  }
}
