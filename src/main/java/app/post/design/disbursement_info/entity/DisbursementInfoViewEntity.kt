package app.post.design.disbursement_info.entity

/**
 * Title and body text of the disbursement info dialog and bottom sheet.
 */
data class DisbursementInfoViewEntity(
    val title: String,
    val content: String
)
