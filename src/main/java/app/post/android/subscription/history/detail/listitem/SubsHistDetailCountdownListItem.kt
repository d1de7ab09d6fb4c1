/*
 * Shows a remaining-time countdown as hours, minutes and seconds, driven by an Android
 * CountDownTimer started when the row is bound. The view model's countdown, in milliseconds, is
 * the identifier, the only compared content and the timer's length. The timer is kept in a field
 * so that unbindView can cancel it when the row's view is released.
 */
package app.post.android.subscription.history.detail.listitem

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSubsHistDetailCountdownBinding
import app.post.android.subscription.history.detail.SubsHistDetailCountdownItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

internal class SubsHistDetailCountdownListItem(
    val viewModel: SubsHistDetailCountdownItemViewModel,
) : AbstractBindingItem<ListItemSubsHistDetailCountdownBinding>(), DiffableListItemType {

    /** Identifier using provided countdown. */
    override fun itemIdentifier(): Any {
        return viewModel.countdown
    }

    /** Any change in these contents triggers the item to be re-bound. */
    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.countdown)
    }

    /** Could be used to separate different rendering (layout) items. */
    override val type: Int
        get() = hashCode()

    /**
     * Set on each bind with a positive countdown; null until then, and not changed when the
     * countdown is zero or negative.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSubsHistDetailCountdownBinding {
        return ListItemSubsHistDetailCountdownBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ListItemSubsHistDetailCountdownBinding,
        payloads: List<Any>
    ) = with(binding) {

        // A zero or negative countdown starts no timer and shows 00:00:00 at once.
        if (viewModel.countdown > 0) {
            // Ticks about every 1000 ms until the time runs out; each tick repaints all three
            // fields from the time left.
            countDownTimer = object : CountDownTimer(viewModel.countdown, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Hours are not wrapped at 24. For example, 90,061,000 ms is 25 h 1 min 1 s
                    // and shows as 25:01:01.
                    val hours = millisUntilFinished / (1000 * 60 * 60)
                    // Example: 3,725,000 ms gives 62 whole minutes, and 62 mod 60 is 2; it gives
                    // 3,725 whole seconds, and 3,725 mod 60 is 5; with 1 hour this shows 01:02:05.
                    val minutes = millisUntilFinished / (1000 * 60) % 60
                    val seconds = millisUntilFinished / 1000 % 60
                    // %02d pads each part to at least two digits; hours above 99 print with more
                    // digits.
                    timerView.setCountdownValue(
                        String.format("%1\$02d", hours),
                        String.format("%1\$02d", minutes),
                        String.format("%1\$02d", seconds)
                    )
                }

                override fun onFinish() {

                }
            }.also { it.start() }
        } else {
            timerView.setCountdownValue("00", "00", "00")
        }

    }

    override fun unbindView(binding: ListItemSubsHistDetailCountdownBinding) {
        // Stops the ticks so they no longer write to a view that may be reused for another item.
        countDownTimer?.cancel()
    }
}
