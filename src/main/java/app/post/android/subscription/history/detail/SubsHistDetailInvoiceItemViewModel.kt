/*
 * Detail row model pairing an invoice text with its date text.
 */
package app.post.android.subscription.history.detail

data class SubsHistDetailInvoiceItemViewModel(val invoice: String, val date: String) : SubsHistoryDetailItemViewModelType()
