package app.post.android.core.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import com.belviria.kit.util.TimberUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Picture files for uploads: a file to take a photo into, the camera and gallery intents, and
 * the local path of a picked or taken picture.
 */
object ImageUtil {

    private const val FILE_NOT_FOUND = "Berkas tidak ditemukan"

    private const val TAG = "ImageUtil"

    private fun authority(context: Context) = "${context.packageName}.fileprovider"

    /**
     * An empty JPEG file in the app's picture cache; null when it can't be made.
     */
    fun createImageFile(context: Context): File? = try {
        val dir = File(context.cacheDir, "images").apply { mkdirs() }
        File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", dir)
    } catch (e: IOException) {
        TimberUtil.customLogWtf(TAG, e)
        null
    }

    /**
     * A camera intent that writes the full picture into file (when there is one).
     */
    fun photoIntent(context: Context, file: File?): Intent =
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            file?.let {
                putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, authority(context), it))
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }

    /**
     * A chooser between the gallery and the camera; a camera picture lands in file.
     */
    fun photoCameraGalleryIntent(context: Context, file: File?): Intent {
        val gallery = Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }
        return Intent.createChooser(gallery, "Select Image").apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(photoIntent(context, file)))
        }
    }

    /**
     * Writes the camera's bitmap into file as a JPEG and returns its path; null on failure.
     */
    fun photoBitmapResult(file: File, bitmap: Bitmap): String? = try {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        file.absolutePath
    } catch (e: IOException) {
        TimberUtil.customLogWtf(TAG, e)
        null
    }

    /**
     * A picked picture (data.data) is copied into file; otherwise the camera already wrote file.
     * Returns file's path, or null when nothing is there.
     */
    fun photoResult(context: Context, file: File, data: Intent?): String? = try {
        data?.data?.takeIf { it.scheme == "content" || it.scheme == "file" }?.let { uri ->
            if (uri.scheme == "file" && uri.path == file.absolutePath) return@let
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { input.copyTo(it) }
            }
        }
        file.takeIf { it.exists() && it.length() > 0 }?.absolutePath
    } catch (e: Exception) {
        TimberUtil.customLogWtf(TAG, e)
        null
    }

    /**
     * A local file path for uri: a file Uri's own path, or a copy of the content (under its
     * display name, so the extension stays) in the cache. FILE_NOT_FOUND when it can't be read.
     */
    fun getPath(context: Context, uri: Uri): String {
        if (uri.scheme == "file") return uri.path ?: FILE_NOT_FOUND
        return try {
            val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
                ?: uri.lastPathSegment?.substringAfterLast('/')
                ?: "picked_${System.currentTimeMillis()}"
            val dir = File(context.cacheDir, "images").apply { mkdirs() }
            val target = File(dir, File(name).name.takeUnless { it.isBlank() || it == "." || it == ".." }
                ?: "picked_${System.currentTimeMillis()}")
            val input = context.contentResolver.openInputStream(uri) ?: return FILE_NOT_FOUND
            input.use { stream -> FileOutputStream(target).use { stream.copyTo(it) } }
            target.absolutePath
        } catch (e: Exception) {
            TimberUtil.customLogWtf(TAG, e)
            FILE_NOT_FOUND
        }
    }
}
