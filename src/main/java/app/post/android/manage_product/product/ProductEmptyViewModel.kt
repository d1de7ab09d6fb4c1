/*
 * Holds the image, title and subtitle for the empty product list state.
 */
package app.post.android.manage_product.product

import androidx.annotation.DrawableRes

data class ProductEmptyViewModel(
    @DrawableRes
    val imageResource: Int = 0,
    val title: String = "",
    val subTitle: String = "",
) : ProductItemViewModelType()
