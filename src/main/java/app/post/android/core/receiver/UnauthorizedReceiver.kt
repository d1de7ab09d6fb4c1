/*
 * Logs a received broadcast, then opens the splash screen using the intent from
 * SplashActivity.getIntent.
 */
package app.post.android.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.post.android.splash.SplashActivity

import com.belviria.kit.util.TimberUtil

class UnauthorizedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        TimberUtil.customLogDebug(javaClass.simpleName, "got Unauthorized error")

        // A null context skips the launch, so only the log runs.
        context?.startActivity(SplashActivity.getIntent(context))
    }
}
