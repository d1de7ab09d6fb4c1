/*
 * Carries the preselected interval and the callback that receives the chosen one.
 */
package app.post.design.dialog

class OrderNotifIntervalEntity(
    val defaultValue: Long,
    val onConfirm: (Long) -> Unit
)
