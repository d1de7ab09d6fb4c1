/*
 * Holds a service's id and name and can pass between Android components as a Parcelable, with both
 * fields defaulting to empty strings.
 */
package app.post.data.manage_product.service_type.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceModel(val id : String = "", var name : String = "") : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceModel> = Creator()
    }

    class Creator : Parcelable.Creator<ServiceModel> {
        override fun createFromParcel(`in`: Parcel): ServiceModel {
            return ServiceModel(
                id = `in`.readString()!!,
                name = `in`.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ServiceModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }
}
