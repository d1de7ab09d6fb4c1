/*
 * Plain JUnit tests of ReceiptFormatter. Its parse() gives a pair: a text preview and a list of
 * byte arrays for the printer. The tests check that lines fill the paper width in characters, how
 * alignment and wrapping behave, that accented letters survive, and the length field of the QR
 * store command.
 */
package app.post.printer

import app.post.printer.PrinterCommands.TEXT_ALIGN_CENTER
import app.post.printer.PrinterCommands.TEXT_ALIGN_RIGHT
import app.post.printer.extension.mapPaperSizeReceipt
import app.post.printer.formatter.ReceiptFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

class ReceiptFormatterTest {
    /**
     * Builds a formatter for a width in characters, applies the calls, drops the trailing newlines
     * of the preview and splits it, so each call yields one element in call order.
     */
    private fun lines(paper: Int, build: ReceiptFormatter.() -> Unit) =
        ReceiptFormatter(paper).apply(build).parse().first.trimEnd('\n').split("\n")

    @Test
    fun linesFillThePaperWidth() {
        assertEquals(48, "80_mm".mapPaperSizeReceipt())
        assertEquals(32, "58_mm".mapPaperSizeReceipt())
        // A null paper size gets 32 characters, the same as 58_mm.
        assertEquals(32, null.mapPaperSizeReceipt())
        for (width in listOf(32, 48)) {
            val (divider, item, right, center) = lines(width) {
                divider('-')
                menuItem("Kopi", "12.000")
                text("Lunas", TEXT_ALIGN_RIGHT)
                text("Terima kasih", TEXT_ALIGN_CENTER)
            }
            assertEquals("-".repeat(width), divider)
            // Title left, value right: at width 32, "Kopi" is padded to 26 and "12.000" adds 6,
            // making 32.
            assertEquals("Kopi".padEnd(width - 6) + "12.000", item)
            assertEquals("Lunas".padStart(width), right)
            // Padding fills the centered line to exactly the width; only the trimmed text is
            // compared, so where an odd spare space goes does not matter.
            assertEquals(width, center.length)
            assertEquals("Terima kasih", center.trim())
        }
        // Title and value too wide for one line are joined and wrapped at the width
        val wrapped = lines(32) { menuItem("A".repeat(28), "10.000") }
        // 28 letters, a space and "10.000" make 35 characters; the first line takes 32 of them,
        // ending in "10.", and the rest "000" is padded to 32.
        assertEquals(listOf("A".repeat(28) + " 10.", "000".padEnd(32)), wrapped)
    }

    @Test
    fun accentedTextKeepsItsLetters() {
        val (preview, bytes) = ReceiptFormatter(32).text("Caf\u00e9 Ol\u00e9").parse()
        assertEquals("Caf\u00e9 Ol\u00e9", preview.trim())
        // The last array holds the text's bytes; decoding them as UTF-8 must give back both é
        // letters.
        assertEquals("Caf\u00e9 Ol\u00e9", String(bytes.last(), Charsets.UTF_8).trim())
    }

    @Test
    fun qrCodeDeclaresTheLengthOfItsBytes() {
        val (_, bytes) = ReceiptFormatter(32).qrCode("Caf\u00e9 Ol\u00e9", "wifi").parse()
        // the store command (GS ( k pL pH 1 P 0) is followed by the text it stores
        val (store, text) = bytes[3] to bytes[4]
        // In ESC/POS, pL + pH * 256 counts the stored data plus the three bytes 1 P 0. "Café Olé"
        // is 10 UTF-8 bytes, so pL must be 13 and pH 0. The and 0xff reads bytes as 0 to 255. The
        // test relies on the store command being the fourth array.
        assertEquals(text.size + 3, (store[3].toInt() and 0xff) + (store[4].toInt() and 0xff) * 256)
    }
}
