/*
 * Holds one reservation record as plain values, keeping its date and time fields as unparsed
 * strings and its location and status as nested objects.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecentReservationData(
    val comment: String,
    val customer_id: Int,
    val date_added: String,
    val date_modified: String,
    val duration: Int,
    val email: String,
    val first_name: String,
    val guest_num: Int,
    val hash: String,
    val ip_address: String,
    val last_name: String,
    val location_id: Int,
    val reservation_id: Int,
    val reservation_location: ReservationLocation,
    val reserve_date: String,
    val reserve_time: String,
    val status_id: Int,
    val table_id: Int,
    val telephone: String,
    val user_agent: String,
    val reservation_status: ReservationStatus
) : Parcelable
