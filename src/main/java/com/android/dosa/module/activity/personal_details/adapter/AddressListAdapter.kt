/*
 * Supplies rows for a spinner-style address picker from a list of Addresses. It inflates one
 * layout per row and keeps the row's label in a holder stored on the view's tag, so recycled rows
 * skip the view lookup. Row 0 shows a fixed prompt. Every other row joins its address fields into
 * one line, and helper methods add each optional part only when it isn't an empty string.
 */
package com.android.dosa.module.activity.personal_details.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.android.dosa.R
import com.android.dosa.data.response.Addresses

class AddressListAdapter(
    private var context: Context,
    private var addresslist: MutableList<Addresses>
) : BaseAdapter() {
    val mInflater: LayoutInflater

    init {
        mInflater = LayoutInflater.from(context)
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemRowHolder
        var row = convertView

        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // holder attached as the tag; otherwise the holder from the earlier inflation is read
        // back.
        if (row == null) {
            row = mInflater.inflate(R.layout.inflator_address_spinner, parent, false)
            holder = ItemRowHolder(row)
            row?.tag = holder
        } else {
            holder = row.tag as ItemRowHolder
        }
        // The first row is a prompt rather than an address
        if (position == 0) {
            holder.label.text = "Enter a new or an existing delivery address"
        } else {
            // Example: address_1 "12 Main St", address_2 "", city "Leeds" and postcode "LS1" give
            // "12 Main St , Leeds , LS1".
            holder.label.text =
                addresslist[position].address_1 + "" + address2(position) + "" + city(position) + "" + postcode(
                    position
                )
        }
        return row!!
    }

    private fun country(position: Int): String? {
        return if (addresslist?.get(position)?.country != null) {
            val country = addresslist?.get(position)?.country
            " , ${country!!.country_name}"
        } else {
            ""
        }
    }

    private fun state(position: Int): String? {
        return if (addresslist?.get(position)?.state != "") {
            " , ${addresslist?.get(position)?.state!!}"
        } else {
            ""
        }
    }


    /**
     * Returns the field prefixed with " , " so it can be appended straight after the previous
     * part, or an empty string to leave it out.
     */
    private fun address2(position: Int): String? {
        return if (addresslist?.get(position)?.address_2 != "") {
            " , ${addresslist?.get(position)?.address_2!!}"
        } else {
            ""
        }
    }

    private fun city(position: Int): String? {
        return if (addresslist?.get(position)?.city != "") {
            " , ${addresslist?.get(position)?.city!!}"
        } else {
            ""
        }
    }

    private fun postcode(position: Int): String? {
        return if (addresslist?.get(position)?.postcode != "") {
            " , ${addresslist?.get(position)?.postcode!!}"
        } else {
            ""
        }
    }

    override fun getItem(position: Int): Any? {
        // Returns just the first address line, not the composed label.
        return addresslist?.get(position)!!.address_1
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        // Counts the whole list, so the prompt takes index 0 and the address stored there is never
        // shown as text.
        return addresslist!!.size
    }

    private class ItemRowHolder(row: View?) {
        /**
         * Looks up the label once per inflated row; the holder then travels with the row when it
         * is recycled.
         */
        val label: TextView = row?.findViewById<View>(R.id.address_selected) as TextView
    }
}
