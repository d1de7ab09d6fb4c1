/*
 * Maps a list of district responses to view entities element by element, keeping order and size,
 * so an empty list yields an empty list.
 */
package app.post.android.setting.business.district.mapper

import app.post.android.setting.business.district.entity.BusinessDistrictEntity
import app.post.data.user.district.api.response.DistrictResponse
import io.reactivex.functions.Function

class DistrictApiToViewMapper: Function<List<DistrictResponse>, List<BusinessDistrictEntity>> {
    override fun apply(t: List<DistrictResponse>): List<BusinessDistrictEntity> =
      t.map { DistrictApiToView().apply(it) }
}
