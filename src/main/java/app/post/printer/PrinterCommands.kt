package app.post.printer

/**
 * ESC/POS command bytes. ReceiptFormatter tells the alignments and sizes apart by instance, so
 * every constant is an array of its own even where two hold the same bytes.
 */
object PrinterCommands {
    private const val ESC: Byte = 0x1B
    private const val GS: Byte = 0x1D

    // ESC a n: justification 0 left, 1 center, 2 right
    val ESC_ALIGN_CENTER = byteArrayOf(ESC, 0x61, 0x01)
    val TEXT_ALIGN_LEFT = byteArrayOf(ESC, 0x61, 0x00)
    val TEXT_ALIGN_CENTER = byteArrayOf(ESC, 0x61, 0x01)
    val TEXT_ALIGN_RIGHT = byteArrayOf(ESC, 0x61, 0x02)

    // ESC M n selects font A (0) or the narrower font B (1); GS ! n sets width (high nibble) and
    // height (low nibble) magnification.
    val TEXT_SIZE_DEFAULT = byteArrayOf(ESC, 0x4D, 0x00, GS, 0x21, 0x00)
    val TEXT_SIZE_NORMAL = byteArrayOf(ESC, 0x4D, 0x01, GS, 0x21, 0x00)
    val TEXT_SIZE_SMALL = byteArrayOf(ESC, 0x4D, 0x00, GS, 0x21, 0x00)
    val TEXT_SIZE_BOLD = byteArrayOf(ESC, 0x4D, 0x00, GS, 0x21, 0x00)
    val TEXT_SIZE_DOUBLE_HEIGHT = byteArrayOf(ESC, 0x4D, 0x00, GS, 0x21, 0x01)
    val TEXT_SIZE_DOUBLE_WIDTH = byteArrayOf(ESC, 0x4D, 0x00, GS, 0x21, 0x10)

    // ESC E n: emphasized off / on
    val TEXT_WEIGHT_NORMAL = byteArrayOf(ESC, 0x45, 0x00)
    val TEXT_WEIGHT_BOLD = byteArrayOf(ESC, 0x45, 0x01)

    // ESC p m t1 t2: pulse to drawer kick pin 2, 50 ms on, 500 ms off
    val OPEN_CASH_DRAWER = byteArrayOf(ESC, 0x70, 0x00, 0x19, 0xFA.toByte())

    // GS V 66 n: feed n dots and cut
    val AUTOCUTTER_CASH_DRAWER = byteArrayOf(GS, 0x56, 0x42, 0x00)

    // LF
    val FEED_LINE = byteArrayOf(0x0A)
}
