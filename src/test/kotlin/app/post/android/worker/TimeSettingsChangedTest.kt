package app.post.android.worker

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import app.post.android.AppRun
import io.tempo.Tempo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimeSettingsChangedTest : AppRun() {
    /** TimeSettingsChangedReceiver: a clock change has Tempo sync again, here taking the time of a new GPS fix. */
    @Test
    fun clockChangeResyncsTempo() {
        val fixTime = 1_577_836_800_000L // 2020-01-01, far from the device clock
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            time = fixTime; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        fun synced() = Tempo.nowOrNull()?.let { it in fixTime..fixTime + 600_000 } == true
        assertTrue(!synced())
        try {
            app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
            assertTrue(waitUntil(20_000) { synced() })
        } finally {
            // Tempo is process-wide: later tests must not inherit this 2020 clock.
            Tempo::class.java.getDeclaredField("anchor").apply { isAccessible = true }.set(Tempo, null)
        }
    }
}
