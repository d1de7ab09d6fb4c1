/*
 * Converts one district API response into a view entity, substituting an empty string for each
 * null field so the entity is always built with non-null text.
 */
package app.post.android.setting.business.district.mapper

import app.post.android.setting.business.district.entity.BusinessDistrictEntity
import app.post.data.user.district.api.response.DistrictResponse
import io.reactivex.functions.Function

class DistrictApiToView: Function<DistrictResponse, BusinessDistrictEntity> {
    override fun apply(it: DistrictResponse): BusinessDistrictEntity {
        // Fields are passed by position, so this order must match the entity constructor's
        // parameter order.
        return BusinessDistrictEntity(
          it.id ?: "",
          it.province ?: "",
          it.regency ?: "",
          it.district ?: "",
          it.village ?: "",
          it.postalCode ?: ""
        )
    }
}
