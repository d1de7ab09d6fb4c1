/*
 * Placeholder row for a cart with no orders, holding an image resource and two lines of text.
 * empty() fills it with the inventory-empty illustration and a fixed title and subtitle.
 */
package app.post.android.cashier.cart.detail

import app.post.android.R

data class CartDetailEmptyViewModel(
    val imageResource: Int,
    val title: String,
    val subTitle: String): CartDetailItemViewModelType() {

    companion object {

        fun empty(): CartDetailEmptyViewModel {
            return CartDetailEmptyViewModel(
                R.drawable.il_inventory_empty,
                "Tidak Ada Pesanan",
                "Masukkan Pesanan Anda"
            )
        }
    }
}
