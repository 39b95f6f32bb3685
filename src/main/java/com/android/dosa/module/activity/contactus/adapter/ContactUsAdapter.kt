/*
 * Shows a list of strings in an AdapterView, typically a spinner, with one row per entry, each
 * built from the inflator_date_spinner layout. getView reuses recycled rows through an
 * ItemRowHolder kept in the row's tag, so the label lookup runs only when a row is first inflated.
 */
package com.android.dosa.module.activity.contactus.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.android.dosa.R

import java.util.ArrayList

/**
 * CUSTOM ADAPTER CLASS FOR SPINNER
 */
class ContactUsAdapter(private var context: Context, private var subjectlist: ArrayList<String>) : BaseAdapter() {

  /**
   * Caches the row's date_selected TextView, so a recycled row can skip the findViewById lookup.
   */
  private class ItemRowHolder(row: View?) {
        val label: TextView = row?.findViewById(R.id.date_selected) as TextView

    }
    val mInflater : LayoutInflater = LayoutInflater.from(context)

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemRowHolder
        if (convertView == null) {
            // A null convertView means there is no recycled row. Passing parent with attachToRoot
            // false sizes the row for the parent and leaves attaching it to the AdapterView.
            view = mInflater.inflate(R.layout.inflator_date_spinner, parent, false)
            holder = ItemRowHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // Every row this adapter hands out gets its holder in the branch above, so a recycled
            // row's tag is an ItemRowHolder.
            holder = view.tag as ItemRowHolder
        }
        holder.label.text = subjectlist[position]

        return view
    }

    override fun getItem(position: Int): Any? {
        return subjectlist[position]
    }

    override fun getCount(): Int {
        return subjectlist.size
    }

    override fun getItemId(position: Int): Long {
        // Every position reports id 0.
        return 0
    }

}
