/*
 * Converts category filter items into bottom-sheet filter rows, one row per item in the same
 * order, as an RxJava Function so it can serve as a map step.
 */
package app.post.android.cashier.catalog.bottom_sheet.mapper

import app.post.android.cashier.catalog.CategoryFilterItemViewModel
import app.post.android.cashier.catalog.bottom_sheet.entity.CatalogFilterBottomSheetEntity
import io.reactivex.functions.Function

class CatalogFilterBottomSheetEntityMapper:
    Function<List<CategoryFilterItemViewModel>, List<CatalogFilterBottomSheetEntity>> {
    override fun apply(items: List<CategoryFilterItemViewModel>): List<CatalogFilterBottomSheetEntity> {
         return items.map { item ->
             CatalogFilterBottomSheetEntity(
                 id = item.category?.id ?: "",
                 name = item.category?.name ?: "",
                 count = item.count,
                 isChecked = item.isSelected ?: false
             )
        }
    }
}
