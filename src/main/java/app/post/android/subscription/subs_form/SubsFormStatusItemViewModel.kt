/*
 * Builds the status row from a subscription check result, turning its type and end date into
 * display text and chip styling. The type comes from getTypeSubcription and selects either premium
 * or free styling.
 */
package app.post.android.subscription.subs_form

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.post.android.R
import app.post.android.subscription.extension.getTypeSubcription
import app.post.data.subscription.model.SubscriptionCheckDataModel
import com.belviria.kit.extension.toDateString

data class SubsFormStatusItemViewModel(
        val endDate: String,
        val status: String,
        val subStatus: String,
        @DrawableRes val chipBackground: Int,
        @ColorRes val chipTextColor: Int
): SubsFormItemViewModelType() {
    companion object {
        fun create(subs: SubscriptionCheckDataModel): SubsFormStatusItemViewModel {
            val type = getTypeSubcription(subs.subscriptionType, subs.subscriptionStatus)

            val chipTextColor: Int
            val chipBackground: Int
            val subStatus: String

            // A null end date becomes an empty string, which the row later shows as "-".
            val endDate = subs.endDate?.toDateString("dd MMMM yyyy") ?: ""

            // The match is case-sensitive: only "premium" and "Trial" get premium styling, and any
            // other value, such as "Premium", gets free styling.
            when (type) {
                "premium", "Trial" -> {
                    subStatus = "POST. Premium"
                    chipBackground = R.drawable.background_premium_chip
                    chipTextColor = R.color.black100
                }
                else -> {
                    subStatus = "Gratis"
                    chipBackground = R.drawable.background_lite_chip
                    chipTextColor = R.color.black87
                }
            }

            // The status is the uppercased type, so "Trial" displays as "TRIAL".
            return SubsFormStatusItemViewModel(
                    if (endDate.isNotEmpty()) "Aktif sampai : $endDate" else "-",
                    type.toUpperCase(),
                    subStatus,
                    chipBackground,
                    chipTextColor
            )
        }
    }
}
