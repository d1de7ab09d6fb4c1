package app.post.android.home

/**
 * Every variant's holder defaults to null, so a variant can exist without a holder; callers must
 * null-check before use.
 */
sealed class HomeItemViewModelType {
    class ProductSold(val holder: OkkomProductSoldHolder? = null) : HomeItemViewModelType()
    class ProductSoldStatistic(val holder: OkkomProductSoldStatisticHolder? = null) : HomeItemViewModelType()
    class ProductStock(val holder: OkkomProductStockHolder? = null) : HomeItemViewModelType()
    class TopPaymentCount(val holder: OkkomTopPaymentCountHolder? = null) : HomeItemViewModelType()
    class XProductSoldVertical(val holder: XProductSoldHolderVertical? = null) : HomeItemViewModelType()
    class XProductStockVertical(val holder: XProductStockHolderVertical? = null) : HomeItemViewModelType()
    class XTopPaymentCountVertical(val holder: XTopPaymentCountHolderVertical? = null) : HomeItemViewModelType()
}
