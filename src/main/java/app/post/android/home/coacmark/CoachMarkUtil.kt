/*
 * Shares the current coachmark step across the app through one LiveData that can be posted from
 * any thread. lastPosted remembers the last step sent, because postValue updates the value only
 * later; cancel and stop set both.
 */
package app.post.android.home.coacmark

import androidx.lifecycle.MutableLiveData

object CoachMarkUtil {
    var showcase: MutableLiveData<CoachMarkShowcaseType> = MutableLiveData()

    @Volatile
    private var lastPosted: CoachMarkShowcaseType? = null

    fun cancel() {
        lastPosted = CoachMarkShowcaseType.CANCELLED
        showcase.postValue(CoachMarkShowcaseType.CANCELLED)
    }

    // Only posts when the step actually changes
    fun next(type: CoachMarkShowcaseType) {
        // Skips only when the current value and the last posted step both already equal type.
        if (showcase.value != type || lastPosted != type) {
            lastPosted = type
            showcase.postValue(type)
        }
    }

    fun stop() {
        lastPosted = CoachMarkShowcaseType.IDLE
        showcase.postValue(CoachMarkShowcaseType.IDLE)
    }
}
