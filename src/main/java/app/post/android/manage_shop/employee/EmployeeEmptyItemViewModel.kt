/*
 * Empty-state row for the employee list. empty() keeps the default icon and texts, and notFound()
 * changes only the title and subtitle, so buttonText stays empty in both.
 */
package app.post.android.manage_shop.employee

import app.post.android.R

data class EmployeeEmptyItemViewModel(
    val icon: Int = R.drawable.il_manage_employee,
    val title: String = "Karyawan Kosong",
    val subTitle: String = "Mulai dengan membuat karyawan terlebih dahulu",
    val buttonText: String = "",
) : EmployeeItemViewModelType() {
    companion object {
        fun empty() = EmployeeEmptyItemViewModel()

        fun notFound() = EmployeeEmptyItemViewModel(
            title = "Karyawan Tidak Ditemukan",
            subTitle = "Tambah karyawan sekarang",
        )
    }
}
