/*
 * Bundles an icon, description text, link and button label with link and dismiss callbacks.
 */
package app.post.design.dialog

data class ProductVariantBlockedModel(
    val icon: Int,
    val desc: String,
    val link: String,
    val actionLink: (String) -> Unit,
    val buttonOK: String,
    val actionDismiss: () -> Unit
)
