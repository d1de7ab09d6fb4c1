/*
 * Holds one Int value, isEditable, which is -1 when omitted.
 */
package app.post.android.cashier.order.detail.tab.detail

data class EditItemViewModel (val isEditable: Int = -1) : OrderDetailItemViewModelType()
