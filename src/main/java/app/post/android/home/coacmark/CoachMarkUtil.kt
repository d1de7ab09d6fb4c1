package app.post.android.home.coacmark

import androidx.lifecycle.MutableLiveData

object CoachMarkUtil {
    var showcase: MutableLiveData<CoachMarkShowcaseType> = MutableLiveData()

    /**
     * postValue allows calls from any thread; observers receive the value on the main thread.
     */
    fun cancel() {
        showcase.postValue(CoachMarkShowcaseType.CANCELLED)
    }

    // Only posts when the step actually changes
    fun next(type: CoachMarkShowcaseType) {
        if (showcase.value != type) showcase.postValue(type)
    }

    fun stop() {
        showcase.postValue(CoachMarkShowcaseType.IDLE)
    }
}
