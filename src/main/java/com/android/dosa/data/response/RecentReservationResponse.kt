/*
 * Wraps a list of reservation records with a numeric status and detail message.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecentReservationResponse(
    val `data`: List<RecentReservationData>,
    val msgDetail: String,
    val status: Int
) : Parcelable
