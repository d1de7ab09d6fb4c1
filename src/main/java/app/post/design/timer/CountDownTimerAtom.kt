/*
 * A ConstraintLayout that inflates atom_countdown_timer into itself and shows hour, minute and
 * second as three text views. Every constructor leads to the three-argument one, which inflates
 * the layout before looking up the views, so all three fields are set when construction ends.
 */
package app.post.design.timer

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.post.design.R
import app.post.design.ext.inflateView

class CountDownTimerAtom : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView(R.layout.atom_countdown_timer, true)
        tvHour = findViewById(R.id.tv_hour)
        tvMinute = findViewById(R.id.tv_minute)
        tvSecond = findViewById(R.id.tv_second)
    }

    val tvHour: TextView
    val tvMinute: TextView
    val tvSecond: TextView

    /**
     * Text is shown as given, with no padding or range check: passing "5" shows 5, not 05, and any
     * omitted part shows "00".
     */
    fun setCountdownValue(hour: String = "00", minute: String = "00", second: String = "00") {
        setCountdownHour(hour)
        setCountdownMinute(minute)
        setCountdownSecond(second)
    }

    private fun setCountdownHour(value: String) {
        tvHour.text = value
    }

    private fun setCountdownMinute(value: String) {
        tvMinute.text = value
    }

    private fun setCountdownSecond(value: String) {
        tvSecond.text = value
    }
}
