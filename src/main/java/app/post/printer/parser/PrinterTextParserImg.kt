/*
 * Scales a bitmap down to the printer width only when it is wider, and never up. It then writes
 * the eight-byte raster header and sets one bit for each dark, mostly opaque pixel. The result is
 * two uppercase hex digits per command byte.
 */
package app.post.printer.parser

import android.graphics.Bitmap
import android.graphics.Color

import app.post.printer.Printer

/**
 * Turns a bitmap into the ESC/POS raster command GS v 0, written as a hexadecimal string so that
 * it can stand in an <img> tag of Printer.printFormattedText.
 */
object PrinterTextParserImg {

    fun bitmapToHexadecimalString(printer: Printer, bitmap: Bitmap): String {
        val source = if (bitmap.width > printer.printerWidthPx) {
            // The aspect ratio is kept, and multiplying in Long avoids overflow: 1000x500 at a
            // 384-dot width gives 500*384/1000 = 192 rows, and never fewer than 1.
            val height = (bitmap.height.toLong() * printer.printerWidthPx / bitmap.width).toInt().coerceAtLeast(1)
            Bitmap.createScaledBitmap(bitmap, printer.printerWidthPx, height, true)
        } else {
            bitmap
        }
        val width = source.width
        val height = source.height
        // This rounds up to whole bytes: a 100-pixel row takes 13 bytes, and its last four bits
        // stay clear.
        val bytesPerRow = (width + 7) / 8

        val command = ByteArray(8 + bytesPerRow * height)
        command[0] = 0x1D
        command[1] = 0x76
        command[2] = 0x30
        command[3] = 0x00
        // Both byte count and height go low byte first: 300 rows are written as 0x2C then 0x01.
        command[4] = (bytesPerRow and 0xFF).toByte()
        command[5] = (bytesPerRow shr 8 and 0xFF).toByte()
        command[6] = (height and 0xFF).toByte()
        command[7] = (height shr 8 and 0xFF).toByte()

        val row = IntArray(width)
        for (y in 0 until height) {
            source.getPixels(row, 0, width, 0, y, width, 1)
            for (x in 0 until width) {
                val pixel = row[x]
                val luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
                // Dark, not transparent pixels are printed.
                if (Color.alpha(pixel) > 127 && luminance < 128) {
                    val index = 8 + y * bytesPerRow + x / 8
                    // The high bit is the leftmost pixel, so x = 9 sets 0x40 in the row's second
                    // byte.
                    command[index] = (command[index].toInt() or (0x80 shr (x % 8))).toByte()
                }
            }
        }

        val hex = StringBuilder(command.size * 2)
        command.forEach { hex.append(String.format("%02X", it.toInt() and 0xFF)) }
        return hex.toString()
    }
}
