/*
 * Supplies date strings to a spinner-style AdapterView using the view-holder pattern. A newly
 * inflated inflator_date_spinner row gets an ItemRowHolder stored in its tag. A recycled row reads
 * its holder back from the tag, so the label is looked up once per row rather than on every
 * getView call.
 */
package com.android.dosa.module.fragment.reservation.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.android.dosa.R

import java.util.ArrayList

class DateListAdapter(private var context: Context, private var dateList: ArrayList<String>) :
    BaseAdapter() {


    val mInflater: LayoutInflater = LayoutInflater.from(context)
    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, 
                         convertView_: View?,
                         parent: ViewGroup?): View {
        var convertView = convertView_
        val holder: ItemRowHolder
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.inflator_date_spinner, parent, false)
            holder = ItemRowHolder(convertView)
            convertView?.tag = holder
        } else {
            // The tag was set when this row was first inflated above, so it is read back as the
            // holder instead of searching the view again.
            holder = convertView.tag as ItemRowHolder
        }

        holder.label.text = dateList[position]

        return convertView!!
    }

    override fun getItem(position: Int): Any? {
        return dateList[position]
    }

    override fun getCount(): Int {
        return dateList.size
    }

    override fun getItemId(position: Int): Long {
        // Every item reports id 0, so ids do not tell rows apart.
        return 0
    }

    private class ItemRowHolder(row: View?) {
        val label: TextView = row?.findViewById<View>(R.id.date_selected) as TextView
    }
}
