/*
 * Callback through which list rows report the reservation that was tapped.
 */
package com.android.dosa.module.activity.recent_reservation

import com.android.dosa.data.response.RecentReservationData

interface ReservationViewClick {

    fun reservationClick(recentReservation: RecentReservationData)
}
