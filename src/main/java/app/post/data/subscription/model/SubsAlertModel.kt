/*
 * Holds a subscription alert's status, title and message as non-null strings.
 */
package app.post.data.subscription.model

data class SubsAlertModel(
    val status: String,
    val title: String,
    val message: String,
)
