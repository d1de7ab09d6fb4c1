/*
 * Holds a subscription check's type, status and dates as non-null strings.
 */
package app.post.data.subscription.model

data class SubsCheckModel(
    val type: String,
    val status: String,
    val startDate: String,
    val endDate: String,
)
