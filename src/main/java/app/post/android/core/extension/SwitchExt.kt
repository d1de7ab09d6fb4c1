package app.post.android.core.extension

import android.widget.CompoundButton
import java.util.Collections
import java.util.WeakHashMap

private val silentButtons: MutableSet<CompoundButton> = Collections.newSetFromMap(WeakHashMap())

/**
 * Sets the checked state from code. While it is set, isSilent() is true, so a checked-change
 * listener can tell this change from a user's tap. Without animation the thumb jumps to its
 * new place.
 */
fun CompoundButton.setSilentChecked(isChecked: Boolean, isAnimated: Boolean) {
    silentButtons.add(this)
    try {
        this.isChecked = isChecked
        if (!isAnimated) jumpDrawablesToCurrentState()
    } finally {
        silentButtons.remove(this)
    }
}

fun CompoundButton.isSilent(): Boolean = this in silentButtons
