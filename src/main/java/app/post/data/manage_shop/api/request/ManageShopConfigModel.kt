/*
 * Holds the same two shop setting flags as plain mutable properties, with no serialized-name
 * mapping.
 */
package app.post.data.manage_shop.api.request

class ManageShopConfigModel(var saveOrder:Boolean,
                            var refundConfig:Boolean)
