/*
 * Holds a chosen subscription plan, with an optional voucher code and price, so it can travel
 * inside an Android Intent or Bundle. writeToParcel and Creator must handle the seven fields in
 * exactly the same order.
 */
package app.post.android.subscription.entity

import android.os.Parcel
import android.os.Parcelable

data class SubsPlanIntentViewEntity(
    val id: String = "",
    val title: String = "",
    val price: Double = 0.0,
    val durationSub: Int = 1,
    val voucherCode: String? = null,
    val voucherPrice: Double? = null,
    val isActive: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeDouble(price)
        parcel.writeInt(durationSub)
        parcel.writeString(voucherCode)
        // A nullable double has no direct parcel form, so a presence flag goes first: a
        // voucherPrice of 5.0 writes 1 then 5.0, while null writes only 0.
        if (voucherPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(voucherPrice)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isActive) 1 else 0)
    }

    class Creator : Parcelable.Creator<SubsPlanIntentViewEntity> {
        /**
         * Reads the fields in the order writeToParcel wrote them, asserting that id and title are
         * non-null because they are written from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): SubsPlanIntentViewEntity {
            return SubsPlanIntentViewEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else {
                    null
                },
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<SubsPlanIntentViewEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubsPlanIntentViewEntity> = Creator()
    }
}
