/*
 * Holds one district address and implements Parcelable by hand so it can be written into a Parcel.
 * writeToParcel writes the six strings in field order, and Creator reads them back in that same
 * order. The static CREATOR field is where the platform finds the Creator.
 */
package app.post.android.setting.business.district.entity

import android.os.Parcel
import android.os.Parcelable

data class BusinessDistrictEntity(
    var id: String,
    var province: String,
    var regency: String,
    var district: String,
    var village: String,
    var postalCode: String
): Parcelable {
    /**
     * Zero means no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel, or fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(province)
        parcel.writeString(regency)
        parcel.writeString(district)
        parcel.writeString(village)
        parcel.writeString(postalCode)
    }

    class Creator : Parcelable.Creator<BusinessDistrictEntity> {
        /**
         * Each !! throws if a read returns null, so a parcel with fewer or null strings fails
         * here.
         */
        override fun createFromParcel(parcel: Parcel) =
            BusinessDistrictEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<BusinessDistrictEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessDistrictEntity> = Creator()
    }
}
