package app.post.android.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.belviria.kit.util.TimberUtil

import io.tempo.Tempo

/**
 * A [BroadcastReceiver] to be registered which listens for date and time changes.
 */
class TimeSettingsChangedReceiver : BroadcastReceiver() {

  /**
   * A device clock change can leave Tempo's earlier sync out of step, so a new sync is requested
   * right away.
   */
  override fun onReceive(context: Context?, intent: Intent?) {
    TimberUtil.customLogDebug(javaClass.simpleName, "Date and time settings changed")
    Tempo.triggerManualSyncNow()
  }

}
