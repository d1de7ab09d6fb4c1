/*
 * Turns a subscription plan response into one detail view entity per entry in its data list. Each
 * entity carries the entry's name and features, plus one plan entity for every package pricing.
 * Missing text becomes empty, a missing price becomes 0, and a missing active flag becomes false.
 */
package app.post.android.subscription.mapper

import app.post.android.subscription.entity.SubsDetailViewEntity
import app.post.android.subscription.entity.SubsPlanViewEntity
import app.post.android.subscription.entity.SubsPlanVoucherViewEntity
import app.post.data.subscription.api.response.SubsPlanResponse

import com.belviria.kit.extension.orZero

import io.reactivex.functions.Function

/**
 * Implements RxJava's Function, so an instance can be handed directly to an operator such as map.
 */
class SubsMapper : Function<SubsPlanResponse, List<SubsDetailViewEntity>> {

    override fun apply(t: SubsPlanResponse): List<SubsDetailViewEntity> {
        // A plan title uses the pricing's label and falls back to its package name. A voucher
        // entity is built only when the pricing has a voucher; its amount defaults to 0.0, while
        // code and percentage pass through unchanged.
        return t.data.map { response ->
            SubsDetailViewEntity(
                title = response.name.orEmpty(),
                details = response.features,
                plans = response.packagePricings.map { packagePricing ->
                    SubsPlanViewEntity(
                        id = packagePricing.id.orEmpty(),
                        title = packagePricing.label ?: packagePricing.packageName.orEmpty(),
                        price = (packagePricing.price ?: 0).toDouble(),
                        duration = packagePricing.duration.orZero(),
                        isActive = packagePricing.isActive ?: false,
                        voucher = packagePricing.voucher?.let { voucher ->
                            SubsPlanVoucherViewEntity(
                                code = voucher.code,
                                amount = voucher.amount?.toDouble() ?: 0.0,
                                percentage = voucher.percentage
                            )
                        }
                    )
                }
            )
        }
    }
}
