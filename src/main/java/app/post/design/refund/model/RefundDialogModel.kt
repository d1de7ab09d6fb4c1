package app.post.design.refund.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.post.design.R

/**
 * Texts (string resources) and the confirm handler of a RefundDialog. -1 in titleEditText or
 * infoBoxText leaves that element out; onConfirm gets the trimmed reason typed.
 */
data class RefundDialogModel(
    @StringRes val title: Int,
    @StringRes val desc: Int,
    @StringRes val titleEditText: Int = -1,
    @StringRes val infoBoxText: Int = -1,
    @ColorRes val infoBoxColor: Int = R.color.yellow_light,
    @StringRes val buttonOK: Int,
    @StringRes val buttonCancel: Int,
    val listSuggestion: List<String> = emptyList(),
    val onConfirm: (String) -> Unit
)
