/*
 * Shows a merchant's contactless-ordering QR code and lets the merchant switch the feature on or
 * off, save the code or share it. The view model loads the data and sends back the outlet and
 * setting, loading state, success messages, errors and order-notification events. The activity
 * turns each of these into UI. The QR image is built from the setting's urlSlug, and the same text
 * goes to the download screen. Sharing first asks for storage permissions suited to the Android
 * version. Only after they are granted does it read a bitmap from the displayed image.
 */
package app.post.android.easy_order.barcode

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.notification.extension.prepareDataPushNotifOrder
import app.post.android.core.util.BarcodeUtil
import app.post.android.databinding.ActivityMerchantSettingBarcodeEasyOrderV2Binding
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.OrderPref
import app.post.data.easy_order.model.MerchantOutletModel
import app.post.data.easy_order.model.MerchantSettingModel
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.belviria.kit.extension.setImageBitmap as setImageBitmapExt
import com.belviria.kit.util.TimberUtil
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reads the barcode view to get the image it saves or shares, so a QR that failed to encode leaves
 * nothing current to share.
 */
class MerchantSettingBarcodeEasyOrderActivity : AppCompatActivity() {

    private val barcodeHelper by lazy { BarcodeUtil(this) }
    private val session by inject<Session>()
    private val orderPref by inject<OrderPref>()
    private val viewModel by viewModel<BarcodeEasyOrderViewModel>()
    private val binding by lazy {
        ActivityMerchantSettingBarcodeEasyOrderV2Binding.inflate(
            layoutInflater
        )
    }

    /**
     * Created in onCreate by initLoading and shown or hidden by shouldShowLoading.
     */
    private var loading: ProgressDialog? = null
    /**
     * Holds the last QR image encoded in initView; it keeps its old value if encoding throws.
     */
    private var bitmap: Bitmap? = null
    /**
     * Set only after a successful save in actionOnPermissionGranted; until then it stays null when
     * passed to shareBarcode.
     */
    private var barcodeLoc: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initToolbar()
        forceOrientation()
        loading = loading.initLoading(this)

        viewModel.apply {
            onViewLoaded()

            // Each emission carries the outlet and the merchant setting, and initView rebuilds the
            // toggle, the QR image and the click handlers from them.
            shouldShowData.observe(this@MerchantSettingBarcodeEasyOrderActivity) { pair ->
                initView(pair.first, pair.second)
            }

            // The payload is ignored; each emission builds the order push notification from the
            // injected session and order preferences.
            shouldShowNotifOrder.observe(this@MerchantSettingBarcodeEasyOrderActivity) {
                this@MerchantSettingBarcodeEasyOrderActivity.prepareDataPushNotifOrder(session, orderPref)
            }

            shouldShowSuccess.observe(this@MerchantSettingBarcodeEasyOrderActivity) {
                showSnackbarSuccess(getString(it))
            }

            shouldShowLoading.observe(this@MerchantSettingBarcodeEasyOrderActivity) { isLoading ->
                loading?.showLoading(isLoading)
            }

            // The value is cast to Throwable, so any emission of another type throws a
            // ClassCastException here.
            shouldShowError.observe(this@MerchantSettingBarcodeEasyOrderActivity) {
                handleCommonError(it as Throwable)
            }
        }

