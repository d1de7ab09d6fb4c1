package app.post.android

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import app.post.android.core.config.BaseUrl
import app.post.data.core.db.POSTDatabase
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.io.File

/**
 * Runs the app as its manifest starts it (MainApplication, then the launcher) against the stand-in
 * backend, started in-process on a free port and set as the app's BASE_API_URL.
 */
open class AppRun {
    lateinit var server: StubServer
    val app: Application get() = RuntimeEnvironment.getApplication()
    /** The screens this test started: each ends with the test, so none of its timers or posts outlive it. */
    private val started = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun startServer() {
        server = StubServer(Integer.getInteger("stub.port", 0)).start()
        BaseUrl(app).set(server.baseUrl)
        BaseUrl(app).setAnalytic(server.baseUrl)
    }

    @After
    fun stopServer() {
        started.asReversed().forEach { screen ->
            if (!screen.get().isDestroyed) { runCatching { screen.pause() }; runCatching { screen.stop() }; runCatching { screen.destroy() } }
        }
        server.stop()
        // The app's database is closed here, once its background work has ended, rather than left for the
        // garbage collector to close natively while later tests run.
        waitUntil(5_000) { !appWorkRunning() }
        GlobalContext.getOrNull()?.getOrNull<POSTDatabase>()?.close()
        stopKoin()
    }

    /** Whether a thread of the app's worker pools is still running the app's code or its database. */
    private fun appWorkRunning() = Thread.getAllStackTraces().any { (thread, stack) ->
        workerPools.any { thread.name.startsWith(it) } && stack.any { frame -> appWork.any { frame.className.startsWith(it) } }
    }

    private val workerPools = listOf("Rx", "arch_disk_io", "DefaultDispatcher", "android_config_", "pool-")
    private val appWork = listOf("app.post.", "androidx.room.", "android.database.", "io.reactivex.internal.operators.")

    /** Runs the main looper, giving background work time to post back, until [done] or [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Starts [intent]'s activity (the launcher by default) and follows each screen it opens. */
    fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Activity {
        var activity = start(intent)
        while (true) {
            var next: Intent? = null
            waitUntil(3_000) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
            activity = start(next ?: return activity)
        }
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).also { started += it }.setup().get()
    }

    /** Draws [activity]'s window into a PNG at [file]. */
    fun picture(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
