/*
 * Wraps one ReservationData payload with a message string and integer status.
 */
package com.android.dosa.data.response

data class ReservationDataResponse(
    var data: ReservationData,
    var msgDetail: String,
    var status: Int
)
