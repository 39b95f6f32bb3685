/*
 * Shows a read-only summary of one reservation that the launching intent passes under the key
 * "reservation_summary". onCreate copies its fields into the layout's text views, and the comment
 * row is hidden when the comment is empty. The date is rebuilt from a "yyyy-MM-dd" string by
 * formatDate, which uses getMonthNameString for the month name. The back icon closes the screen.
 */
package com.android.dosa.module.activity.reservation_summary

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.android.dosa.R
import com.android.dosa.data.response.RecentReservationData

import java.text.DateFormatSymbols

class ReservationSummaryActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reservation_summary)
        var recentReservation=intent.getParcelableExtra<RecentReservationData>("reservation_summary")
        var txt_reservation_id=findViewById<TextView>(R.id.txt_reservation_id)
        txt_reservation_id.text=recentReservation.reservation_id.toString()
        var txt_time=findViewById<TextView>(R.id.txt_time)
        // The date string becomes "MonthName DD, YYYY" and is joined with the raw reserve_time
        // string.
        txt_time.text=formatDate(recentReservation.reserve_date)+" at "+recentReservation.reserve_time


        var txt_guest=findViewById<TextView>(R.id.txt_guest)
        txt_guest.text=recentReservation.guest_num.toString()

        var txt_location=findViewById<TextView>(R.id.txt_location)
        txt_location.text=recentReservation.reservation_location.location_name


        var txt_name=findViewById<TextView>(R.id.txt_name)
        txt_name.text=recentReservation.first_name
        var txt_email=findViewById<TextView>(R.id.txt_email)
        txt_email.text=recentReservation.email
        var txt_telephone=findViewById<TextView>(R.id.txt_telephone)
        txt_telephone.text=recentReservation.telephone

        // Only an exact empty string hides the label and value; the value text is still set below,
        // with no visible effect.
        if(recentReservation.comment=="") {
            val tv_comment=findViewById<TextView>(R.id.tv_comment)
            tv_comment.visibility=View.GONE
            val txt_comment=findViewById<TextView>(R.id.txt_comment)
            txt_comment.visibility=View.GONE

                    }
        var txt_comment=findViewById<TextView>(R.id.txt_comment)
        txt_comment.text=recentReservation.comment

        var iv_back=findViewById<ImageView>(R.id.iv_back_forgot)
        iv_back.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    private fun formatDate(firstDate: String) : String
    {
        // Fixed offsets: year is characters 0–3, month 5–6 and day 8–9. A string shorter than 10
        // characters throws, and a non-numeric month throws NumberFormatException.
        val secondMonth=firstDate.substring(5,7)
            // Months are zero-based in DateFormatSymbols, so month "03" becomes index 2, which is
            // the third month's name.
            val monthname=getMonthNameString(secondMonth.toInt()-1)
        val secondDay=firstDate.substring(8,10)
        val secondYear=firstDate.substring(0,4)

        return "$monthname $secondDay, $secondYear"
    }

    /*
     * @param index: The input integer.
     * @return: Returns Month name.
     */
    private fun getMonthNameString(index: Int): String? {
        // Uses the default locale's month names. An index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return DateFormatSymbols().months[index].toString()
    }

override fun onDestroy() {
    super.onDestroy()
}
}
