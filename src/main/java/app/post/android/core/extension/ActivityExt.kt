/*
 * Extension helpers that activities call for everyday UI work: toolbar setup, back navigation,
 * snackbars, permission checks, opening store or web links, hiding the keyboard and an
 * online/offline banner. handleCommonError is the central error path. It logs the error, sorts it
 * by the type of e.fullError, and then either hands it to a caller lambda, sends the user to login
 * through goToLogin, or shows a styled message through showSnackbar. Several other helpers also
 * report through showSnackbar. Delayed view updates check isActivityGone before touching views.
 */
package app.post.android.core.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import app.post.android.R
import app.post.android.core.chuckerLogError
import app.post.android.core.networks.NetworkUtil
import app.post.android.home.live_chat.CrispChat
import app.post.android.onboarding.OnBoardingActivity
import app.post.android.worker.PushNotifOrderWorker
import app.post.android.worker.SyncWorker
import app.post.data.core.exception.InternalServerError
import app.post.data.core.exception.UnauthorizedError
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.gone
import app.post.design.ext.visible

import com.belviria.kit.Const
import com.google.android.material.snackbar.Snackbar
import com.belviria.kit.extension.fullError

import java.net.ConnectException

/**
 * Passing a toolbar installs it as the support action bar first. Without one, only the existing
 * action bar's home/up button is toggled, according to hasBackButton.
 */
fun AppCompatActivity.initToolbar(toolbar: Toolbar? = null, hasBackButton: Boolean = true) {
    if (toolbar != null) {
        setSupportActionBar(toolbar)
    }
    supportActionBar?.setHomeButtonEnabled(hasBackButton)
    supportActionBar?.setDisplayHomeAsUpEnabled(hasBackButton)
}

/**
 * Intended for onOptionsItemSelected. The up arrow (android.R.id.home) is consumed as a back press
 * and reports true. Every other item goes to the caller's lambda, and its Boolean is returned
 * unchanged.
 */
fun AppCompatActivity.initOptionsItemWithHomeEnabled(item: MenuItem, onOptionsItemSelected: (menuItem: MenuItem) -> Boolean): Boolean {
    return when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> onOptionsItemSelected(item)
    }
}

/**
 * Example: a ConnectException from fullError first triggers onRetryError and then shows a red
 * connection-problem snackbar. An UnauthorizedError skips onRetryError and goes to
 * unauthorizedError, or to goToLogin when that lambda is null.
 */
fun Activity.handleCommonError(
    e: Throwable,
    onErrorReturn: ((Throwable) -> Unit)? = null,
    unauthorizedError: ((UnauthorizedError) -> Unit)? = null,
    onRetryError: (() -> Unit)? = null
) {
    chuckerLogError(e)

    // This runs for every case that is not unauthorized, including errors later passed to
    // onErrorReturn, and it runs before any message is shown.
    if (e.fullError !is UnauthorizedError) {
        onRetryError?.invoke()
    }

    when (e.fullError) {
        is UnauthorizedError -> {
            if (unauthorizedError != null) {
                unauthorizedError.invoke((e.fullError as UnauthorizedError))
            } else {
                goToLogin()
            }
        }
        is ConnectException -> {
            showSnackbar(getString(R.string.label_connection_problem), drawables = R.drawable.shape_red_round)
        }
        is InternalServerError -> {
            showSnackbar(getString(R.string.internal_server_error))
        }
        else -> {
            // Only unclassified errors reach onErrorReturn. Without it, the raw message is shown,
            // with defaultErrorMessage used when the message is null.
            if (onErrorReturn != null) {
                onErrorReturn.invoke(e)
            } else {
                showSnackbar(e.message ?: defaultErrorMessage())
            }
        }
    }
}

/**
 * Resets the session, then stops both workers before launching onboarding. The current activity is
 * not finished here.
 */
fun Activity.goToLogin() {
    CrispChat.resetSession(this)
    SyncWorker.stop(this)
    PushNotifOrderWorker.stop(this)
    startActivity(OnBoardingActivity.getIntent(this))
}

fun Activity.showSnackbarSuccess(message: String, rootView: View = findViewById(android.R.id.content)) {
    showSnackbar(message, rootView, drawables = R.drawable.shape_green_round)
}

/**
 * Unlike showSnackbar, this does not call show(). The caller receives the configured Snackbar and
 * must show it.
 */
