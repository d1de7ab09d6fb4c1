package app.post.android.manage_shop

import androidx.appcompat.widget.SwitchCompat
import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_shop.device.DeviceActivity
import app.post.android.manage_shop.employee.EmployeeActivity
import app.post.android.manage_shop.extra_charge.TaxAndServiceChargeActivity
import app.post.android.manage_shop.outlet.OutletActivity
import app.post.android.manage_shop.payment_method.PaymentMethodActivity
import app.post.android.manage_shop.print_receipt.PrintReceiptActivity
import app.post.android.manage_shop.role.RoleActivity
import app.post.android.printer.type.PrintingTypeActivity
import app.post.android.shift.manage.ShiftManageActivity
import app.post.android.later
import app.post.android.loginOwner
import app.post.android.registerOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.bool

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ManageShopTest : AppRun() {
    /** Job 56: each Manage Shop entry opens its screen. */
    @Test
    fun entriesOpenTheirScreens() {
        val home = loginOwner(registerOwner(premium = true))
        home.navigate("SHOP")
        val entries = mapOf(R.string.metode_pembayaran_manage_shop to PaymentMethodActivity::class.java,
            R.string.tex_and_service_charge_manage_shop to TaxAndServiceChargeActivity::class.java,
            R.string.label_printer to PrintingTypeActivity::class.java, R.string.label_receipt to PrintReceiptActivity::class.java,
            R.string.list_outlet to OutletActivity::class.java, R.string.label_shift to ShiftManageActivity::class.java,
            R.string.label_device to DeviceActivity::class.java, R.string.label_employee to EmployeeActivity::class.java,
            R.string.label_role to RoleActivity::class.java)
        assertTrue(waitUntil(20_000) { shopRow(home, R.string.label_role) != null })
        for ((title, screen) in entries) {
            later()
            shopRow(home, title)!!.performClick()
            assertEquals(screen.name, nextStarted()?.component?.className)
        }
    }

    /** Job 57: the saved-cart and employee-refund switches are stored on the server. */
    @Test
    fun togglesAreStored() {
        val acc = registerOwner()
        val home = loginOwner(acc)
        home.navigate("SHOP")
        assertTrue(waitUntil(20_000) { shopRow(home, R.string.refund_config_manage_shop) != null })
        for ((title, key) in listOf(R.string.saved_cart_manage_shop to "save_order", R.string.refund_config_manage_shop to "refund_config")) {
            shopRow(home, title)!!.findViewById<SwitchCompat>(R.id.sw_item).apply { isPressed = true; performClick() }
            assertTrue(acc.userConfig.toString(), waitUntil(20_000) { acc.userConfig.bool(key) })
        }
        assertTrue(acc.userConfig.toString(), acc.userConfig.bool("save_order"))
    }
}
