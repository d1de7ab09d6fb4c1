package app.post.data.user.mapper

import app.post.data.user.district.model.DistrictModel
import app.post.data.user.model.UserInfoModel
import app.post.data.user.model.UserTrackingModel

class UserTrackingMapper : (UserInfoModel, DistrictModel) -> UserTrackingModel {
    override fun invoke(t: UserInfoModel, area: DistrictModel): UserTrackingModel {
        // An area with an empty id gives an empty userLocation; otherwise it is village,
        // district, regency and province joined by commas.
        return UserTrackingModel(
            phone = t.phone,
            email = t.email,
            name = t.businessName,
            userLocation = if (area.id.isNotEmpty()) "${area.village}, ${area.district}, ${area.regency}, ${area.province}" else "",
            registerDate = t.createdAt
        )
    }

}
