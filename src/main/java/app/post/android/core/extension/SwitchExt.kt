package app.post.android.core.extension

import android.widget.CompoundButton
import java.util.Collections
import java.util.WeakHashMap

/**
 * Buttons whose check state is being changed by code right now. The checked-change listener stays
 * attached, so whatever it triggers can ask isSilent() to tell a code change from a user's tap.
 */
private val silentButtons: MutableSet<CompoundButton> =
    Collections.newSetFromMap(WeakHashMap<CompoundButton, Boolean>())

/**
 * True only while setSilentChecked is changing this button.
 */
fun CompoundButton.isSilent(): Boolean = this in silentButtons

/**
 * Sets the check state from code. Listeners still run, and during that call isSilent() is true.
 * Without animation the thumb jumps straight to its new place.
 */
fun CompoundButton.setSilentChecked(isChecked: Boolean, isAnimated: Boolean = true) {
    silentButtons.add(this)
    try {
        this.isChecked = isChecked
        if (!isAnimated) jumpDrawablesToCurrentState()
    } finally {
        silentButtons.remove(this)
    }
}
