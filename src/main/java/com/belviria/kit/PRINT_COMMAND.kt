/*
 * String keys naming text layout commands: justified, bold, small or centered.
 */
package com.belviria.kit

object PRINT_COMMAND {
    const val JUSTIFY = "justify"
    const val JUSTIFY_BOLD = "justify_bold"
    const val CENTER = "center"
    const val JUSTIFY_SMALL = "justify_small"
    const val ESC_ALIGN_CENTER = "esc_align_center"
}
