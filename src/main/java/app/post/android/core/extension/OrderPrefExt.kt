package app.post.android.core.extension

import app.post.data.core.shared_pref.OrderPref

/**
 * True while an order is open (an active order id is kept) and marked editable.
 */
fun OrderPref.isOrderActiveAndEditable(): Boolean = getActiveOrder().isNotEmpty() && isOrderEditable()
