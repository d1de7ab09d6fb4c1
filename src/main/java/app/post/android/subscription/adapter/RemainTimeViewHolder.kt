/*
 * Shows a deadline date and an hours:minutes:seconds countdown to it. bindView takes the remaining
 * milliseconds from the two timestamps in the data, records in finishAt the elapsed-realtime
 * instant when the countdown ends, and starts a CountDownTimer that writes to timerView every
 * second. An attach-state listener cancels the timer on detach and restarts it from finishAt on
 * reattach, so time spent off screen still counts. bindView and the listener share countDownTimer,
 * finishAt and stoppedOnDetach.
 */
package app.post.android.subscription.adapter

import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.post.android.R
import app.post.android.subscription.adapter.entity.RemainTimeAdapterEntity
import app.post.design.timer.CountDownTimerAtom

import com.belviria.kit.extension.toDateString
import com.belviria.kit.extension.toMillis

class RemainTimeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvDate: TextView = itemView.findViewById(R.id.tv_date)
    private val timerView: CountDownTimerAtom = itemView.findViewById(R.id.timer_view)

    private var countDownTimer: CountDownTimer? = null
    /**
     * Kept in the SystemClock.elapsedRealtime base, which is monotonic and does not move when the
     * wall clock is changed.
     */
    private var finishAt = 0L
    private var stoppedOnDetach = false

    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Restarts only if a detach actually stopped a timer, so attaching a holder that
                // was never bound starts nothing.
                if (stoppedOnDetach) {
                    stoppedOnDetach = false
                    // For example, with finishAt at 100,000 and elapsedRealtime at 40,000, the
                    // timer restarts with 60,000 ms.
                    startTimer(finishAt - SystemClock.elapsedRealtime())
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                    stoppedOnDetach = true
                }
            }
        })
    }

    companion object {
        val type: Int get() = R.layout.view_holder_remain_time
    }

    fun bindView(data: RemainTimeAdapterEntity) {
        tvDate.text = data.remainDateTime.toDateString("dd MMM yyyy (HH:mm)")
        // Stop the timer of a previous binding so it no longer updates this view
        countDownTimer?.cancel()
        // Without this reset, a holder that was detached and then rebound would start a second
        // timer on reattach, and that timer would replace the reference to the one already
        // running.
        stoppedOnDetach = false
        // The duration is the difference between two timestamps in the data, so the device clock
        // does not enter into it; for example, 10:00:00.000Z minus 09:00:00.000Z gives 3,600,000
        // ms.
        val duration = data.remainDateTime.toMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") - data.currentDateTime.toMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        finishAt = SystemClock.elapsedRealtime() + duration
        startTimer(duration)
    }

    private fun startTimer(millisInFuture: Long) {
        // Counts down in 1000 ms steps. The field is overwritten, so the old timer has to be
        // cancelled first, as bindView and the detach listener both do.
        countDownTimer = object : CountDownTimer(
                millisInFuture,
                1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Hours are not wrapped at 24. For example, 90,061,000 ms (25h 1m 1s) shows
                // 25:01:01.
                val hours = millisUntilFinished / (1000 * 60 * 60)
                val minutes = (millisUntilFinished / (1000 * 60)) % 60
                val seconds = (millisUntilFinished / 1000) % 60
                timerView.setCountdownValue(
                        hour = String.format("%1\$02d", hours),
                        minute = String.format("%1\$02d", minutes),
                        second = String.format("%1\$02d", seconds)
                )
            }

            // Nothing is written on finish, so the view keeps whatever the last tick showed.
            override fun onFinish() {
            }
        }
        countDownTimer?.start()
    }
}
