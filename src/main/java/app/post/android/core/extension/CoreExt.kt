/*
 * Starts the app-wide services from the application object (Koin, Tempo time sync, Firebase,
 * Crisp, Facebook, and Datadog tagged with the tablet flag). It also registers two broadcast
 * receivers, closes the printer connections held in PrinterManager and builds explicit activity
 * intents. The receivers are file-level lazy singletons, so each unregister must follow a register
 * of the same receiver on the same context.
 */
package app.post.android.core.extension

import com.facebook.FacebookSdk
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.HandlerThread
import androidx.core.content.ContextCompat

import app.post.android.R
import app.post.android.core.MainApplication
import app.post.android.core.di.appModules
import app.post.android.core.receiver.TimeSettingsChangedReceiver
import app.post.android.core.receiver.UnauthorizedReceiver
import app.post.android.home.live_chat.CrispChat
import app.post.printer.manager.PrinterManager

import com.datadog.android.Datadog
import com.datadog.android.DatadogConfig
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.google.firebase.FirebaseApp
import com.belviria.kit.datadog.DataDog
import com.belviria.kit.util.TimberUtil

import io.tempo.Tempo
import io.tempo.TempoEvent
import io.tempo.schedulers.WorkManagerScheduler
import io.tempo.timeSources.AndroidGPSTimeSource
import io.tempo.timeSources.SlackSntpTimeSource

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.logger.EmptyLogger

/**
 * Koin's global context can be started only once per process, so this belongs in a one-time
 * start-up path.
 */
fun MainApplication.initKoin() {
  startKoin {
    androidContext(this@initKoin)
    modules(appModules)
    logger(EmptyLogger())
  }
}

/**
 * Time comes from an SNTP pool (5000 ms round-trip limit, 50000 ms timeout) or from device GPS,
 * and intervalTime becomes the WorkManager resync interval.
 */
fun MainApplication.initTempo(intervalTime: Long) {
  Tempo.initialize(
    context = this,
    timeSources = listOf(
      SlackSntpTimeSource(
        ntpPool = "pool.ntp.org",
        maxRoundTripMs = 5000,
        timeoutMs = 50000
      ),
      AndroidGPSTimeSource(this)
    ),
    scheduler = WorkManagerScheduler(interval = intervalTime)
  )
}

private fun logTempoEvent(event: TempoEvent) {
  TimberUtil.customLogDebug("TempoEvent", event.toString())
}

fun MainApplication.initThirdParties() {
  FirebaseApp.initializeApp(applicationContext)
  CrispChat.initialize(context = this)
  // The SDK's own init provider is not merged into this manifest; its loggers need it initialised.
  @Suppress("DEPRECATION")
  FacebookSdk.sdkInitialize(applicationContext)
}

/**
 * Consent is granted up front, so events are sent without waiting for a user choice.
 * registerIfAbsent keeps any monitor already registered, and the monitor is built only after
 * Datadog.initialize.
 */
fun MainApplication.initDatadog() {
  val builder = DatadogConfig.Builder(
    clientToken = resources.getString(R.string.datadog_client_token),
    envName = "production",
    rumApplicationId = resources.getString(R.string.datadog_app_id)
  ).trackInteractions().build()

  Datadog.initialize(applicationContext, TrackingConsent.GRANTED, builder)
  GlobalRum.registerIfAbsent(RumMonitor.Builder().build())
  DataDog.setScopeAttribute(
    applicationContext,
    isTabletMode()
  )
}

// The registered instances, so unregistering removes the same receivers.
private val unauthorizedReceiver by lazy { UnauthorizedReceiver() }
private val timeSettingsChangedReceiver by lazy { TimeSettingsChangedReceiver() }

fun Context.registerUnAuthorizedReceiver() {
  // Senders must broadcast the exact action string held in R.string.unauthorized. Only this
  // app sends it, so the receiver is not exported (required from Android 14 on).
  ContextCompat.registerReceiver(
    this,
    unauthorizedReceiver,
    IntentFilter(applicationContext.getString(R.string.unauthorized)),
    ContextCompat.RECEIVER_NOT_EXPORTED
  )
}

fun Context.unregisterUnAuthorizedReceiver() {
  // unregisterReceiver throws IllegalArgumentException when this receiver is not registered on
  // this context.
  unregisterReceiver(unauthorizedReceiver)
}

/**
 * Starts the given thread and delivers date, time and time-zone broadcasts on its looper, off the
 * main thread. A thread that was already started makes start() throw, so pass a fresh one. The
 * null permission means senders need none.
 */
fun Context.registerTimeSettingsChangedReceiver(handlerThread: HandlerThread) {
  handlerThread.start()
  val intentFilter = IntentFilter().apply {
    addAction(Intent.ACTION_DATE_CHANGED)
    addAction(Intent.ACTION_TIME_CHANGED)
    addAction(Intent.ACTION_TIMEZONE_CHANGED)
  }
  registerReceiver(timeSettingsChangedReceiver, intentFilter, null, Handler(handlerThread.looper))
}

/**
 * The handler thread keeps running after this, and quitting it is left to the caller.
 */
fun Context.unregisterTimeSettingsChangedReceiver() {
  unregisterReceiver(timeSettingsChangedReceiver)
}

/**
 * The output stream is flushed and closed first, each step in runCatching so its failures are
 * swallowed. Socket closes are not wrapped, so an exception there reaches the caller with that
 * field and later ones still set. Cleared fields are skipped next time.
 */
fun terminateAllPrinterSocket() {
  if (PrinterManager.printerOutputStream != null) {
    runCatching { PrinterManager.printerOutputStream?.flush() }
    runCatching { PrinterManager.printerOutputStream?.close() }
    PrinterManager.printerOutputStream = null
  }
  if (PrinterManager.btPrinterSocket != null) {
    PrinterManager.btPrinterSocket?.close()
    PrinterManager.btPrinterSocket = null
  }
  if (PrinterManager.wifiPrinterSocket != null) {
    PrinterManager.wifiPrinterSocket?.close()
    PrinterManager.wifiPrinterSocket = null
  }
  if (PrinterManager.usbPrinterSocket != null) {
    PrinterManager.usbPrinterSocket?.close()
    PrinterManager.usbPrinterSocket = null
  }
}

/**
 * reified makes T's class available at run time. block runs with the new Intent as receiver, e.g.
 * intentOf<T>(ctx) { putExtra("id", 1) } returns an explicit intent carrying that extra.
 */
inline fun <reified T : Activity> intentOf(context: Context, block: Intent.() -> Unit = {}): Intent {
  return Intent(context, T::class.java).apply(block)
}
