/*
 * Parcelable pair of a name and its instruction lines. writeToParcel writes the name and then the
 * list, and the parcel constructor reads them back in that same order.
 */
package app.post.android.subscription.entity

import android.os.Parcel
import android.os.Parcelable

data class SubsPaymentInstructionIntentEntity(
    val name: String,
    val instructions: List<String>
) : Parcelable {
    /**
     * Throws a NullPointerException if either value read back is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(instructions)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR because Android looks for a static field of that name to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SubsPaymentInstructionIntentEntity> {
        override fun createFromParcel(parcel: Parcel): SubsPaymentInstructionIntentEntity {
            return SubsPaymentInstructionIntentEntity(parcel)
        }

        override fun newArray(size: Int): Array<SubsPaymentInstructionIntentEntity?> {
            return arrayOfNulls(size)
        }
    }
}
