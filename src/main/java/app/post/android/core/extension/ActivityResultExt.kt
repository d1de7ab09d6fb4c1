/*
 * Two ways to launch an activity for a result. The startActivityForResult overloads build an
 * ActivityResultCallback by running the caller's block and launch with the request code returned
 * by ActivityResultMapper.putCallback. The activityResultLauncher overloads use the AndroidX
 * result API and route each result to one of three optional lambdas by result code.
 */
package app.post.android.core.extension

import android.app.Activity
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

fun Activity.startActivityForResult(intent: Intent, requestCode: Int, callback: ActivityResultCallback.() -> Unit) {
    val activityResultCallback = ActivityResultCallback()
    // The block only stores the handler through onResult. It runs before putCallback, so the
    // handler is set when it is registered.
    activityResultCallback.callback()

    startActivityForResult(intent, ActivityResultMapper.putCallback(requestCode, activityResultCallback))
}

fun Fragment.startActivityForResult(intent: Intent, requestCode: Int, callback: ActivityResultCallback.() -> Unit) {
    val activityResultCallback = ActivityResultCallback()
    activityResultCallback.callback()

    startActivityForResult(intent, ActivityResultMapper.putCallback(requestCode, activityResultCallback))
}

fun ComponentActivity.activityResultLauncher(
    action: ((ActivityResult) -> Unit)? = null,
    actionCanceled: ((Intent?) -> Unit)? = null,
    actionSuccess: ((Intent?) -> Unit)? = null
): ActivityResultLauncher<Intent> {
    // Must be called before the activity reaches STARTED, for example as a property initializer,
    // or AndroidX throws. RESULT_CANCELED goes to actionCanceled, RESULT_OK to actionSuccess, and
    // any other code to action with the whole result. A null lambda silently drops its case.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> actionCanceled?.invoke(result.data)
            Activity.RESULT_OK -> actionSuccess?.invoke(result.data)
            else -> action?.invoke(result)
        }
    }
}

fun Fragment.activityResultLauncher(
    action: ((ActivityResult) -> Unit)? = null,
    actionCanceled: ((Intent?) -> Unit)? = null,
    actionSuccess: ((Intent?) -> Unit)? = null
): ActivityResultLauncher<Intent> {
    // Same routing as the activity version. A fragment must register before it is created.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> actionCanceled?.invoke(result.data)
            Activity.RESULT_OK -> actionSuccess?.invoke(result.data)
            else -> action?.invoke(result)
        }
    }
}
