/*
 * Holds one report's header values (title, outlet, date, quantity and sales totals) plus a list of
 * DataDetails rows, and carries them across Android components as a Parcelable. The Parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them, and the
 * CREATOR companion is what the framework calls to rebuild an instance.
 */
package app.post.android.report.detail.entity

import android.os.Parcel
import android.os.Parcelable

data class ReportDetailEntity(
    val title: String = "",
    val type: String = "",
    val outletName: String = "",
    val date: String = "",
    val today: Boolean = false,
    val totalQty: Int = 0,
    val totalSales: Double = 0.0,
    val netQty: Int = 0,
    val netSales: Double = 0.0,
    val count: String = "",
    val details: List<DataDetails> = emptyList(),
    val outletId: String = "",
    val filterStartDate: String? = null,
    val filterEndDate: String? = null
) : Parcelable {

    /**
     * Reads must mirror writeToParcel field for field. Any slot read with a non-null assertion
     * throws if the parcel holds null there; only the two filter dates may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        ArrayList<DataDetails>().apply {
            // The loop bound readInt() runs once, so a prefix of 3 reads exactly three
            // parcelables. Each one is cast to DataDetails and resolved through this class's
            // loader.
            for (i in 0 until parcel.readInt()) add(parcel.readParcelable(ReportDetailEntity::class.java.getClassLoader()) as DataDetails)
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(outletName)
        parcel.writeString(date)
        // Booleans travel as 1 or 0, and the constructor treats any nonzero value as true.
        parcel.writeInt(if (today) 1 else 0)
        parcel.writeInt(totalQty)
        parcel.writeDouble(totalSales)
        parcel.writeInt(netQty)
        parcel.writeDouble(netSales)
        parcel.writeString(count)
        // The count goes first so the constructor knows how many parcelables to read.
        parcel.writeInt(details.size)
        details.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeString(outletId)
        parcel.writeString(filterStartDate)
        parcel.writeString(filterEndDate)
    }

    /**
     * Android looks up this Parcelable.Creator by the field name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ReportDetailEntity> {

        override fun createFromParcel(parcel: Parcel): ReportDetailEntity {
            return ReportDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<ReportDetailEntity?> {
            return arrayOfNulls(size)
        }

    }

}
