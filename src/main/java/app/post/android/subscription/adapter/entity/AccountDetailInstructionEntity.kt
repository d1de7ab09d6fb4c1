/*
 * Named group of instruction lines, made Parcelable through @Parcelize so it can go into a Bundle.
 */
package app.post.android.subscription.adapter.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountDetailInstructionEntity(val name: String, val instructions: List<String>) :
    Parcelable
