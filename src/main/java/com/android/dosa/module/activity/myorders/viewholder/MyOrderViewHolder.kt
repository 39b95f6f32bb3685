/*
 * Fills one order row with its status, a fixed restaurant name, a formatted timestamp and a
 * currency total. bind sets the text fields and forwards row clicks to the callback. formatDate
 * parses the server timestamp as CET, adds two hours, and rebuilds it as "day month at hh:mm a"
 * using getMonthName.
 */
package com.android.dosa.module.activity.myorders.viewholder

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.Order
import com.android.dosa.module.activity.myorders.MyOrderViewClick
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class MyOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The month name comes from the default locale; index 0 is the first month.
     */
    fun getMonthName(monthIndex: Int): String {
        return DateFormatSymbols().months[monthIndex].toString()
    }

    fun bind(
        context: Context,
        orderitem: Order,
        preferenceManager: PreferenceManager,
        myOrderViewClick: MyOrderViewClick
    ) {

        val txt_status = itemView.findViewById<TextView>(R.id.txt_status)
        txt_status.text = orderitem.status.status_comment
        val txt_location = itemView.findViewById<TextView>(R.id.txt_location)
        // The location text is a fixed resource, not taken from the order.
        txt_location.text = context.resources.getString(R.string.restaurant_name)
        val txt_dateandtime = itemView.findViewById<TextView>(R.id.txt_dateandtime)
        txt_dateandtime.text = formatDate(orderitem.date_added)

        val txt_order_total = itemView.findViewById<TextView>(R.id.txt_order_total)
        // The third entry of order_totals is shown as the total; fewer than three entries throws
        // an index exception.
        val ordertotal = orderitem.order_totals[2]

        txt_order_total.text =
            preferenceManager.getcurrency() + Extensions.decimalprice(ordertotal.value)

        val rl_view = itemView.findViewById<RelativeLayout>(R.id.rl_view)
        // The whole Order is passed to the callback, not just an id.
        rl_view.setOnClickListener {
            myOrderViewClick.jumpToOrderSummary(orderitem)
        }

    }

    fun formatDate(dateAdded: String): String {

        var dateAdded = dateAdded
        // Replaces the ISO 'T' separator with a space so the text matches the "yyyy-MM-dd
        // HH:mm:ss" pattern.
        dateAdded = dateAdded.replace('T', ' ');
        // Keeps exactly 19 characters, dropping any fractional seconds or zone suffix; shorter
        // input throws.
        val oldstring = dateAdded.substring(0, 19);

        var oldtime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        oldtime.setTimeZone(TimeZone.getTimeZone("CET"));
        val newTime = SimpleDateFormat("'Date : 'dd-MM-yyyy\n'Time : 'hh:mm a");
        // Parsing and printing both use CET, so the only change to the clock time is the added two
        // hours; for example 23:10 prints as 01:10 AM with the next day.
        newTime.setTimeZone(TimeZone.getTimeZone("CET"));

        //Implementing +2 hours
        val date: Date
        val cal = Calendar.getInstance()
        date = oldtime.parse(oldstring)
        cal.time = date
        cal.add(Calendar.HOUR, 2)
        val time = newTime.format(cal.time)

        // Day and month come from the shifted time, so a shift past midnight moves the date too.
        var month = time.substring(10, 12)
        // Subtracts 1 because the text month is 1-based and the names array is 0-based, so "05"
        // gives the fifth month's name.
        month = getMonthName(Integer.parseInt(month) - 1)
        var day = time.substring(7, 9)

        // Offset 25 skips "Date : dd-MM-yyyy\nTime : " (7+10+1+7), leaving "hh:mm a". Input 13:30
        // becomes 15:30 and prints "03:30 PM".
        return day + " " + month + " at " + time.substring(25)


    }

}
