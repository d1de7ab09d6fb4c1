/*
 * Root sealed parcelable type for report detail rows, with Details as one subtype.
 */
package app.post.android.report.detail.entity

import android.os.Parcelable

sealed class DataDetails() : Parcelable
