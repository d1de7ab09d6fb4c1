/*
 * Remembers in SharedPreferences whether the onboarding video has been shown, as one boolean.
 */
package app.post.data.core.shared_pref

import android.content.SharedPreferences
import app.post.data.core.extension.update

class CoachmarkPref(private val pref: SharedPreferences) {
    fun setIsShownOnboardingVideo(isShownOnboardingVideo: Boolean) =
        pref.update(IS_SHOWN_ONBOARDING_VIDEO to isShownOnboardingVideo)

    /**
     * Defaults to false, so empty storage reports the video as not yet shown.
     */
    fun getIsShownOnboardingVideo(): Boolean = pref.getBoolean(IS_SHOWN_ONBOARDING_VIDEO, false)

    companion object {
        const val IS_SHOWN_ONBOARDING_VIDEO = "is_shown_onboarding_video"
    }
}
