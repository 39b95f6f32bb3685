/*
 * Immutable Parcelable location record; @Parcelize generates its parcel writing and reading code.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReservationLocation(
    val delivery_time: Int,
    val location_id: Int,
    val location_name: String,
    val reservation_stay_time: Int
) : Parcelable
