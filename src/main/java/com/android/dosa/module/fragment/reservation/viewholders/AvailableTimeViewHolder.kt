/*
 * Renders one slot as a button, setting its text, choosing a background from the selected flag,
 * and attaching a click listener that passes the slot's time, position and value to the
 * AvailableTimeClick callback.
 */
package com.android.dosa.module.fragment.reservation.viewholders

import android.content.Context
import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.module.fragment.reservation.AvailableTimeClick

class AvailableTimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    
    fun bind(
        time: String,
        position: Int,
        availableTimeClick: AvailableTimeClick,
        context: Context,
        selected: Boolean,
        value: String
    ) {
        itemView.findViewById<Button>(R.id.btn_select_time).text = time

        if (selected) itemView.findViewById<Button>(R.id.btn_select_time)
            .setBackgroundResource(R.drawable.circullar_button_primary_color)
        else itemView.findViewById<Button>(R.id.btn_select_time)
            .setBackgroundResource(R.drawable.round_time)


        // The listener captures the position given at bind time and is replaced on each bind, so a
        // rebound row reports its new slot.
        itemView.findViewById<Button>(R.id.btn_select_time).setOnClickListener {
            availableTimeClick.clickTime(time, position, value)
        }
    }
}
