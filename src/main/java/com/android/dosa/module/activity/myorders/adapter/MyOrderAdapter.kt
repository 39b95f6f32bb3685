/*
 * Shows a list of Order items in a RecyclerView, one inflator_orders row each. The adapter only
 * creates and counts rows; binding passes the context, order, preference manager and click
 * callback to MyOrderViewHolder.bind, which fills the row and wires its click.
 */
package com.android.dosa.module.activity.myorders.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.Order
import com.android.dosa.module.activity.myorders.MyOrderViewClick
import com.android.dosa.module.activity.myorders.viewholder.MyOrderViewHolder
import com.android.dosa.utils.PreferenceManager

class MyOrderAdapter(
    private val context: Context,
    private var orders: ArrayList<Order>,
    private var preferenceManager: PreferenceManager,
    private var myOrderViewClick: MyOrderViewClick
) : RecyclerView.Adapter<MyOrderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrderViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return MyOrderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.inflator_orders, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: MyOrderViewHolder, position: Int) {
        // The position indexes orders directly, so the list must not change without notifying the
        // adapter.
        holder.bind(context, orders[position], preferenceManager, myOrderViewClick)
    }

}
