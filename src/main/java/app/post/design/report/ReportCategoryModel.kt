/*
 * Pairs category entities with the callback that receives the chosen one.
 */
package app.post.design.report

class ReportCategoryModel(
    val entities: List<ReportCategoryEntity>,
    val onClick: ((item: ReportCategoryEntity?) -> Unit)
)
