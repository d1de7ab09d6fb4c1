/*
 * Contract for holding one pending deep link, checking it, opening its screen and clearing it.
 */
package app.post.android.core.deeplink

import android.app.Activity
import android.net.Uri

interface DeepLinkManager {
    fun saveDeepLinkUrl(uri: Uri)
    fun isExecuteDeepLink(): Boolean
    fun executeDeepLink(source: Activity)
    fun invalidate()
}
