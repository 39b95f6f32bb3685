/*
 * Shows a list of Slot objects as time buttons in a RecyclerView, inflating one inflator_time row
 * per slot and passing each row the slot's text, selected flag, value and the click callback.
 * Clicks reach the callback through the view holder. selectedSlot sets every slot's selected flag
 * and then refreshes the whole list so each button redraws its background.
 */
package com.android.dosa.module.fragment.reservation.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.Slot
import com.android.dosa.module.fragment.reservation.AvailableTimeClick
import com.android.dosa.module.fragment.reservation.viewholders.AvailableTimeViewHolder

import java.util.ArrayList

class AvailableTimeAdapter(
    private val context: Context,
    private val availableTimeClick: AvailableTimeClick,
    private var availableTime: ArrayList<Slot>
) :
    RecyclerView.Adapter<AvailableTimeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableTimeViewHolder {
        return AvailableTimeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.inflator_time, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return availableTime.size
    }

    override fun onBindViewHolder(holder: AvailableTimeViewHolder, position: Int) {
        holder.bind(
            availableTime[position].text,
            position,
            availableTimeClick,
            context,
            availableTime[position].selected,
            availableTime[position].value
        )
    }

    // Selects every slot whose text matches the slot at the given position and deselects the rest
    fun selectedSlot(position: Int) {
        for (slot in availableTime) {
            // Slots are matched by text, so equal texts are all marked; e.g. texts [10:00, 10:30,
            // 10:00] with position 0 give selected [true, false, true].
            slot.selected = (availableTime[position].text) == slot.text
        }

        Log.e("slot data", availableTime.toString())
        // A full refresh is used because any row's flag may have changed, not only the clicked
        // one.
        notifyDataSetChanged()
    }
}
