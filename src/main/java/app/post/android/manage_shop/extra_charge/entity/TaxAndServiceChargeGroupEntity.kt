/*
 * Parcels one tax or service charge group field by field: id, name, tax value, active flag and
 * calculation order, and reads them back in that order.
 */
package app.post.android.manage_shop.extra_charge.entity

import android.os.Parcel
import android.os.Parcelable

data class TaxAndServiceChargeGroupEntity(
    val id: String,
    val name: String,
    val taxValue: Double,
    val isActive: Boolean,
    val calcOrder: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeDouble(taxValue)
        // True is written as 1 and false as 0, and reading treats any non-zero value as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(calcOrder)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxAndServiceChargeGroupEntity> =
            object : Parcelable.Creator<TaxAndServiceChargeGroupEntity> {
                override fun createFromParcel(parcel: Parcel): TaxAndServiceChargeGroupEntity {
                    // Kotlin evaluates these arguments in order, which matches the write order.
                    // The !! on each string throws if it reads a null.
                    return TaxAndServiceChargeGroupEntity(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readInt() != 0,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<TaxAndServiceChargeGroupEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
