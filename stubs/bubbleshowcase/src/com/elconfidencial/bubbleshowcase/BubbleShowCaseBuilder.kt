// Stand-in for BubbleShowCase's builder (BubbleShowCase-Android, not served here): collects what
// the bubble shows and where, then shows it.
package com.elconfidencial.bubbleshowcase

import android.app.Activity
import android.view.View

/**
 * Chained setters, each returning the builder, fill internal fields; show() hands the builder
 * itself to a new BubbleShowCase, calls its show() and returns it.
 */
class BubbleShowCaseBuilder(internal val activity: Activity) {
    internal var title = ""
    internal var description = ""
    internal var titleTextSize = 16
    internal var descriptionTextSize = 14
    internal var backgroundColorResId = 0
    internal var textColorResId = 0
    internal var targetView: View? = null
    internal var closeActionDisabled = false
    internal var arrowPosition: BubbleShowCase.ArrowPosition? = null
    internal var listener: BubbleShowCaseListener? = null

    fun title(title: String) = apply { this.title = title }
    fun description(description: String) = apply { this.description = description }
    fun titleTextSize(sp: Int) = apply { titleTextSize = sp }
    fun descriptionTextSize(sp: Int) = apply { descriptionTextSize = sp }
    fun backgroundColorResourceId(colorResId: Int) = apply { backgroundColorResId = colorResId }
    fun textColorResourceId(colorResId: Int) = apply { textColorResId = colorResId }
    fun targetView(view: View) = apply { targetView = view }
    fun disableCloseAction(disabled: Boolean) = apply { closeActionDisabled = disabled }
    fun arrowPosition(position: BubbleShowCase.ArrowPosition) = apply { arrowPosition = position }
    fun listener(listener: BubbleShowCaseListener) = apply { this.listener = listener }

    fun show(): BubbleShowCase = BubbleShowCase(this).also { it.show() }
}
