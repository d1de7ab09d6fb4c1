/*
 * Sealed parent of the payment list's item view models, keeping populate's when exhaustive.
 */
package app.post.android.subscription.payment

sealed class SubsPaymentItemViewModelType
