/*
 * Sealed base type that lets one customer list hold several kinds of row.
 */
package app.post.android.customer

sealed class CustomerItemViewModelType
