/*
 * Builds the settings summary row from the session and a subscription check. The subscription
 * label picks the button text and chip styling, and it is shown upper-cased as the status. The
 * initial comes from the business name, or else from the real name, and phone and email pass
 * through orDash.
 */
package app.post.android.setting

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.post.android.R
import app.post.android.subscription.extension.getTypeSubcription
import app.post.data.core.extension.getRealName
import app.post.data.core.session.Session
import app.post.data.subscription.model.SubscriptionCheckDataModel
import com.belviria.kit.extension.orDash
import com.belviria.kit.extension.toInitial

data class SettingSummaryItemViewModel(
    val initial: String,
    val businessName: String,
    val phone: String,
    val email: String,
    val status: String,
    @StringRes val btnText: Int,
    @ColorRes val chipTextColor: Int,
    @DrawableRes val chipBackground: Int
) : SettingViewModelType() {

    companion object {
        fun create(session: Session, subs: SubscriptionCheckDataModel): SettingSummaryItemViewModel {
            // A single label combines subscription type and status, and the when and status below
            // both use it.
            val typeSubcription = getTypeSubcription(subs.subscriptionType, subs.subscriptionStatus)
            val btnText: Int
            val chipTextColor: Int
            val chipBackground: Int
            // The match is exact and case-sensitive, so "premium" and "Trial" get premium styling,
            // but "Premium" or "trial" falls through to lite.
            when (typeSubcription) {
                "premium", "Trial" -> {
                    btnText = R.string.button_subscription_premium_setting
                    chipTextColor = R.color.black100
                    chipBackground = R.drawable.background_premium_chip
                }
                else -> {
                    btnText = R.string.button_subscription_lite_setting
                    chipTextColor = R.color.black87
                    chipBackground = R.drawable.background_lite_chip
                }
            }

            // If both names are empty, the initial is an empty string.
            val initial: String = when {
                session.businessName.isNotEmpty() -> session.businessName.toInitial()
                session.getRealName().isNotEmpty() -> session.getRealName().toInitial()
                else -> ""
            }

            // For example, the label "Trial" is shown as the status "TRIAL".
            return SettingSummaryItemViewModel(
                initial = initial,
                businessName = session.businessName,
                phone = session.phone.orDash(),
                email = session.email.orDash(),
                status = typeSubcription.toUpperCase(),
                btnText = btnText,
                chipTextColor = chipTextColor,
                chipBackground = chipBackground
            )
        }
    }
}
