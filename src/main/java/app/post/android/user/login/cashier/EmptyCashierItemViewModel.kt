/*
 * Empty-state row shown when no employees are listed, with a default illustration, title, subtitle
 * and button text; every field can be overridden.
 */
package app.post.android.user.login.cashier

import app.post.android.R

data class EmptyCashierItemViewModel(
  val imageResource: Int = R.drawable.il_manage_employee,
  val title: String = "Tidak Ada Karyawan Terdaftar",
  val subtitle: String = "Daftarkan karyawan Anda pada manajemen karyawan di akun owner.",
  val buttonText: String = "Saya Mengerti"
): LoginCashierItemViewModelType()
