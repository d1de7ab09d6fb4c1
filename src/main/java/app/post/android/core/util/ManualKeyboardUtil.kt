/*
 * Adds a custom on-screen keyboard view to a given parent layout and routes EditText input to it
 * instead of the system soft keyboard. The constructor creates the keyboard, gives it an id and
 * pins it to the bottom in a way that depends on the parent type. attachToEditText hides the
 * system keyboard and installs focus, click and touch listeners that slide the custom keyboard in
 * or out with a short translation animation. The shared keyboard reference is cleared by
 * onDetachedFromWindow, after which every safe call on it does nothing.
 */
package app.post.android.core.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import app.post.android.R
import app.post.android.core.extension.showSoftInputOnFocus
import app.post.design.ext.setOnSingleClickListener
import app.post.design.keyboard.ManualKeyboard

import com.belviria.kit.extension.orZero

/**
 * parentTopLayout is read only when parentLayout is a ConstraintLayout; other parent types ignore
 * it.
 */
class ManualKeyboardUtil(activity: Activity, parentLayout: ViewGroup, parentTopLayout: View? = null) {
    private var imeManager: InputMethodManager? = null
    private var manualKeyboard: ManualKeyboard? = null

    init {
        imeManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manualKeyboard = ManualKeyboard(activity).apply {
            // ConstraintSet connects views by id, so the keyboard needs one before any constraint
            // below can target it.
            id = R.id.manual_keyboard
        }

        when (parentLayout) {
            is FrameLayout -> {
                manualKeyboard?.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM,
                )
                parentLayout.addView(manualKeyboard)
            }
            is LinearLayout -> {
                // Added with default params as the last child, so it follows the existing
                // children.
                parentLayout.addView(manualKeyboard)
            }
            is ConstraintLayout -> {
                if (parentTopLayout != null) this.setLayoutWithTopParent(parentLayout, parentTopLayout)
                else {
                    parentLayout.addView(manualKeyboard)

                    val constraintSet = ConstraintSet()
                    // Cloning after addView includes the keyboard and keeps the other children's
                    // constraints when applyTo runs.
                    constraintSet.clone(parentLayout)
                    constraintSet.connect(manualKeyboard?.id.orZero(), ConstraintSet.LEFT, parentLayout.id, ConstraintSet.LEFT, 0)
                    constraintSet.connect(manualKeyboard?.id.orZero(), ConstraintSet.RIGHT, parentLayout.id, ConstraintSet.RIGHT, 0)
                    constraintSet.connect(manualKeyboard?.id.orZero(), ConstraintSet.BOTTOM, parentLayout.id, ConstraintSet.BOTTOM, 0)
                    constraintSet.applyTo(parentLayout)
                }
            }
            else -> {
                // Any other parent type fails at construction, before any listener is attached.
                throw IllegalArgumentException("Parent must LinearLayout, FrameLayout or ConstraintLayout")
            }
        }
    }

    private fun setLayoutWithTopParent(parentLayout: ConstraintLayout, parentTopLayout: View) {
        // A height of 0 lets the top and bottom constraints set the height, so the keyboard spans
        // from 8 px below parentTopLayout down to the parent's bottom.
        manualKeyboard?.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0,
        )
        parentLayout.addView(manualKeyboard)

        val constraintSet = ConstraintSet()
        constraintSet.clone(parentLayout)
        constraintSet.connect(manualKeyboard?.id.orZero(), ConstraintSet.LEFT, parentLayout.id, ConstraintSet.LEFT, 0)
        constraintSet.connect(manualKeyboard?.id.orZero(), ConstraintSet.RIGHT, parentLayout.id, ConstraintSet.RIGHT, 0)
        constraintSet.connect(manualKeyboard?.id.orZero(), ConstraintSet.BOTTOM, parentLayout.id, ConstraintSet.BOTTOM, 0)
        // parentTopLayout's id is the target here, so that view needs an id within the same
        // parent.
        constraintSet.connect(manualKeyboard?.id.orZero(), ConstraintSet.TOP, parentTopLayout.id, ConstraintSet.BOTTOM, 8)
        constraintSet.applyTo(parentLayout)
    }

    private fun isCustomKeyboardVisible(): Boolean {
        // Visibility is changed only in the animation listeners, so a keyboard that is still
        // sliding out counts as visible.
        return manualKeyboard?.visibility == View.VISIBLE
    }

    fun setKeyNextClick(onClick: () -> Unit) {
        manualKeyboard?.setKeyActionNext { onClick() }
    }

    fun attachToEditText(editText: EditText, onKeyboardVisibilityState: ((isVisible: Boolean) -> Unit)? = null) {
        manualKeyboard?.attachToEditText(editText)
        imeManager?.hideSoftInputFromWindow(editText.windowToken, 0)

        editText.apply {
            requestFocus()
            requestFocusFromTouch()
        }

        editText.showSoftInputOnFocus(false)
        // Focus drives both the optional callback and the show or hide, so the callback reports
        // focus rather than the end of the animation.
        editText.setOnFocusChangeListener { view, isFocused ->
            onKeyboardVisibilityState?.invoke(isFocused)

            if (isFocused) showCustomKeyboard(view) else hideCustomKeyboard()
        }
        // A click on a field that already has focus fires no focus change, so this listener
        // reopens a hidden keyboard.
        editText.setOnSingleClickListener { editTextView ->
            if (isCustomKeyboardVisible().not()) showCustomKeyboard(editTextView)
        }
        // Consume the touch so the system keyboard never pops up over the custom one
        editText.setOnTouchListener { view, event ->
            val editText = view as EditText
            // Forwarding the event keeps cursor placement and selection; returning true afterwards
            // consumes the touch.
            editText.onTouchEvent(event)
            imeManager?.hideSoftInputFromWindow(editText.windowToken, 0)

            true
        }
    }

    fun setKeyNextEnable(isEnable: Boolean) {
        manualKeyboard?.setKeyNextEnabled(isEnable)
    }

    fun setKeyNextText(text: String, upperCase: Boolean = true) {
        manualKeyboard?.setKeyNextText(text, upperCase)
    }

    fun onDetachedFromWindow() {
        manualKeyboard?.startOnDetachedFromWindow()
        // Once this is null, the show, hide and key-setting methods all do nothing.
        manualKeyboard = null
    }

    private fun showCustomKeyboard(editText: View) {
        imeManager?.hideSoftInputFromWindow(editText.windowToken, 0)
        // translationY 0 undoes the offset set when hiding; visibility is set at the start so the
        // slide-in is seen.
        manualKeyboard?.animate()
            ?.setDuration(100)
            ?.translationY(0f)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    manualKeyboard?.visibility = View.VISIBLE
                }
            })
            ?.start()
    }

    private fun hideCustomKeyboard() {
        manualKeyboard?.animate()
            ?.setDuration(100)
            ?.translationY(manualKeyboard?.height?.toFloat() ?: 0f)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    manualKeyboard?.visibility = View.GONE
                }
            })
            ?.start()
    }

    companion object {
        const val PENDING_TIME_INITIALIZATION = 500L
    }
}
