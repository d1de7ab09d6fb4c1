/*
 * Applies fixed button styles to a MaterialButton in code: two outlined variants that differ only
 * in the colour selector for stroke, text and icon, a filled primary style, a red delete style and
 * a grey disabled look. Each function sets its properties directly from resources. Calling one
 * after another overwrites the shared properties, but properties set by only some functions, such
 * as stroke or all-caps, keep their earlier values.
 */
package app.post.design.ext

import android.graphics.Typeface
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.post.design.R
import com.google.android.material.button.MaterialButton

fun MaterialButton.outlinedBlue() {
    // Zero insets remove the vertical space MaterialButton leaves around its background.
    insetBottom = 0
    insetTop = 0
    // The stroke is the Material stroke dimension truncated to int, plus one pixel.
    strokeWidth =
        resources.getDimension(R.dimen.mtrl_btn_stroke_size).toInt() + 1
    strokeColor =
        ContextCompat.getColorStateList(
            context, R.color.text_btn_text_color_blue_selector
        )
    setTextColor(
        ContextCompat.getColorStateList(
            context, R.color.text_btn_text_color_blue_selector
        )
    )
    iconTint = ContextCompat.getColorStateList(
        context, R.color.text_btn_text_color_blue_selector
    )
    iconPadding =
        resources.getDimension(R.dimen.mtrl_btn_text_btn_icon_padding).toInt()
    backgroundTintList =
        ContextCompat.getColorStateList(
            context,
            R.color.mtrl_btn_text_btn_bg_color_selector
        )
    rippleColor = ContextCompat.getColorStateList(
        context, R.color.mtrl_btn_text_btn_ripple_color
    )
    isClickable = true

    // getFont may return null; the current typeface is then kept.
    ResourcesCompat.getFont(context, R.font.fazz_bold)?.also {
        typeface = it
    }

    gravity = Gravity.CENTER

    textAlignment = MaterialButton.TEXT_ALIGNMENT_CENTER
}

/**
 * Same as outlinedBlue, except that stroke, text and icon use the Material text-button colour
 * selector.
 */
fun MaterialButton.outlinedPrimary() {
    insetBottom = 0
    insetTop = 0
    strokeWidth =
        resources.getDimension(R.dimen.mtrl_btn_stroke_size).toInt() + 1
    strokeColor =
        ContextCompat.getColorStateList(
            context, R.color.mtrl_text_btn_text_color_selector
        )
    setTextColor(
        ContextCompat.getColorStateList(
            context, R.color.mtrl_text_btn_text_color_selector
        )
    )
    iconTint = ContextCompat.getColorStateList(
        context, R.color.mtrl_text_btn_text_color_selector
    )
    iconPadding =
        resources.getDimension(R.dimen.mtrl_btn_text_btn_icon_padding).toInt()
    backgroundTintList =
        ContextCompat.getColorStateList(
            context,
            R.color.mtrl_btn_text_btn_bg_color_selector
        )
    rippleColor = ContextCompat.getColorStateList(
        context, R.color.mtrl_btn_text_btn_ripple_color
    )
    isClickable = true

    ResourcesCompat.getFont(context, R.font.fazz_bold)?.also {
        typeface = it
    }

    gravity = Gravity.CENTER

    textAlignment = MaterialButton.TEXT_ALIGNMENT_CENTER
}

/**
 * Filled style with white text on colorPrimary. No stroke is set here, so a stroke left by an
 * outlined call remains.
 */
fun MaterialButton.primary() {
    insetBottom = 0
    insetTop = 0
    setTextColor(ContextCompat.getColor(context, R.color.white))
    isAllCaps = false
    isClickable = true

    gravity = Gravity.CENTER
    ResourcesCompat.getFont(context, R.font.fazz_bold)?.also {
        // Unlike the other styles, this one applies the font with the BOLD style.
        setTypeface(it, Typeface.BOLD)
    }
    backgroundTintList = ContextCompat.getColorStateList(
        context, R.color.colorPrimary
    )

    textAlignment = MaterialButton.TEXT_ALIGNMENT_CENTER

    iconTint = ContextCompat.getColorStateList(
        context, R.color.mtrl_btn_text_color_selector
    )

    rippleColor = ContextCompat.getColorStateList(
        context, R.color.mtrl_btn_ripple_color
    )
}

/**
 * Red fill with white text; the icon uses a red state selector.
 */
fun MaterialButton.delete() {
    insetBottom = 0
    insetTop = 0
    setTextColor(ContextCompat.getColor(context, R.color.white))
    isAllCaps = false
    iconTint = ContextCompat.getColorStateList(
        context, R.color.btn_state_color_red_selector
    )
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.red)
    rippleColor = ContextCompat.getColorStateList(
        context,
        R.color.mtrl_btn_ripple_color
    )
    isClickable = true

    ResourcesCompat.getFont(context, R.font.fazz_bold)?.also {
        typeface = it
    }
    gravity = Gravity.CENTER
    textAlignment = MaterialButton.TEXT_ALIGNMENT_CENTER
}

/**
 * Grey fill with white text. Only colours change: isEnabled is left as is and isClickable is set
 * true, so taps still reach the click listener.
 */
fun MaterialButton.disabled() {
    insetBottom = 0
    insetTop = 0
    setTextColor(ContextCompat.getColor(context, R.color.white))
    isAllCaps = false
    iconTint = ContextCompat.getColorStateList(
        context, R.color.black12
    )
    backgroundTintList =
        ContextCompat.getColorStateList(context, R.color.black12)
    rippleColor = ContextCompat.getColorStateList(
        context,
        R.color.mtrl_btn_ripple_color
    )
    isClickable = true

    ResourcesCompat.getFont(context, R.font.fazz_bold)?.also {
        typeface = it
    }
    gravity = Gravity.CENTER
    textAlignment = MaterialButton.TEXT_ALIGNMENT_CENTER
}
