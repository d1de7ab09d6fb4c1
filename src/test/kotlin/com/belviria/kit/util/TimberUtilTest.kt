package com.belviria.kit.util

import app.post.android.AppRun
import app.post.android.core.config.ReleaseLoggingTree
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber
import java.io.IOException

/** Error logging through the tree the app plants at start (ReleaseLoggingTree). */
@RunWith(RobolectricTestRunner::class)
class TimberUtilTest : AppRun() {
    /** A '%' in an error's message (an encoded address) is logged as text, not read as a format. */
    @Test
    fun errorMessageWithPercentSign() {
        assertTrue(Timber.forest().any { it is ReleaseLoggingTree })
        val e = IOException("GET /a%2Fb failed")
        TimberUtil.customLogError("Test", e, "extra")
        TimberUtil.customLogErrorAPI("Test", e)
        TimberUtil.customLogWtf("Test", e)
    }
}
