/*
 * FragmentManager extensions that add, replace, show or hide fragments keyed by tag, plus checks
 * on fragment state and a delayed action. Most helpers look up the tag first and call the factory
 * only when no fragment with that tag exists, so an existing instance is reused or left alone. The
 * safety variant keeps fragments alive and switches visibility instead of replacing them.
 */
package app.post.android.core.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.post.android.R
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

fun FragmentManager.inflateFragment(tag: String, layout: Int, func: () -> Fragment) {
    // When the tag is already present, nothing happens and func is never called.
    findFragmentByTag(tag).let {
        if (it == null) {
            this.beginTransaction().apply {
                add(layout, func(), tag)
            }.commit()
        }
    }
}

fun FragmentManager.replaceFragment(tag: String, layout: Int, func: () -> Fragment) {
    findFragmentByTag(tag).let {
        if (it == null) {
            this.beginTransaction().apply {
                replace(layout, func(), tag)
            }.commit()
        }
    }
}

fun FragmentManager.safetyReplaceFragment(
    tag: String,
    layout: Int,
    func: () -> Fragment,
    prevFragment: Fragment? = null
) {
    // When the tag is missing, a new fragment is added and prevFragment is hidden. When the tag is
    // present, the existing instance is shown again instead of being rebuilt.
    val existFragment = findFragmentByTag(tag)

    this.beginTransaction().apply {
        if (existFragment == null) {
            if (prevFragment != null)
                add(layout, func(), tag).hide(prevFragment).commit()
            else
                add(layout, func(), tag).commit()
        } else {
            // If the fragment is visible and is the same as prevFragment, no branch matches and
            // the transaction is never committed.
            when {
                existFragment.isHidden -> {
                    if (prevFragment != null) hide(prevFragment)
                    show(existFragment).commit()
                }
                existFragment != prevFragment -> {
                    if (prevFragment != null) hide(prevFragment)
                    show(existFragment).commit()
                }
            }
        }
    }
}

fun FragmentManager.replaceFragmentWithoutBackstack(
    tag: String,
    layout: Int,
    func: () -> Fragment,
    isFirstFragment: Boolean = false
) {
    findFragmentByTag(tag).let {
        if (it == null) {
            // Popping inclusively clears the whole back stack, so the new fragment becomes the
            // root and is not itself added to the back stack.
            if (isFirstFragment) popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            this.beginTransaction().apply {
                replace(layout, func(), tag)
                if (!isFirstFragment) addToBackStack(null)
            }.commit()
        }
    }
}

fun FragmentManager.replaceFragmentWithBackstack(
    tag: String,
    layout: Int,
    func: () -> Fragment,
    isFirstFragment: Boolean = false
) {
    // There is no tag lookup here, so every call creates a new fragment through func.
    if (isFirstFragment) popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    this.beginTransaction().apply {
        replace(layout, func(), tag)
        if (!isFirstFragment) addToBackStack(null)
    }.commit()
}

fun FragmentManager.getCurrentFragmentByTag(currentTag: String, targetTag: String): Fragment? {
    val currentFragment = findFragmentByTag(currentTag)
    val targetFragment = findFragmentByTag(targetTag)

    // This returns the target fragment whenever the current one is missing or not visible, and it
    // can be null if neither tag exists.
    return if (currentFragment?.isVisible == true) currentFragment else targetFragment
}

fun Fragment.isTabletMode(): Boolean {
    var isTablet = false
    try {
        // Any failure to read the resource is swallowed, and the method then reports false.
        isTablet = resources.getBoolean(R.bool.is_tablet)
    } catch (ex: Exception) { /* no-op */ }

    return isTablet
}

fun Fragment.isFragmentGone(): Boolean {
    // A null activity makes the first two checks false, but the method still reports gone through
    // !isAdded or a null view.
    return activity?.isFinishing == true
            || activity?.isDestroyed == true
            || isRemoving
            || isDetached || !isAdded || view == null
}

/**
 * The caller owns the returned Disposable and can dispose it to cancel the action before the delay
 * ends.
 */
fun timerPostDelay(timeMillis: Long, action: () -> Unit): Disposable =
    Single.timer(timeMillis, TimeUnit.MILLISECONDS)
        .compose(SingleIoThreadScheduler())
        .subscribe { _ ->
            action()
        }
