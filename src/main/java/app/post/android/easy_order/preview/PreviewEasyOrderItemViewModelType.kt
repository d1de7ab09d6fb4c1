/*
 * Sealed root for preview row models; subclasses must share its package and module.
 */
package app.post.android.easy_order.preview

sealed class PreviewEasyOrderItemViewModelType
