/*
 * Holds the string resource IDs and optional click callbacks for ChooserDialog. Every field has a
 * default, so callers override only what differs, and a null callback means the matching control
 * only dismisses the dialog.
 */
package app.post.design.dialog

import androidx.annotation.StringRes
import app.post.design.R

data class ChooserDialogViewEntity(
    @StringRes val title: Int = R.string.chooser_dialog_title,
    @StringRes val labelFirst: Int = R.string.chooser_dialog_label_first,
    @StringRes val descFirst: Int = R.string.chooser_dialog_desc_first,
    @StringRes val labelSecond: Int = R.string.chooser_dialog_label_second,
    @StringRes val descSecond: Int = R.string.chooser_dialog_desc_second,
    @StringRes val labelOr: Int = R.string.chooser_dialog_or,
    val labelFirstButtonClick: (() -> Unit)? = null,
    val labelSecondButtonClick: (() -> Unit)? = null,
    val closeButtonClick: (() -> Unit)? = null
)
