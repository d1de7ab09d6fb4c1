package app.post.android.core.util

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import app.post.android.R
import com.belviria.kit.util.TimberUtil

/**
 * Saves a barcode picture to the device's pictures and shares it.
 */
class BarcodeUtil(private val activity: Activity) {

    /**
     * The view as drawn on screen, on a white background.
     */
    fun getBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(android.graphics.Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Saves bitmap as a PNG in the pictures collection and returns its Uri; null when saving fails.
     */
    fun storeBarcode(bitmap: Bitmap): Uri? = try {
        val resolver = activity.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "barcode_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.also { uri ->
            val saved = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
            if (!saved) {
                resolver.delete(uri, null, null)
                return null
            }
        }
    } catch (e: Exception) {
        TimberUtil.customLogWtf(TAG, e)
        null
    }

    /**
     * Shares the saved picture at imageLoc, saving bitmap first when there is none yet; onError
     * gets the message to show when it can't be saved.
     */
    fun shareBarcode(imageLoc: Uri?, bitmap: Bitmap, onError: (Int) -> Unit) {
        val uri = imageLoc ?: storeBarcode(bitmap)
        if (uri == null) {
            onError(R.string.barcode_save_unsuccessfully)
            return
        }
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(share, null))
    }

    companion object {
        private const val TAG = "BarcodeUtil"
    }
}
