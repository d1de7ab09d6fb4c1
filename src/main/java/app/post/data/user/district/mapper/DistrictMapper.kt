/*
 * Converts a network response with nullable fields into the non-null domain model as an RxJava
 * Function, so it can be passed to map on a stream.
 */
package app.post.data.user.district.mapper

import app.post.data.user.district.api.response.DistrictResponse
import app.post.data.user.district.model.DistrictModel

import io.reactivex.functions.Function

class DistrictMapper : Function<DistrictResponse, DistrictModel> {
    /**
     * Fields are copied one to one with no checks, and each null becomes an empty string.
     */
    override fun apply(t: DistrictResponse): DistrictModel {
        return with(t) {
            DistrictModel(
                id = this.id.orEmpty(),
                province = this.province.orEmpty(),
                regency = this.regency.orEmpty(),
                district = this.district.orEmpty(),
                village = this.village.orEmpty(),
                postalCode = this.postalCode.orEmpty()
            )
        }
    }
}
