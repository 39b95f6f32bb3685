/*
 * Adapts product options for a spinner. Each row reads "value - currency price", and rows are
 * recycled through a holder kept in the view's tag. getItem returns the option_value_id rather
 * than the option, and getSelectedItemName returns the value text. A position outside the list
 * throws.
 */
package com.android.dosa.module.activity.detail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.android.dosa.R
import com.android.dosa.data.response.OptionListData
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager

class OptionAdapter(private var  context: Context, private var  optionlist: ArrayList<OptionListData>,
                    preferenceManager: PreferenceManager) : BaseAdapter(){

    val mInflater: LayoutInflater = LayoutInflater.from(context)


    fun getSelectedItemName(position: Int): String{
        return optionlist[position].value
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ItemRowHolder
        // A row is inflated only when no recycled view is offered, and its tag keeps the holder
        // for reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.inflator_person_spinner, parent, false)
            holder = ItemRowHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ItemRowHolder
        }

        // For value "Large", currency text C and price 40, the label reads "Large - C" followed by
        // decimalprice's output for "40".
        holder.label.text = optionlist[position].value + " - " + PreferenceManager(context).getcurrency()+  Extensions.decimalprice(optionlist[position].price.toString())

        return convertView!!
    }

    override fun getItem(position: Int): Int? {
        return optionlist[position].option_value_id
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return optionlist.size
    }
    private class ItemRowHolder(row: View?) {

        /**
         * The cast throws if row is null or lacks person_selected.
         */
        val label: TextView = row?.findViewById<TextView>(R.id.person_selected) as TextView

    }

}
