package com.belviria.kit.extension

import android.app.Application
import org.robolectric.annotation.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

/** The rupiah and date formatting that receipts, reports and order lists show. */
@RunWith(RobolectricTestRunner::class)
// a library's test: the plain Application, not the app's MainApplication
@Config(application = Application::class)
class FormattingTest {

    private val utc = TimeZone.getTimeZone("UTC")
    private lateinit var deviceZone: TimeZone

    @Before
    fun setUp() {
        deviceZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"))
    }

    @After
    fun tearDown() = TimeZone.setDefault(deviceZone)

    @Test
    fun rupiahAmounts() {
        assertEquals("Rp1.500", 1500.0.rupiahText())
        assertEquals("-Rp1.500", (-1500.0).rupiahText())
        assertEquals("1.234,5", 1234.5.rupiahText(withSymbol = false))
        assertEquals("Rp2.500.000", 2_500_000L.rupiahText())
        assertEquals("Rp -", 0.0.rupiahTextDefaultDash())
        assertEquals("Rp750", 750.0.rupiahTextDefaultDash())
    }

    @Test
    fun serverTimesShownInDeviceZone() {
        // Server times are UTC; the device here is on UTC+7.
        assertEquals("2021-09-02 03:00", "2021-09-01T20:00:00Z".toDateString("yyyy-MM-dd HH:mm", timeZone = utc))
        assertEquals("2021-09-02 03:00", "2021-09-01T20:00:00.000Z".toDateString("yyyy-MM-dd HH:mm", timeZone = utc))
        assertEquals("not a date", "not a date".toDateString("yyyy-MM-dd", timeZone = utc))
        assertEquals(1630526400000L, "2021-09-01T20:00:00Z".toMillis(timeZone = utc))
        assertEquals(0L, "".toMillis())
        assertEquals("2021-09-01T20:00:00.000Z", 1630526400000L.toDateString(timeZone = utc))
        assertEquals("0", 0L.toDateString())
    }

    @Test
    fun reportDayFromPicker() {
        // Day, zero-based month and year from a date picker.
        assertEquals("05/01/2022", Triple(5, 0, 2022).reportTime("dd/MM/yyyy"))
        assertEquals("31 12 2021", Triple(31, 11, 2021).reportTime())
    }
}
