/*
 * Fills one order-details product row from an OrderDetail: the item name, an optional menu option,
 * the quantity, and the price prefixed with the currency string from PreferenceManager.
 */
package com.android.dosa.module.activity.ordersummary.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.OrderDetail
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager

import java.text.DateFormatSymbols

class MyProductsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Maps a zero-based index to the full month name for the default locale using
     * DateFormatSymbols, so 0 gives the first month. An index outside the returned array throws.
     */
    fun getMonthName(monthIndex: Int): String {
        val symbols = DateFormatSymbols()
        val monthNames = symbols.months
        return monthNames[monthIndex].toString()
    }

    // bind everything to the view
    fun bind(
            context: Context,
            orderitem: OrderDetail,
            preferenceManager: PreferenceManager
    ) {
        itemView.findViewById<TextView>(R.id.tv_item_name).setText(orderitem.name)
        // The menu-type view is shown and filled when a menu option exists and set to GONE
        // otherwise, so a recycled row does not keep an earlier item's option.
        if (orderitem.menu_option != null) {
            itemView.findViewById<TextView>(R.id.tv_menu_type).setVisibility(View.VISIBLE)
            itemView.findViewById<TextView>(R.id.tv_menu_type).setText(orderitem.menu_option!!.order_option_name)
        } else {
            itemView.findViewById<TextView>(R.id.tv_menu_type).setVisibility(View.GONE)
        }
        itemView.findViewById<TextView>(R.id.tv_menu_qty).setText("x " + orderitem.quantity)
        itemView.findViewById<TextView>(R.id.tv_price).setText(preferenceManager.getcurrency() + Extensions.decimalprice(orderitem.price))
    }
}
