// Stand-in for Android-Image-Cropper's CropImage (not served here): starts the crop screen for a
// result and reads that result. The stand-in screen hands the picked image back uncropped.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

object CropImage {
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    const val CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204
    internal const val EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR"

    @JvmStatic
    fun activity() = ActivityBuilder()

    /** The result the crop screen gave to onActivityResult. */
    @JvmStatic
    fun getActivityResult(data: Intent?) =
        ActivityResult(data?.data, data?.getSerializableExtra(EXTRA_ERROR) as? Exception)

    class ActivityBuilder internal constructor() {
        private var guidelines = CropImageView.Guidelines.ON_TOUCH
        private var fixAspectRatio = false

        fun setGuidelines(guidelines: CropImageView.Guidelines) = apply { this.guidelines = guidelines }

        fun setFixAspectRatio(fixAspectRatio: Boolean) = apply { this.fixAspectRatio = fixAspectRatio }

        fun start(context: Context, fragment: Fragment) {
            fragment.startActivityForResult(Intent(context, CropImageActivity::class.java), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }

    class ActivityResult internal constructor(private val picked: Uri?, val error: Exception?) {
        /** The image file's Uri; present whenever the result is RESULT_OK. */
        fun getUri(): Uri = requireNotNull(picked) { "no image in this result" }
    }
}
