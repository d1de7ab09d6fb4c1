/*
 * Defines the rows of the home menu and builds a fixed menu list for each user role. Each row
 * pairs a string id with a drawable resource and a string resource. The companion factories return
 * a new list whose order is the display order, and each factory copies its isVisibleSelectorId
 * argument unchanged into every row.
 */
package app.post.android.home

import app.post.android.R

/**
 * As a data class, equals and hashCode cover all six properties, including isVisibleSelectorId, so
 * two rows that differ only in the selector id are not equal. icon and name hold resource ids, not
 * text. None of the factories below sets isVisibleSeparator, so every row they build keeps it
 * false.
 */
data class HomeMenuItemViewModel(
    val id: String,
    val icon: Int,
    val name: Int,
    val isNewLabel: Boolean = false,
    val isVisibleSeparator: Boolean = false,
    val isVisibleSelectorId: String = ""
): HomeItemViewModelType(){
    /**
     * Each id keeps the same icon and label in every list it appears in. For example, HELP always
     * uses ic_drawer_help and drawer_help, so code can key on the id alone regardless of role.
     */
    companion object{
        /**
         * Owner list with eight rows. It is the only list with SHOP and EASY_ORDER, and EASY_ORDER
         * is the only row in any factory with isNewLabel set. It has no PRINTER, SHIFT or LOGOUT
         * row.
         */
        fun createMenuOwner(isVisibleSelectorId: String) : List<HomeMenuItemViewModel>{
            return listOf(
                HomeMenuItemViewModel("CASHIER", R.drawable.ic_drawer_cashier, R.string.drawer_cashier, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("TRANSACTION", R.drawable.ic_drawer_transaction_history, R.string.drawer_transaction_history, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("REPORT", R.drawable.ic_drawer_report, R.string.drawer_report, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("PRODUCT", R.drawable.ic_drawer_product, R.string.drawer_product, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("SHOP", R.drawable.ic_drawer_shop, R.string.drawer_manage_shop, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("CUSTOMER", R.drawable.ic_drawer_customer, R.string.drawer_customer, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("EASY_ORDER", R.drawable.ic_drawer_shoppingbag, R.string.drawer_toko_online, isNewLabel = true, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("HELP", R.drawable.ic_drawer_help, R.string.drawer_help, isVisibleSelectorId = isVisibleSelectorId),
            )
        }

        /**
         * Staff list with eight rows. Compared with the owner list, it drops SHOP and EASY_ORDER
         * and adds PRINTER and LOGOUT.
         */
        fun createMenuStaff(isVisibleSelectorId: String) : List<HomeMenuItemViewModel>{
            return listOf(
                HomeMenuItemViewModel("CASHIER", R.drawable.ic_drawer_cashier, R.string.drawer_cashier, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("TRANSACTION", R.drawable.ic_drawer_transaction_history, R.string.drawer_transaction_history, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("REPORT", R.drawable.ic_drawer_report, R.string.drawer_report, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("PRODUCT", R.drawable.ic_drawer_product, R.string.drawer_product, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("CUSTOMER", R.drawable.ic_drawer_customer, R.string.drawer_customer, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("PRINTER", R.drawable.ic_drawer_printer, R.string.drawer_printer, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("HELP", R.drawable.ic_drawer_help, R.string.drawer_help, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("LOGOUT", R.drawable.ic_drawer_logout, R.string.drawer_logout, isVisibleSelectorId = isVisibleSelectorId),
            )
        }

        /**
         * Cashier list with six rows. It is the only list with SHIFT, and it leaves out REPORT,
         * PRODUCT and CUSTOMER.
         */
        fun createMenuCashier(isVisibleSelectorId: String) : List<HomeMenuItemViewModel>{
            return listOf(
                HomeMenuItemViewModel("CASHIER", R.drawable.ic_drawer_cashier, R.string.drawer_cashier, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("TRANSACTION", R.drawable.ic_drawer_transaction_history, R.string.drawer_transaction_history, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("PRINTER", R.drawable.ic_drawer_printer, R.string.drawer_printer, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("SHIFT", R.drawable.ic_drawer_shift, R.string.drawer_shift, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("HELP", R.drawable.ic_drawer_help, R.string.drawer_help, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("LOGOUT", R.drawable.ic_drawer_logout, R.string.drawer_logout, isVisibleSelectorId = isVisibleSelectorId),
            )
        }

        /**
         * Smallest list, with only HELP and LOGOUT, so any user given it can still reach help and
         * sign out.
         */
        fun createMenuUnknown(isVisibleSelectorId: String) : List<HomeMenuItemViewModel>{
            return listOf(
                HomeMenuItemViewModel("HELP", R.drawable.ic_drawer_help, R.string.drawer_help, isVisibleSelectorId = isVisibleSelectorId),
                HomeMenuItemViewModel("LOGOUT", R.drawable.ic_drawer_logout, R.string.drawer_logout, isVisibleSelectorId = isVisibleSelectorId),
            )
        }
    }
}
