/*
 * Application entry that starts Koin, then config, monitoring, logging, time sync, debug tools and
 * broadcast receivers in that order, and on termination releases printer sockets, receivers and
 * the handler thread. Config and Session are injected lazily, so nothing may read them before
 * initKoin runs.
 */
package app.post.android.core

import android.app.Application
import android.os.HandlerThread
import app.post.android.core.config.ReleaseLoggingTree
import app.post.android.core.extension.initDatadog
import app.post.android.core.extension.initKoin
import app.post.android.core.extension.initTempo
import app.post.android.core.extension.initThirdParties
import app.post.android.core.extension.registerTimeSettingsChangedReceiver
import app.post.android.core.extension.registerUnAuthorizedReceiver
import app.post.android.core.extension.terminateAllPrinterSocket
import app.post.android.core.extension.unregisterTimeSettingsChangedReceiver
import app.post.android.core.extension.unregisterUnAuthorizedReceiver
import app.post.data.core.config.Config
import app.post.data.core.session.Session
import androidx.work.Configuration
import com.clevertap.android.sdk.ActivityLifecycleCallback
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * App Entry Point
 */
class MainApplication : Application(), Configuration.Provider {

    /**
     * Lazy Koin lookup on first access; any read before initKoin fails.
     */
    private val config: Config by inject()

    private val session: Session by inject()

    /**
     * Created with the instance, handed to the time-settings receiver, and quit in onTerminate.
     */
    private val handlerThread = HandlerThread(NTP_CLOCK_HANDLER)

    // App Starts
    override fun onCreate() {
        ActivityLifecycleCallback.register(this)
        super.onCreate()
        initKoin()
        // Must follow initKoin because config is a lazy injection; initTempo below reads its sync
        // interval from this config.
        config.fetch()

        initDatadog()
        initThirdParties()
        initTimber(session, config)
        initTempo(intervalTime = config.getLong("interval_time_truetime_sync"))
        initDebugTools()
        registerUnAuthorizedReceiver()
        registerTimeSettingsChangedReceiver(handlerThread)
    }

    override fun onTerminate() {
        super.onTerminate()
        terminateAllPrinterSocket()
        unregisterUnAuthorizedReceiver()
        unregisterTimeSettingsChangedReceiver()
        // quitSafely lets messages that are already due run before the looper stops.
        handlerThread.quitSafely()
    }

    /** WorkManager starts on demand with its defaults (initTempo schedules its sync through it). */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    private fun initTimber(session: Session, config: Config) {
        // Plants one release tree that is given the session and config.
        Timber.plant(ReleaseLoggingTree(session, config))
    }

    companion object {
        const val NTP_CLOCK_HANDLER = "NTP_CLOCK_HANDLER"
    }
}
