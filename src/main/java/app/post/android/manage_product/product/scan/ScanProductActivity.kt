/*
 * Camera barcode scanner screen that either returns the scanned text to its caller or hands it to
 * a cart view model to add the matching product. Camera permission is requested on creation, and
 * once granted a single decode is started. onResume restarts continuous decoding and onPause
 * pauses the scanner view. Each decoded result pauses the scanner, beeps and vibrates, then
 * branches on the IS_GET_PRODUCT extra. In cart mode the view model's LiveData ends the screen: an
 * error finishes it after one second, a true reload signal finishes it at once, and a true
 * start-shift signal opens the shift start screen.
 */
package app.post.android.manage_product.product.scan

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.post.android.cashier.add_to_cart.AddToCartViewModel
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.isActivityGone
import app.post.android.core.extension.onRequestPermission
import app.post.android.databinding.ActivityScanProductBinding
import app.post.android.shift.start.ShiftStartActivity
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.ext.forceOrientation

import com.belviria.kit.Const
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.belviria.kit.util.TimberUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlin.LazyThreadSafetyMode

class ScanProductActivity : AppCompatActivity(), BarcodeCallback {

    companion object {
        const val IS_GET_PRODUCT = "IS_GET_PRODUCT"

        const val RESULT_SCAN = "RESULT_SCAN"

        /**
         * isGetProduct defaults to false, so a plain getIntent(context) launches the mode that
         * returns the scanned text as an activity result.
         */
        fun getIntent(context: Context, isGetProduct: Boolean = false): Intent {
            return Intent(context, ScanProductActivity::class.java).apply {
                putExtra(IS_GET_PRODUCT, isGetProduct)
            }
        }
    }

    private val addToCartViewModel: AddToCartViewModel by viewModel()

    internal val binding: ActivityScanProductBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityScanProductBinding.inflate(layoutInflater)
    }
    /**
     * Lazy, so the extra is read from the launching intent only on first use; a missing extra
     * reads as false.
     */
    private val isGetProduct by lazy { intent.getBooleanExtra(IS_GET_PRODUCT, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        addToCartViewModel.apply {
            shouldShowError.observe(this@ScanProductActivity) { throwable ->
                handleCommonError(throwable as Throwable)
                // Waits one second so the error handling can be seen before the screen closes; the
                // isActivityGone check skips finish if the activity has already gone in the
                // meantime.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isActivityGone()) return@postDelayed
                    finish()
                }, 1000)
            }
            shouldReloadFloatingBar.observe(this@ScanProductActivity) {
                if (it) finish()
            }
            shouldStartShift.observe(this@ScanProductActivity) {
                if (it) {
                    startActivity(ShiftStartActivity.getIntent(this@ScanProductActivity))
                }
            }
        }

        requestCamera()
    }

    internal fun requestCamera() {
        onRequestPermission(
            arrayOf(Manifest.permission.CAMERA),
            Const.ASK_PERMISSION
        ) {
            // Decoding only starts after the permission is granted; this activity receives the
            // result through barcodeResult.
            onGranted { binding.bvScan.decodeSingle(this@ScanProductActivity) }
            onDenied {
                val message = "Permission harus diaktifkan"
                Toast.makeText(this@ScanProductActivity, message, Toast.LENGTH_SHORT).show()
                // Without the camera the screen cannot scan, so denial leaves it right after the
                // toast.
                onBackPressed()
            }
            onPermanentDenied {
                ConfirmationDialog.getInstance(
                    this@ScanProductActivity,
                    ConfirmationDialogViewEntity(
                        title = "Permission Denied Camera",
                        description = "Anda harus mengaktifkan permission melalui settings aplikasi",
                        textButtonCancel = "Batal",
                        textButtonConfirm = "Buka",
                        onButtonCancelClick = { onBackPressed() },
                        onButtonConfirmClick = {
                            startActivity(
                                Intent().apply {
                                    action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    data = android.net.Uri.fromParts("package", this@ScanProductActivity.packageName, null)
                                },
                                null
                            )
                            requestCamera()
                        }
                    )
                ).show()
            }
        }
    }

    // Resume and Pause Scan Camera
    override fun onResume() {
        super.onResume()
        binding.bvScan.resume()
        // Decoding is restarted on every resume, so scanning continues after returning from
        // settings or another screen.
        binding.bvScan.decodeContinuous(this@ScanProductActivity)
    }

    override fun onPause() {
        super.onPause()
        binding.bvScan.pause()
    }

    // Scan Barcode
    override fun barcodeResult(result: BarcodeResult?) {
        result?.let {
            try {
                // Pausing first stops further frames from producing more results while this one is
                // handled.
                binding.bvScan.pause()

                val beepManager = BeepManager(this@ScanProductActivity)
                beepManager.playBeepSoundAndVibrate()

                if (isGetProduct) {
                    // Posts the cart call to the main thread and skips it if the activity is gone
                    // by then; the screen stays open until the view model's observers finish it.
                    runOnUiThread {
                        if (isActivityGone()) return@runOnUiThread
                        addToCartViewModel.onPrepareAddBarcodeProductToCart(it.text)
                    }
                } else {
                    // The scanned text is added to the launching intent under RESULT_SCAN and
                    // returned with RESULT_OK, so the caller reads it from the result data.
                    setResult(Activity.RESULT_OK, intent.putExtra(RESULT_SCAN, it.text))
                    finish()
                }
            } catch (e: Throwable) {
                // Any failure is only logged; the scanner stays paused until the next onResume
                // restarts decoding.
                TimberUtil.customLogWtf(javaClass.simpleName, e)
            }
        }
    }

    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {
        // Do nothing
    }

    // Back Button
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val backButtonId: Int = android.R.id.home
        // Only the toolbar home button is handled here and treated as back; every other item goes
        // to the superclass.
        when (item.itemId) {
            backButtonId -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the permission results to handleRequestPermission after the superclass, along
        // with the request code used in requestCamera.
        handleRequestPermission(requestCode, permissions, grantResults)
    }
}
