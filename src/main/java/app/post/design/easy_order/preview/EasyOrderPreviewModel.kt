/*
 * The input for both preview screens: the link, the initial switch states and the callbacks. The
 * share and link callbacks receive the url.
 */
package app.post.design.easy_order.preview

class EasyOrderPreviewModel(
    val url: String,
    val isActiveContactlessDining: Boolean,
    val isActiveOnlineOrder: Boolean,
    val onShare: (String) -> Unit,
    val onClickLink: (String) -> Unit,
    val onChangeContactlessDining: ((Boolean) -> Unit)? = null,
    val onChangeOnlineOrder: ((Boolean) -> Unit)? = null,
    val isOwner: Boolean
)
