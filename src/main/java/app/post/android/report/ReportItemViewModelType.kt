/*
 * Sealed parent shared by the report list rows, such as the data, header and loading rows.
 */
package app.post.android.report

sealed class ReportItemViewModelType
