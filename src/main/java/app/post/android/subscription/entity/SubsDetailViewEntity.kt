/*
 * Holds a subscription detail screen's title, detail lines and optional plans.
 */
package app.post.android.subscription.entity

data class SubsDetailViewEntity(
    val title: String,
    val details: List<String>,
    val plans: List<SubsPlanViewEntity>? = null
)
