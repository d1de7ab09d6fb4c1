// Stand-in for Android-Image-Cropper's CropImageView (not served here): only its guideline modes
// are used, to set up the crop screen.
package com.theartofdev.edmodo.cropper

class CropImageView private constructor() {
    enum class Guidelines { OFF, ON_TOUCH, ON }
}
