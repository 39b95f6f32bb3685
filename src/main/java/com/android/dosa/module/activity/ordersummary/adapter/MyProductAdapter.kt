/*
 * Feeds a RecyclerView with one row per OrderDetail. Each row inflates the order-details product
 * layout, and the row's item, the shared Context and the PreferenceManager are passed to
 * MyProductsViewHolder.bind, which fills in the text.
 */
package com.android.dosa.module.activity.ordersummary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.OrderDetail
import com.android.dosa.module.activity.ordersummary.viewholder.MyProductsViewHolder
import com.android.dosa.utils.PreferenceManager

class MyProductAdapter(
        private val context: Context,
        private var orders: List<OrderDetail>,
        private var preferenceManager: PreferenceManager
) : RecyclerView.Adapter<MyProductsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyProductsViewHolder = MyProductsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.inflator_order_details_product, parent, false))

    /**
     * The row count follows the list given at construction, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: MyProductsViewHolder, position: Int) {
        holder.bind(context, orders[position], preferenceManager);
    }
}
