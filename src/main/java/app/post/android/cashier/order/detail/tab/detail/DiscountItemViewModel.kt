/*
 * Describes a discount row; every field has a default, so DiscountItemViewModel() yields empty
 * strings and clickable false.
 */
package app.post.android.cashier.order.detail.tab.detail

data class DiscountItemViewModel(val title: String = "",
                                 val amount: String = "",
                                 val clickable: Boolean = false)
    : OrderDetailItemViewModelType()
