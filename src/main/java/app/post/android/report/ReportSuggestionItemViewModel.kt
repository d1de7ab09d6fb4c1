package app.post.android.report

/**
 * Report Suggestion ViewModel.
 *
 * @property title - Title text.
 * @property days - how many days.
 * @property isSelected - Whether is currently selected.
 */
data class ReportSuggestionItemViewModel(val title: String,
                                         val days: Int,
                                         val isSelected: Boolean = false) : ReportSuggestItemViewModelType()
