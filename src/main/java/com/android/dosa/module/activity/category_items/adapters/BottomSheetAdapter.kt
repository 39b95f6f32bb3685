/*
 * Lists the cart's items in the bottom sheet. It inflates one bottom_sheet_inflator row per entry
 * and lets BottomSheetViewHolder fill it.
 */
package com.android.dosa.module.activity.category_items.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.Menu
import com.android.dosa.module.activity.category_items.viewholder.BottomSheetViewHolder

class BottomSheetAdapter(private val selectedlist: ArrayList<Menu>?) :
    RecyclerView.Adapter<BottomSheetViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.bottom_sheet_inflator, parent, false)
        return BottomSheetViewHolder(view)
    }

    /**
     * The list must not be null, because both the count and binding dereference it with !!. An
     * empty list shows no rows.
     */
    override fun getItemCount(): Int = selectedlist!!.size

    override fun onBindViewHolder(holder: BottomSheetViewHolder, position: Int) =
        holder.bind(selectedlist!![position])
}
