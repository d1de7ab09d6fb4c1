/*
 * Callback that BaseIntegrationViewHolder calls when its row is tapped.
 */
package app.post.android.core.recyclerview.adapter

interface IntegrationListener {
    fun onClickRegister()
}
