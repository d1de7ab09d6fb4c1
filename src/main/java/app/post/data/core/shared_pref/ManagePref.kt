/*
 * Persists two booleans in SharedPreferences: whether extra charges are included and whether shift
 * info was shown.
 */
package app.post.data.core.shared_pref

import android.content.SharedPreferences
import app.post.data.core.extension.update

class ManagePref(private val sharedPref: SharedPreferences) {

    fun storeIsIncludeExtraCharge(isIncludeExtraCharge: Boolean) =
        sharedPref.update(KEY_INCLUDE_EXTRA_CHARGE to isIncludeExtraCharge)

    fun getIsIncludeExtraCharge(): Boolean = sharedPref.getBoolean(KEY_INCLUDE_EXTRA_CHARGE, false)

    fun storeIsShiftInfoShown(isShiftInfoShown: Boolean) =
        sharedPref.update(KEY_SHIFT_INFO_SHOWN to isShiftInfoShown)

    /**
     * Unlike the extra-charge flag, this one defaults to true when unset.
     */
    fun getIsShiftInfoShown(): Boolean = sharedPref.getBoolean(KEY_SHIFT_INFO_SHOWN, true)

    /**
     * Writes both keys as false in one update. Afterwards getIsShiftInfoShown returns false, which
     * differs from its unset default of true.
     */
    fun invalidate() = sharedPref.update(
        KEY_INCLUDE_EXTRA_CHARGE to false,
        KEY_SHIFT_INFO_SHOWN to false,
    )

    companion object {
        const val KEY_INCLUDE_EXTRA_CHARGE = "include_extra_charge"
        const val KEY_SHIFT_INFO_SHOWN = "shift_info_shown"
    }
}
