/*
 * Turns report amounts into display text: rupiah text when the caller has permission, "-" when
 * not. String amounts go through clearFormat first, and a string that is not numeric after that is
 * returned unchanged.
 */
package app.post.android.report.extension

import com.belviria.kit.extension.clearFormat
import com.belviria.kit.extension.isNumeric
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.toDoubles

fun Double.getAmountWithPermission(hasPermission: Boolean): String = if (hasPermission) this.rupiahText() else "-"

/**
 * An empty string is treated as 0.0, so it still yields a rupiah zero or "-".
 */
fun String.getAmountWithPermission(hasPermission: Boolean): String = if (this.isNotEmpty()) this.toDoubles().getAmountWithPermission(hasPermission) else 0.0.getAmountWithPermission(hasPermission)

fun String.getAmountReport(hasPermission: Boolean): String = when {
    this.clearFormat() == "0" -> this.clearFormat().toDouble().getAmountWithPermission(hasPermission)
    this.clearFormat().isNumeric() -> this.clearFormat(true).getAmountWithPermission(hasPermission)
    else -> this
}
