/*
 * Parcelable holding one comment string, the same shape as ReservationStatus.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Status(
    val status_comment: String
) : Parcelable
