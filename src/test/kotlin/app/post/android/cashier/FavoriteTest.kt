/*
 * Adds a product to the catalog's favourites and removes it again. The favourites tab is reached
 * through the category filter sheet, which is found by its fragment tag. The tab's first row opens
 * the add-favourite screen; the test starts that screen itself and hands its result back to home.
 * Deleting goes through a confirm dialog.
 */
package app.post.android.cashier

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.cashier.catalog.bottom_sheet.CatalogFilterBottomSheet
import app.post.android.cashier.catalog.favorite.AddFavoriteActivity
import app.post.android.nextForResult
import app.post.android.loginOwner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FavoriteTest : AppRun() {
    /** A product picked on the add-favourite screen shows on the favourites tab; deleting it takes it off. */
    @Test
    fun addAndRemoveFavorite() {
        seedCatalog(ownerToken(), "Minuman", "Kopi Susu" to 15000, "Teh Manis" to 8000)
        val home = loginOwner(account)
        assertTrue(waitUntil(20_000) { rowWith(home.findViewById(R.id.rv_catalog), "Kopi Susu") != null })
        tap(home.findViewById(R.id.tv_category))
        var sheet: DialogFragment? = null
        assertTrue(waitUntil(20_000) {
            (home.supportFragmentManager.findFragmentByTag(CatalogFilterBottomSheet.TAG) as? DialogFragment)?.also { sheet = it }
                ?.dialog?.findViewById<RecyclerView>(R.id.rv_filter)?.let { rowWith(it, "Favorit") } != null
        })
        // The filter row named Favorit switches home to its favourites list.
        tap(rowWith(sheet!!.dialog!!.findViewById(R.id.rv_filter), "Favorit")!!)
        val favorites = home.findViewById<RecyclerView>(R.id.rv_favorite)
        // Even with no favourites, the list has a first row, which is tapped to add one.
        assertTrue(waitUntil(20_000) { favorites.isShown && row(favorites, 0) != null })
        tap(row(favorites, 0)!!)

        val request = nextForResult(home, AddFavoriteActivity::class.java)
        val pick = start(request)
        val results = pick.findViewById<RecyclerView>(R.id.rv_result)
        assertTrue(waitUntil(20_000) { rowWith(results, "Kopi Susu") != null })
        tap(rowWith(results, "Kopi Susu")!!)
        // A tap on a result finishes the picker at once, leaving its reply in resultIntent.
        assertTrue(pick.isFinishing)
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(pick).resultIntent)
        assertTrue(waitUntil(20_000) { rowWith(favorites, "Kopi Susu") != null })
        // Only the picked product becomes a favourite, not the other seeded one.
        assertTrue(rowWith(favorites, "Teh Manis") == null)

        tap(rowWith(favorites, "Kopi Susu")!!.findViewById(R.id.iv_delete))
        assertTrue(waitUntil(10_000) { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_confirm).performClick()
        // The first row is still there after the delete, as it was before any favourite existed.
        assertTrue(waitUntil(20_000) { rowWith(favorites, "Kopi Susu") == null && row(favorites, 0) != null })
    }
}
