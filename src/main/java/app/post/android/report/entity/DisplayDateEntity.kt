package app.post.android.report.entity

/**
 * The chosen report range as shown on screen ("dd MMM yyyy"); isToday when the range starts today.
 */
class DisplayDateEntity(
    val startDate: String,
    val endDate: String,
    val isToday: Boolean
)
