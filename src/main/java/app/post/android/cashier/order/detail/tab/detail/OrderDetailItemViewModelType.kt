/*
 * Common sealed parent that populate switches over to build each list row.
 */
package app.post.android.cashier.order.detail.tab.detail

sealed class OrderDetailItemViewModelType
