/*
 * Extensions that show and hide the soft keyboard, react to editor actions, limit input length,
 * and check String input against error-display fields. The three validators share one pattern:
 * they pick an error message or null, turn off the error slot when the input passes, assign the
 * result to the layout's error, and return whether that error is now null.
 */
package app.post.android.core.extension

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.belviria.kit.extension.isValidEmail
import com.belviria.kit.extension.isValidPassword
import com.belviria.kit.extension.isValidPhone
import com.belviria.kit.extension.isValidPhoneWithCountryCode
import android.view.inputmethod.InputMethodManager

fun EditText.showKeyboard(activity: Activity, flags: Int = 0) {
    // Focus comes first because the input method shows the keyboard for the focused view.
    requestFocus()
    val imm: InputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, flags)
}

fun EditText.dismissKeyboard(activity: Activity) {
    val imm: InputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hiding works through the view's window token, so the view must be attached to a window for
    // this to take effect.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun EditText.showSoftInputOnFocus(isShow: Boolean) {
    // The property only exists from API 21, so on older devices this call does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        showSoftInputOnFocus = isShow
    }
}

fun EditText.setEnterAction(funct: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            // IME_NULL is included so a hardware Enter key also triggers the action. Returning
            // true consumes the event, and false leaves other actions to default handling.
            EditorInfo.IME_NULL,
            EditorInfo.IME_ACTION_SEARCH,
            EditorInfo.IME_ACTION_NEXT,
            EditorInfo.IME_ACTION_DONE -> {
                funct()
                true
            }
            else -> false
        }
    }
}

fun String.validateEmailAndPhone(textInputLayout: TextInputLayout, errorMsg: String): Boolean {
    val error: String? = when {
        // Input is rejected only when all three checks fail, so passing any one of them is enough.
        !this.isValidEmail() && !this.isValidPhone() && !this.isValidPhoneWithCountryCode() -> errorMsg
        else -> {
            textInputLayout.isErrorEnabled = false
            null
        }
    }

    textInputLayout.error = error
    return textInputLayout.error == null
}

fun String.validatePassword(textInputLayout: TextInputLayout, errorMsg: String): Boolean {
    val error: String? = when {
        // Input shorter than 8 characters fails before isValidPassword runs, and both failures
        // show the same message.
        this.length < 8 -> {
            errorMsg
        }
        !this.isValidPassword() -> errorMsg
        else -> {
            textInputLayout.isErrorEnabled = false
            null
        }
    }

    textInputLayout.error = error
    return textInputLayout.error == null
}

fun String.validatePhone(textInputLayout: TextInputLayout, errorMsg: String): Boolean {
    val error: String? = when {
        !this.isValidPhone() -> errorMsg
        else -> {
            textInputLayout.isErrorEnabled = false
            null
        }
    }

    textInputLayout.error = error
    return textInputLayout.error == null
}

// Replaces a leading local "0" with the "62" country code
fun String.getWhatsAppPhone(): String {
    return when {
        // For example, "0812" becomes "62812". Input without a leading '0', including an empty
        // string, is returned unchanged.
        this.firstOrNull() == '0' -> this.replaceFirst("0", "62")
        else -> this
    }
}

fun EditText.limitLength(maxLength: Int) {
    // This replaces the whole filter array, so any filters set earlier are dropped.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}
