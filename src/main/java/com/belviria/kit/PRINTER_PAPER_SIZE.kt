/*
 * Codes for 58 mm and 80 mm paper, whose line widths PrinterConst defines.
 */
package com.belviria.kit

object PRINTER_PAPER_SIZE {
    const val SMALL = "58_mm"
    const val LARGE = "80_mm"
}
