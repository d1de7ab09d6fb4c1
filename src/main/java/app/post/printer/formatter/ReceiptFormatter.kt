/*
 * Builds a receipt for an ESC/POS-style printer as a list of byte chunks, with a plain-text copy
 * for debugging. Each builder call appends its command bytes and rendered line in call order. Most
 * calls return the formatter so they can be chained. Text and menu lines are padded or wrapped to
 * a width set by the paper size and the size command passed in. parse() or newParser() hands back
 * the list that was built.
 */
package app.post.printer.formatter

import app.post.printer.PrinterCommands.AUTOCUTTER_CASH_DRAWER
import app.post.printer.PrinterCommands.ESC_ALIGN_CENTER
import app.post.printer.PrinterCommands.OPEN_CASH_DRAWER
import app.post.printer.PrinterCommands.TEXT_ALIGN_CENTER
import app.post.printer.PrinterCommands.TEXT_ALIGN_LEFT
import app.post.printer.PrinterCommands.TEXT_ALIGN_RIGHT
import app.post.printer.PrinterCommands.TEXT_SIZE_BOLD
import app.post.printer.PrinterCommands.TEXT_SIZE_DEFAULT
import app.post.printer.PrinterCommands.TEXT_SIZE_DOUBLE_WIDTH
import app.post.printer.PrinterCommands.TEXT_SIZE_NORMAL
import app.post.printer.PrinterCommands.TEXT_WEIGHT_NORMAL

import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.util.ArrayList

import kotlin.math.min
import kotlin.text.Charsets

import org.apache.commons.lang3.StringUtils

class ReceiptFormatter(private val paperSize: Int) {
    /**
     * Chunks are kept in send order and never cleared, so one formatter builds one receipt.
     */
    private val data = arrayListOf<ByteArray>()
    /**
     * Holds only the rendered text and no command bytes, so it shows the layout, not the exact
     * output.
     */
    private val debugString: StringBuilder by lazy {
        StringBuilder()
    }

    fun image(bytes: ByteArray, alignment: ByteArray = ESC_ALIGN_CENTER): ReceiptFormatter {
        putBytes(alignment)
        putBytes(bytes)
        return this
    }

    fun divider(symbol: Char): ReceiptFormatter {
        debugString.append(generateSymbolLine(symbol))
        putBytes(generateSymbolLine(symbol).toByteArray())
        return this
    }

    fun text(
        text: String,
        alignment: ByteArray = TEXT_ALIGN_LEFT,
        textSize: ByteArray = TEXT_SIZE_DEFAULT,
        textStyle: ByteArray = TEXT_WEIGHT_NORMAL,
    ): ReceiptFormatter {
        // The line is rendered twice, once for the debug copy and once for the bytes. The size and
        // style commands go first so they apply to it.
        debugString.append(generateText(text.decode(), ' ', alignment, textSize))
        putBytes(textSize)
        putBytes(textStyle)
        putBytes(generateText(text.decode(), ' ', alignment, textSize).toByteArray())
        return this
    }

    fun qrCode(text: String, printerType: String): ReceiptFormatter {
        // byte length of the text as written below (UTF-8) + 3
        val textBytes = text.toByteArray()
        // The two length bytes are low byte first and count the text plus 3. For example, 10 bytes
        // gives pL 13 and pH 0, and 300 bytes gives 303, so pL is 47 and pH is 1.
        val pL = (textBytes.size+3)%256
        val pH = (textBytes.size+3)/256

        // For the wifi printer type, this command differs from the other types in one byte.
        val cmdPrintQRCode_Begin1 = byteArrayOf(
            0x1d, 0x28, 0x6b, 0x04, 0x00, 0x31, 0x41,
            if (printerType == "wifi") 0x32 else 0x31, 0x00
        )

        val cmdPrintQRCode_Begin2 = byteArrayOf(
            0x1d, 0x28, 0x6b, pL.toByte(), pH.toByte(), 0x31, 0x50, 0x30
        )

        putBytes(cmdPrintQRCode_Begin1)
        putBytes(byteArrayOf(0x1d, 0x28, 0x6b, 0x03, 0x00, 0x31, 0x43, 0x06))
        putBytes(byteArrayOf(0x1d, 0x28, 0x6b, 0x03, 0x00, 0x31, 0x45, 0x31))
        putBytes(cmdPrintQRCode_Begin2)
        putBytes(textBytes)

        putBytes(byteArrayOf(0x1d, 0x28, 0x6b, 0x03, 0x00, 0x31, 0x51, 0x30))

        return this
    }

