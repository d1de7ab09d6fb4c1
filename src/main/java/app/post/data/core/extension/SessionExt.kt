/*
 * Resolves who the session user is and whether they may use certain features. Owners report userID
 * and a fixed or stored name, while everyone else reports employee fields. Each permission check
 * first lets everyone through when the role management flag is off, then lets owners through, then
 * looks the key up in permissionList.
 */
package app.post.data.core.extension

import app.post.data.core.config.Config
import app.post.data.core.session.Session

import com.belviria.kit.extension.isOwner

/**
 * JvmName is needed because these getters would otherwise compile to the same JVM names as getID,
 * getName and getRealName below.
 */
val Session.ID: String @JvmName("idOf") get() = getID()
val Session.name: String @JvmName("nameOf") get() = getName()
val Session.realName: String @JvmName("realNameOf") get() = getRealName()

fun Session.getID(): String {
    return when (this.userType) {
        "owner" -> this.userID
        else -> this.employeeID
    }
}

fun Session.getName(): String {
    return when {
        // Owners get the literal "owner" rather than their userName; getRealName is the one that
        // supplies userName.
        this.userType != "owner" -> this.employeeName
        else -> "owner"
    }
}

fun Session.getRealName(): String {
    return when (this.userType) {
        "owner" -> {
            // capitalize turns the fallback into "Owner" when userName is empty.
            if (userName.isEmpty()) "owner".capitalize()
            else userName
        }
        else -> this.employeeName
    }
}

fun Session.getAddProductAndCategoryPermission(firebaseConfig: Config): Boolean {
    // When the flag reads false every user passes; the same three-step order repeats in each
    // permission check below.
    return if (!firebaseConfig.getBoolean("enable_role_management", true)) {
        true
    } else if (this.userType.isOwner()) {
        true
    } else {
        this.getPermission("create_product_access")
    }
}

fun Session.getManageProductAndCategoryPermission(firebaseConfig: Config): Boolean {
    return if (!firebaseConfig.getBoolean("enable_role_management", true)) {
        true
    } else if (this.userType.isOwner()) {
        true
    } else {
        this.getPermission("edit_product_access")
    }
}

fun Session.getManageDiscountPermission(firebaseConfig: Config): Boolean {
    return if (!firebaseConfig.getBoolean("enable_role_management", true)) {
        true
    } else if (this.userType.isOwner()) {
        true
    } else {
        this.getPermission("manage_discount_access")
    }
}

fun Session.getManageIngredientPermission(firebaseConfig: Config): Boolean {
    return if (!firebaseConfig.getBoolean("enable_role_management", true)) {
        true
    } else if (this.userType.isOwner()) {
        true
    } else {
        this.getPermission("manage_ingredient_access")
    }
}

fun Session.getManageReportPermission(firebaseConfig: Config): Boolean {
    return if (!firebaseConfig.getBoolean("enable_role_management", true)) {
        true
    } else if (this.userType.isOwner()) {
        true
    } else {
        this.getPermission("read_sales_and_shift_report_access")
    }
}

fun Session.getManageExpensePermission(firebaseConfig: Config): Boolean {
    return if (!firebaseConfig.getBoolean("enable_role_management", true)) {
        true
    } else if (this.userType.isOwner()) {
        true
    } else {
        this.getPermission("manage_expense_access")
    }
}

private fun Session.getPermission(permission: String): Boolean {
    // Exact, case-sensitive match; an empty permissionList denies every non-owner while the flag
    // is on.
    return permissionList.any {
        it == permission
    }
}
