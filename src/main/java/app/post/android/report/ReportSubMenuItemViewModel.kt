package app.post.android.report

/**
 * Report SubMenu ViewModel.
 *
 * @property title - Res Id.
 * @property type - menu type.
 * @property isLite - Define if the report is lite or not.
 */
data class ReportSubMenuItemViewModel(val title: Int,
                                      val type: String,
                                      val isLite: Boolean) : ReportItemViewModelType()