    fun menuItem(
        key: String,
        value: String,
        space: Char = ' ',
        rightTextStyle: ByteArray = TEXT_SIZE_BOLD,
        lineStyle: ByteArray = TEXT_WEIGHT_NORMAL,
    ): ReceiptFormatter {
        // generateMenu uses the size command only to pick the line width; with the default bold
        // size the width equals paperSize.
        debugString.append(generateMenu(key,value,space,rightTextStyle))
        putBytes(rightTextStyle)
        putBytes(lineStyle)
        putBytes(generateMenu(key,value,space,rightTextStyle).toByteArray())
        return this
    }

    fun feed(count: Int = 1): ReceiptFormatter {
        for (i in 0 until count) {
            // The debug copy gets a full line of spaces, while the printer gets only a newline.
            debugString.append(generateSymbolLine(' '))
            putBytes("\n".toByteArray())
        }
        return this
    }

    /**
     * Returns Unit, so this call and cutPaper end a chain.
     */
    fun openCashDrawer() {
        putBytes(OPEN_CASH_DRAWER)
    }

    fun cutPaper() {
        putBytes(AUTOCUTTER_CASH_DRAWER)
    }

    fun putBytes(bytes: ByteArray) {
        data.add(bytes)
    }

    /**
     * Returns the live list, not a copy, so later calls keep changing it; newParser returns the
     * same list.
     */
    fun parse() = Pair(debugString.toString(),data)

    fun newParser(): ArrayList<ByteArray> {
        return data
    }

    private fun generateSymbolLine(symbol: Char): String {
        return "${StringUtils.repeat(symbol,paperSize)}\n"
    }

    private fun generateMenu(
        key: String,
        value: String,
        space: Char,
        textSize: ByteArray,
    ): String {

        // == on arrays compares references, so this matches only when the TEXT_SIZE_NORMAL object
        // itself is passed.
        val lineWidth = if (textSize == TEXT_SIZE_NORMAL) {
            paperSize + 10
        } else {
            paperSize
        }
        // The extra 2 leave room for a gap. Example: with paperSize 32, key "Tea" and value
        // "5.000", 10 ≤ 32, so the key is padded to 27 and the value ends at column 32. Longer
        // pairs become wrapped, left-aligned text.
        return if (key.length + value.length + 2 > lineWidth) {
            generateText("$key $value", ' ', TEXT_ALIGN_LEFT, textSize)
        } else {
            "${StringUtils.rightPad(key, lineWidth - value.length, space)}${value}\n"
        }
    }

    private fun generateText(
        text: String,
        fill: Char,
        alignment: ByteArray,
        textSize: ByteArray,
    ): String {
        // Width grows by 10 for the normal size and by 16 for double width; as in generateMenu,
        // the size arrays are compared by reference.
        val lineWidth = if (textSize == TEXT_SIZE_NORMAL) {
            paperSize + 10
        } else if (textSize == TEXT_SIZE_DOUBLE_WIDTH) {
            paperSize + 16
        } else {
            paperSize
        }

        if (text.length > lineWidth) {
            // Split text wider than a line into line-sized chunks
            val stringBuilder = StringBuilder()
            val textLength = text.length
            // Example with width 32: 70 characters give chunks 0–32, 32–64 and 64–70. 64
            // characters leave a last empty chunk, which the blank check below drops, as it drops
            // chunks that are only spaces.
            val length = textLength / lineWidth
            for (i in 0..length) {
                val chunk = text.substring(i * lineWidth, min((i + 1) * lineWidth, textLength))
                if (chunk.trim().isNotEmpty()) {
                    stringBuilder.append(generateText(chunk,fill,alignment,textSize))
                }
            }
            return stringBuilder.toString()
        } else {
            // Each case pads to exactly lineWidth with fill and ends with a newline; any other
            // alignment pads on the right.
            return when(alignment) {
                TEXT_ALIGN_RIGHT -> {
                    "${StringUtils.leftPad(text, lineWidth, fill)}\n"
                }
                TEXT_ALIGN_CENTER -> {
                    "${StringUtils.center(text, lineWidth, fill)}\n"
                }
                else -> {
                    "${StringUtils.rightPad(text, lineWidth, fill)}\n"
                }
            }
        }
    }

    // Round trip through UTF-8, the encoding every line here is written in and the printer reads.
    private fun String.decode(): String {
        try {
            return String(this.toByteArray(StandardCharsets.UTF_8), Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
        }
        return this
    }
}
