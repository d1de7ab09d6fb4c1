/*
 * Sealed root type for every kind of row the payment-method list shows.
 */
package app.post.android.manage_shop.payment_method

sealed class ManagePaymentMethodViewModelType
