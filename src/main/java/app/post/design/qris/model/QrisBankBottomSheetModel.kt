/*
 * Bundles the bank entries with a choose callback and a no-argument help callback.
 */
package app.post.design.qris.model

class QrisBankBottomSheetModel(
    val data: List<QrisBankModel>,
    val onChoose: (QrisBankModel) -> Unit,
    val onClickHelp: () -> Unit
)
