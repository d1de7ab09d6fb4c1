package app.post.android.payment.tab.cashless.qris

/**
 * Sealed root of the error, loading and QR-code states, so `when` over them can be exhaustive.
 */
sealed class QrisItemViewModelType
