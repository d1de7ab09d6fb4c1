/*
 * Sealed base for every report detail item, so a when over its subclasses can be exhaustive.
 */
package app.post.android.report.detail

sealed class ReportDetailItemViewModelType