        // Setting isChecked in initView also fires this listener, so the isPressed guard keeps
        // data loading from sending an update back to the server.
        binding.swToggleContactless.setOnCheckedChangeListener { buttonView, isChecked ->
            // if not pressed using touch indicator, return.
            if (!buttonView.isPressed) return@setOnCheckedChangeListener

            if (!isChecked) binding.clContactlessDining.gone()
            else binding.clContactlessDining.visible()

            // The new toggle state is handed to the view model before updateMerchantSetting, so
            // the update sends the value the user just chose.
            viewModel.onChangeMerchantQrToggle(isChecked)
            viewModel.updateMerchantSetting()
        }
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
     * If qrToggle is true, the switch is checked and the contactless section shown; if false, the
     * switch is cleared and the section hidden.
     */
    private fun initView(merchantOutlet: MerchantOutletModel, merchantSetting: MerchantSettingModel) {
        val qrToggle = merchantSetting.qrToggle

        if(qrToggle) {
            binding.swToggleContactless.isChecked = merchantSetting.qrToggle
            if (!merchantSetting.qrToggle) binding.clContactlessDining.gone()
            else binding.clContactlessDining.visible()
        }else {
            binding.swToggleContactless.isChecked = false
            binding.clContactlessDining.gone()
        }

        // This text is both encoded into the QR image and passed to the download screen, so the
        // two always match for a given urlSlug.
        val text = "https://menu.example/${merchantSetting.urlSlug}?order_source=qr_order"

        try {
            val barcodeEncoder = BarcodeEncoder()
            // Both sides use the same dimension, truncated to whole pixels, so the code is square;
            // a dimension of 200.7 px gives a 200×200 matrix.
            val bitMatrix = MultiFormatWriter().encode(
                text,
                BarcodeFormat.QR_CODE,
                resources.getDimension(R.dimen.barcode_width_height).toInt(),
                resources.getDimension(R.dimen.barcode_width_height).toInt()
            )
            bitmap = barcodeEncoder.createBitmap(bitMatrix)

            binding.ivBarcode.setImageBitmapExt(bitmap)
        } catch (e: WriterException) {
            TimberUtil.customLogWtf(this::class.java.simpleName, e)
        }

        // The download screen gets the business name and the encoded text, not the bitmap, so it
        // builds its own image from them.
        binding.clSaveQrCode.setOnSingleClickListener {
            startActivity(
                DownloadBarcodeEasyOrderActivity.getIntent(
                    this@MerchantSettingBarcodeEasyOrderActivity,
                    merchantSetting.businessName,
                    text
                )
            )
        }

        // Passing false sends the granted path to sharing rather than saving.
        binding.clShareQrCode.setOnSingleClickListener {
            requestSavePermission(false)
        }
    }

    private fun requestSavePermission(isSave: Boolean) {
        // From API 30 (R) the list asks for media-location and read access; older versions ask for
        // read and write storage.
        val permissionList: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            arrayOf(
                Manifest.permission.ACCESS_MEDIA_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        onRequestPermission(
            permissionList,
            requestCode = REQ_CODE
        ) {
            onGranted {
                actionOnPermissionGranted(isSave)
            }
            // A plain denial asks again at once and shows a toast, so the prompt repeats until the
            // user grants or permanently denies.
            onDenied {
                requestSavePermission(isSave)
                Toast.makeText(
                    this@MerchantSettingBarcodeEasyOrderActivity,
                    resources.getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
            onPermanentDenied {
                // The title is the resource string with "Storage" filled in as its argument.
                val title = String.format(
                    resources.getString(R.string.permission_permanently_denied_title, "Storage")
                )
                ConfirmationDialog.getInstance(
                    this@MerchantSettingBarcodeEasyOrderActivity,
                    ConfirmationDialogViewEntity(
                        title = title,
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

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Sends each result to handleRequestPermission, the counterpart of onRequestPermission
        // used in requestSavePermission.
        handleRequestPermission(requestCode, permissions, grantResults)
    }

    private fun actionOnPermissionGranted(isSave: Boolean) {
        if (isSave) {
            barcodeHelper.apply {
                // storeBarcode returns a Uri on success, which is kept for later shares; a null
                // result shows the failure message instead.
                storeBarcode(getBitmapFromView(binding.ivBarcode))?.let {
                    barcodeLoc = it
                    showSnackbarSuccess(resources.getString(R.string.barcode_save_successfully))
                } ?: showSnackbar(resources.getString(R.string.barcode_save_unsuccessfully))
            }
        } else {
            // Shares using the saved location, if any, and a fresh bitmap taken from the image
            // view; the callback turns a string resource id into a snackbar.
            barcodeHelper.shareBarcode(
                imageLoc = barcodeLoc,
                bitmap = barcodeHelper.getBitmapFromView(binding.ivBarcode)
            ){
                showSnackbar(getString(it))
            }
        }
    }

    companion object {
        /**
         * Passed to onRequestPermission as the request code for every storage request made here.
         */
        private const val REQ_CODE = 10002
        fun getIntent(context: Context) =
            Intent(context, MerchantSettingBarcodeEasyOrderActivity::class.java)
    }
}
