/*
 * Carries a list of tax and service charge groups plus an include-extra-charge flag through a
 * Parcel. Writing puts the group count first, then each group, then the flag. The creator reads
 * back in that same order, so the two sides must change together.
 */
package app.post.android.manage_shop.extra_charge.entity

import android.os.Parcel
import android.os.Parcelable

data class TaxAndServiceChargeEntity(
    val taxAndServiceChargeGroups: List<TaxAndServiceChargeGroupEntity>,
    val isIncludeExtraCharge: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(taxAndServiceChargeGroups.size)
        for (outlet in taxAndServiceChargeGroups) {
            // Each group writes its fields straight into this parcel, with no class name, so
            // reading calls the group CREATOR directly.
            outlet.writeToParcel(parcel, flags)
        }
        // The flag is stored as 1 or 0, and reading treats any non-zero value as true.
        parcel.writeInt(if (isIncludeExtraCharge) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxAndServiceChargeEntity> =
            object : Parcelable.Creator<TaxAndServiceChargeEntity> {
                override fun createFromParcel(parcel: Parcel): TaxAndServiceChargeEntity {
                    // The count read first sets how many groups are read before the flag.
                    val listSizeOutlet = parcel.readInt()
                    val outlets: MutableList<TaxAndServiceChargeGroupEntity> =
                        ArrayList(listSizeOutlet)
                    repeat(listSizeOutlet) {
                        outlets.add(TaxAndServiceChargeGroupEntity.CREATOR.createFromParcel(parcel))
                    }

                    val isIncludeExtraCharge = parcel.readInt() != 0

                    return TaxAndServiceChargeEntity(outlets, isIncludeExtraCharge)
                }

                override fun newArray(size: Int): Array<TaxAndServiceChargeEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
