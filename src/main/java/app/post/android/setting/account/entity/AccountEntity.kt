/*
 * Carries the text and options for one account field screen, plus optional username, value, token
 * and notes, so it can be passed between Android components through a Parcel. writeToParcel writes
 * every field in declaration order, and the CREATOR reads them back in exactly that order, so the
 * two sequences must stay aligned.
 */
package app.post.android.setting.account.entity

import android.os.Parcel
import android.os.Parcelable

data class AccountEntity(
        val title: String,
        val description: String,
        val hint: String,
        val inputType: Int,
        val username: String? = null,
        val fieldValue: String? = null,
        val tokenId: String? = null,
        val useCloseBack: Boolean = false,
        val subtitle: String? = null,
        val info: String? = null,
        val notes: String? = null,
):Parcelable{

        /**
         * Each write here has a matching read in createFromParcel. Adding or reordering a field
         * means changing both at the same position, or every later value is read into the wrong
         * field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                        writeString(title)
                        writeString(description)
                        writeString(hint)
                        writeInt(inputType)
                        writeString(username)
                        writeString(fieldValue)
                        writeString(tokenId)
                        // The Boolean is stored as an Int, with true as 1 and false as 0. The
                        // reader treats any non-zero value as true.
                        writeInt(if (useCloseBack) 1 else 0)
                        writeString(subtitle)
                        writeString(info)
                        writeString(notes)
                }
        }

        /**
         * Returning 0 declares that the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<AccountEntity> {
                override fun createFromParcel(parcel: Parcel): AccountEntity {
                        // title, description and hint are non-null, so the first three reads use
                        // !!. A parcel holding null in any of those slots throws
                        // NullPointerException.
                        return AccountEntity(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt() != 0,
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                        )
                }

                override fun newArray(size: Int): Array<AccountEntity?> {
                        return arrayOfNulls(size)
                }
        }
}
