/*
 * Turns the tracker's NetworkStatus flow into LiveData of true for available and false for
 * unavailable, logging ONLINE or OFFLINE on each emitted status, with the flow collected on the IO
 * dispatcher.
 */
package app.post.android.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.post.android.core.networks.NetworkStatusTracker
import com.belviria.kit.util.TimberUtil
import kotlinx.coroutines.Dispatchers

class NetworkViewModel(networkStatusTracker: NetworkStatusTracker) : BaseViewModel() {

    /**
     * asLiveData collects the flow only while this LiveData has an active observer.
     */
    val networkAvailability: LiveData<Boolean> = networkStatusTracker.networkStatus
            .map(
                    onUnavailable = {
                        TimberUtil.customLogInfo("CONNECTION_STATUS", "OFFLINE")
                        return@map false
                    },
                    onAvailable = {
                        TimberUtil.customLogInfo("CONNECTION_STATUS", "ONLINE")
                        return@map true
                    }
            )
            .asLiveData(Dispatchers.IO)
}
