/*
 * Skips show while the fragment is already added, so repeated calls don't add it twice.
 */
package app.post.android.core.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.safelyShow(manager: FragmentManager, tag: String? = null) {
  if (!isAdded) {
    show(manager, tag)
  }
}
