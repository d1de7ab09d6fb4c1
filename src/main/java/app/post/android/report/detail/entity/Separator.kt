/*
 * A DataDetails row used inside a report's details list, holding a visibility flag and a string
 * resource id. It parcels both values as ints, in the same order its Parcel constructor reads
 * them.
 */
package app.post.android.report.detail.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class Separator(
    val show: Boolean = true,
    @StringRes val titleResId: Int = -1
) : DataDetails(), Parcelable {

    /**
     * The int order is show, then titleResId. Any nonzero show value reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (show) 1 else 0)
        parcel.writeInt(titleResId)
    }

    companion object CREATOR : Parcelable.Creator<Separator> {
        override fun createFromParcel(parcel: Parcel): Separator {
            return Separator(parcel)
        }

        override fun newArray(size: Int): Array<Separator?> {
            return arrayOfNulls(size)
        }
    }
}
