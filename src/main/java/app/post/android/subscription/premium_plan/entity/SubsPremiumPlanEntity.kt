/*
 * Describes one premium plan as a recycler-view item that can be passed through a Parcel. It
 * carries an id, title, price, optional voucher code and voucher price, and an active flag.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order. The
 * nullable voucher price is written after an int presence marker, and the boolean is stored as an
 * int.
 */
package app.post.android.subscription.premium_plan.entity

import android.os.Parcel
import android.os.Parcelable
import app.post.android.core.recyclerview.entity.BaseItemRecyclerViewEntity
import app.post.android.subscription.premium_plan.adapter.SubsPremiumPlanViewHolder

data class SubsPremiumPlanEntity(
        val id: String,
        val title: String,
        val price: Double,
        val voucherCode: String?,
        val voucherPrice: Double?,
        val isActive: Boolean
) : BaseItemRecyclerViewEntity, Parcelable {

    companion object {

        /**
         * Exposes CREATOR as a static Java field, which is where the Android Parcelable machinery
         * looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubsPremiumPlanEntity> = SubsPremiumPlanEntity.Creator()
    }

    /**
     * Returns the view holder's type constant so the adapter binds this item with that holder.
     */
    override val type: Int
        get() = SubsPremiumPlanViewHolder.type

    class Creator : Parcelable.Creator<SubsPremiumPlanEntity> {
        override fun createFromParcel(parcel: Parcel): SubsPremiumPlanEntity =
                SubsPremiumPlanEntity(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readString(),
                        // A leading int flags whether the voucher price follows
                        parcel.takeIf { it.readInt() != 0 }?.readDouble(),
                        parcel.readInt() != 0
                )

        override fun newArray(size: Int): Array<SubsPremiumPlanEntity?> = arrayOfNulls(size)

    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) =
            with(out) {
                writeString(id)
                writeString(title)
                writeDouble(price)
                writeString(voucherCode)
                // For example, a voucherPrice of 12.5 writes 1 and then 12.5, while null writes
                // only 0. createFromParcel's takeIf reads this back the same way.
                if (voucherPrice == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(voucherPrice)
                }
                // Writes 1 or 0, and the reader maps any nonzero value back to true.
                writeInt(if (isActive) 1 else 0)
            }

}