fun Activity.showSnackbarErrorAction(message: String, btnText: String, action: () -> Unit): Snackbar {
    val snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
    snackbar.view.setBackgroundResource(R.drawable.shape_red_round)
    snackbar.setAction(btnText) {
        action.invoke()
    }
    snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.white))
    return snackbar
}

fun Activity.showSnackbar(
    message: String = getString(R.string.label_connection_problem),
    rootView: View = findViewById(android.R.id.content),
    duration: Int = Snackbar.LENGTH_SHORT,
    drawables: Int = R.drawable.shape_red_round
) {
    // The message is parsed as legacy HTML, so markup such as <b> is rendered and an entity like
    // &amp; appears as &.
    Snackbar.make(rootView, HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY), duration).apply {
        view.setBackgroundResource(drawables)
        setActionTextColor(ContextCompat.getColor(context, R.color.white))
        show()
    }
}

fun Activity.requestPermission(
    permission: String,
    requestCode: Int = Const.ASK_PERMISSION,
    onPermissionGranted: () -> Unit
) {
    // When the permission is already granted, the callback runs at once. Otherwise only the system
    // request is made and the callback is not invoked here, so the grant must be handled in the
    // activity's permission result for the same requestCode.
    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
        onPermissionGranted.invoke()
    } else {
        ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
    }
}

fun Activity.gotoPlaystore(packageName: String = "") {
    val appPackage = this.packageName
    // An empty packageName means this app's own store listing.
    val targetPackage = try {
        packageName.ifEmpty { appPackage }
    } catch (e: ActivityNotFoundException) {
        openURL("https://play.google.com/store/apps/details?id=$appPackage")
        return
    }

    // Falls back to the web store page when no market app can handle the intent
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$targetPackage")))
    } catch (e: ActivityNotFoundException) {
        openURL("https://play.google.com/store/apps/details?id=$targetPackage")
    }
}

fun Activity.openURL(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url")
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        showSnackbar("No browser available to open the url link.")
    }
}

fun Activity.hideKeyboard() {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // When nothing has focus, a new unattached View supplies the window token, so a null
    // currentFocus is never dereferenced.
    imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

fun Activity.showNoConnectionInternet(view: TextView) {
    // When online, the green online label is shown and hidden after 3000 ms, unless the activity
    // is finishing or destroyed by then. When offline, the offline label is shown and stays
    // visible with no timer.
    if (NetworkUtil(application).isOnline()) {
        view.setBackgroundResource(R.color.green)
        view.text = getString(R.string.online)
        Handler(Looper.getMainLooper()).postDelayed({
            if (isActivityGone()) return@postDelayed
            view.gone()
        }, 3000)
    } else {
        view.setBackgroundResource(R.color.black54)
        view.text = getString(R.string.offline)
        view.visible()
    }
}

/**
 * Same banner logic as showNoConnectionInternet, but driven by the isOnline argument instead of a
 * NetworkUtil check.
 */
fun Activity.showOnlineStatus(view: TextView, isOnline: Boolean = true) {
    if (isOnline) {
        view.setBackgroundResource(R.color.green)
        view.text = getString(R.string.online)
        Handler(Looper.getMainLooper()).postDelayed({
            if (isActivityGone()) return@postDelayed
            view.gone()
        }, 3000)
    } else {
        view.setBackgroundResource(R.color.black54)
        view.text = getString(R.string.offline)
        view.visible()
    }
}

fun Activity.checkInternetConnection(view: TextView) {
    // Below API 21 the banner is never updated.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Posting to the UI thread lets callers on other threads use this. The gone check runs
        // when the block executes, not when it is posted.
        runOnUiThread {
            if (isActivityGone()) return@runOnUiThread
            showNoConnectionInternet(view)
        }
    }
}

fun Activity.isLocationDisable(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only the GPS provider is checked, so a device with only network location enabled still
    // counts as disabled.
    return !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

fun Activity.isActivityGone(): Boolean {
    return isFinishing || isDestroyed
}

/**
 * A null receiver builds a new ProgressDialog with the given text and color. An existing dialog is
 * returned unchanged, and the arguments are then ignored.
 */
fun ProgressDialog?.initLoading(context: Context, desc: String = "", color: Int = R.color.colorPrimary): ProgressDialog {
    return this ?: ProgressDialog(context, desc, color)
}
