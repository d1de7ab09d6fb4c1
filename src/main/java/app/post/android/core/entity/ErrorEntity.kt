/*
 * Holds what an error view needs: image and title resources, text, and an optional retry callback.
 */
package app.post.android.core.entity

data class ErrorEntity(
    var errorImageResource: Int = 0,
    var errorTitle: String? = null,
    var errorTitleRes: Int = 0,
    var errorDescription: String? = null,
    var errorRetryButtonText: String? = null,
    var errorRetry: (() -> Unit)? = null
)
