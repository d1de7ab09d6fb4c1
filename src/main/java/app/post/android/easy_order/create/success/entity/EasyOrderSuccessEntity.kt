/*
 * Immutable holder for a url, which defaults to empty, a createRoute flag and an easyOrderId.
 */
package app.post.android.easy_order.create.success.entity

class EasyOrderSuccessEntity(
    val url: String = "",
    val createRoute: Boolean,
    val easyOrderId: String
)
