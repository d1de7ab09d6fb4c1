/*
 * Mutable holder for shop counts and two flags, all defaulting to zero or false.
 */
package app.post.android.manage_shop.entity

class CountManageShopEntity(
        var countOutlet: Int = 0,
        var countDevice: Int = 0,
        var countProduct: Int = 0,
        var countCategory: Int = 0,
        var saveOrder: Boolean = false,
        var refundConfig: Boolean = false,
)
