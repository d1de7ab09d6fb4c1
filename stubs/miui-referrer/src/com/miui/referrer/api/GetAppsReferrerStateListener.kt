// Stand-in for the GetApps install-referrer library (com.miui.referrer:homereferrer), which no registry
// here serves. The AppsFlyer SDK implements this listener in a class that the JVM verifies when the SDK
// starts; the SDK looks the client class up by name first and, finding none, never connects.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}
