/*
 * Reads the shop's save-order and refund flags from JSON through Gson's snake_case key mapping.
 */
package app.post.data.manage_shop.api.request

import com.google.gson.annotations.SerializedName

class ManageShopResponse(@SerializedName("save_order") var saveOrder:Boolean,
                         @SerializedName("refund_config") var refundConfig:Boolean)
