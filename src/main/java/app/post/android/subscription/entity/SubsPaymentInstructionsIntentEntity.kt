/*
 * Parcelable wrapper of a label and a list of named instruction groups. writeToParcel writes the
 * label, then the list size, then each item through the item's own writeToParcel. The parcel
 * constructor reads them in that order and rebuilds each item with
 * SubsPaymentInstructionIntentEntity.createFromParcel.
 */
package app.post.android.subscription.entity

import android.os.Parcel
import android.os.Parcelable

data class SubsPaymentInstructionsIntentEntity(
    val labelName: String = "",
    val instruction: List<SubsPaymentInstructionIntentEntity> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<SubsPaymentInstructionIntentEntity>().apply {
            // Reads the count written before the items, so a count of zero gives an empty list.
            repeat(parcel.readInt()) {
                add(SubsPaymentInstructionIntentEntity.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(labelName)
        // The size prefix tells the reader how many items follow.
        parcel.writeInt(instruction.size)
        instruction.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubsPaymentInstructionsIntentEntity> {
            override fun createFromParcel(parcel: Parcel): SubsPaymentInstructionsIntentEntity {
                return SubsPaymentInstructionsIntentEntity(parcel)
            }

            override fun newArray(size: Int): Array<SubsPaymentInstructionsIntentEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
