/*
 * Carries the shop's save-order and refund settings as flags, serialized by Gson under snake_case
 * JSON keys.
 */
package app.post.data.manage_shop.api.request

import com.google.gson.annotations.SerializedName

class ManageShopConfigBody(@SerializedName("save_order") var saveOrder:Boolean,
                           @SerializedName("refund_config") var refundConfig:Boolean)
