/*
 * Carries a sheet's title, description, optional image and button resource ids, and button action.
 */
package app.post.design.info_dialog_bottom_sheet

class InfoBottomSheetDialogModel(
    val title: String,
    val desc: String,
    val image: Int = 0,
    val btnText: Int = 0,
    val btnAction: (() -> Unit)? = null,
)
