/*
 * Fills one reservation row with the location name, the status comment, a date-and-time line and
 * the guest count. It also makes the row's container report taps together with its reservation.
 * Views are looked up by id on every bind. The date is rebuilt from fixed character positions into
 * a full month name, then the day and the year.
 */
package com.android.dosa.module.activity.recent_reservation.viewholder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.RecentReservationData
import com.android.dosa.module.activity.recent_reservation.ReservationViewClick

import java.text.DateFormatSymbols

class RecentReservationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {



    fun bind(
        recentReservation: RecentReservationData,
        reservationViewClick: ReservationViewClick
    ) {

        itemView.findViewById<TextView>(R.id.txt_location).text = recentReservation.reservation_location.location_name
        itemView.findViewById<TextView>(R.id.txt_status).text = recentReservation.reservation_status.status_comment
        // The time is appended as stored, so a date whose month is "03" and a time of "19:30" give
        // the third month's name, the day, the year, " at 19:30".
        itemView.findViewById<TextView>(R.id.txt_time).text = formatDate(recentReservation.reserve_date) + " at " + recentReservation.reserve_time
        itemView.findViewById<TextView>(R.id.txt_guest).text = recentReservation.guest_num.toString()
        itemView.findViewById<RelativeLayout>(R.id.rl_view).setOnClickListener{ reservationViewClick.reservationClick(recentReservation)}

    }

    // Turns a "yyyy-MM-dd..." date into "Month dd, yyyy".
    private fun formatDate(firstDate: String): String {





        // A month of "03" parses to 3, and subtracting 1 gives index 2 in the zero-based months
        // array; a date shorter than ten characters makes substring throw.
        var reserve_month: String = getMonthNameString(firstDate.substring(5, 7).toInt() -1)
        // The day stays as text, so a leading zero such as "09" is kept.
        var reserve_day: String = firstDate.substring(8, 10)
        var reserve_year: String = firstDate.substring(0, 4)

        return "$reserve_month $reserve_day, $reserve_year"
    }

    private fun getMonthNameString(monthIndex: Int): String {
        // DateFormatSymbols() uses the default locale, so month names follow the device's
        // language.
        val dfs = DateFormatSymbols()
        val months = dfs.months
        return months[monthIndex].toString()
    }
}
