/*
 * Load-more row for the employee list, whose isLoading flag defaults to true.
 */
package app.post.android.manage_shop.employee

data class EmployeeLoadMoreItemViewModel(val isLoading: Boolean = true) :
    EmployeeItemViewModelType()
