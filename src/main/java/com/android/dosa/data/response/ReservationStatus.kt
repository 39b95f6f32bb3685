/*
 * Parcelable holder for one comment string; @Parcelize generates its parceling.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReservationStatus(
    val status_comment: String
) : Parcelable
