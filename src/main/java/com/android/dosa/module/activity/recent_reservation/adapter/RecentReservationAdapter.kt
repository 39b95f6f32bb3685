/*
 * Supplies a list of reservations to a RecyclerView. Each row is inflated from the reservation row
 * layout and filled by the view holder, which also connects the row's tap to the click callback
 * given here. The adapter reads the list it was constructed with, so changes to that list appear
 * only after the adapter is notified of them.
 */
package com.android.dosa.module.activity.recent_reservation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.RecentReservationData
import com.android.dosa.module.activity.recent_reservation.ReservationViewClick
import com.android.dosa.module.activity.recent_reservation.viewholder.RecentReservationViewHolder

class RecentReservationAdapter(private val context: Context, private var reservationViewClick: ReservationViewClick, private var reservationlist: ArrayList<RecentReservationData>): RecyclerView.Adapter<RecentReservationViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentReservationViewHolder {

        // Passing the parent lets the layout's XML layout params apply, while attachToRoot is
        // false because RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.inflator_recent_reservation, parent, false)

        return RecentReservationViewHolder(view)
    }

    override fun getItemCount(): Int {
        return reservationlist.size
    }


    override fun onBindViewHolder(holder: RecentReservationViewHolder, position: Int) {

        var recentReservation = reservationlist.get(position)

        // The same callback instance is passed to every row, so one handler receives taps from the
        // whole list.
        holder.bind(recentReservation,reservationViewClick)
    }





}
