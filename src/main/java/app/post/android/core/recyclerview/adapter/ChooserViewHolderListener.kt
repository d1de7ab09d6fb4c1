/*
 * Receives a chooser row's data to activate or deactivate it; BaseChooserAdapter implements it.
 */
package app.post.android.core.recyclerview.adapter

interface ChooserViewHolderListener<in Data> {
    fun setActivated(data: Data)
    fun setDeactivated(data: Data)
}
