/*
 * Supplies a spinner with one row per Country, labelled with its country_name; getView inflates a
 * row only when the spinner has none to recycle, and otherwise reuses the row and the holder kept
 * in its tag.
 */
package com.android.dosa.module.activity.editaddress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.android.dosa.R
import com.android.dosa.data.response.Country

class CustomDropDownAdapter(val context: Context, var listItemsTxt: ArrayList<Country>?) : BaseAdapter() {

    val mInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The list must be set before the spinner asks for rows, because a null list throws here.
     */
    override fun getCount(): Int {
        return listItemsTxt!!.size
    }

    /**
     * Rows carry no item or id of their own, so callers map a selected position back to the list
     * themselves.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A ViewHolder keeps references to children views to avoid unneccessary calls
        // to findViewById() on each row.
        val holder: ItemRowHolder
        var convertValue = convertView

        if (convertValue == null) {
            convertValue = mInflater.inflate(R.layout.view_drop_down_menu, parent, false)
            holder = ItemRowHolder(convertValue!!)
            convertValue!!.tag = holder
        } else {
            holder = convertValue.tag as ItemRowHolder
        }

        convertValue.layoutParams = convertValue.layoutParams
        holder.label.text = listItemsTxt!![position].country_name

        return convertValue
    }

    private class ItemRowHolder(row: View?) {

        val label: TextView = row?.findViewById(R.id.txtDropDownLabel) as TextView

    }
}
