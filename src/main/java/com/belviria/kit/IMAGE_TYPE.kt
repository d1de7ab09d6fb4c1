/*
 * File extension suffixes for PNG and JPG images, each including the leading dot.
 */
package com.belviria.kit

object IMAGE_TYPE {
    const val EXT_PNG = ".png"
    const val EXT_JPG = ".jpg"
}
