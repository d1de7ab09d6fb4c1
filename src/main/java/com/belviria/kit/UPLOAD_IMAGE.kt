/*
 * Image upload limit of 2,000,000 bytes plus its error code and text.
 */
package com.belviria.kit

object UPLOAD_IMAGE {
    const val LIMIT_IN_BYTE = 2_000_000
    const val ERROR_CODE = "max_upload_reached"
    const val ERROR_NAME = "max upload size 2MB"
}
