/*
 * Common sealed parent of every row type the customer preview list can hold.
 */
package app.post.android.customer.preview

sealed class CustomerPreviewItemViewModelType
