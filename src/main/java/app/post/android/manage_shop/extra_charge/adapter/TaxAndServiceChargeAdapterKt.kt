/*
 * String extension that appends a marker, an asterisk by default, and colours only that marker
 * red. TaxViewHolder uses it to flag its required value label.
 */
@file:JvmName("TaxAndServiceChargeAdapterKt")

package app.post.android.manage_shop.extra_charge.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.post.android.R

fun String.mandatoryFormat(context: Context, formatText: String = "*"): Spannable {
    return SpannableStringBuilder().apply {
        append(this@mandatoryFormat)
        append(formatText)
        // The span starts at length minus the marker's length and ends at length. For "Rate" plus
        // "*" it covers index 4 to 5, so the label text keeps its colour.
        setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.red
                )
            ), length - formatText.length, length,
            0
        )
    }
}
