/*
 * Mutable holder for reservation timing and guest-size settings, as strings and integers.
 */
package com.android.dosa.data.response

data class ReservationData(
    var close_time: String,
    var date_duration: Int,
    var max_guest_size: Int,
    var start_time: String,
    var time_interval: Int,
    var start_date: String
)
