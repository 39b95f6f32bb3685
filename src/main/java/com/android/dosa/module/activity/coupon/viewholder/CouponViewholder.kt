/*
 * Fills one coupon row by writing its code and description and wiring its apply button. bind runs
 * again each time a recycled row is reused, so every view is looked up and reset on each pass.
 */
package com.android.dosa.module.activity.coupon.viewholder

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.Coupon
import com.android.dosa.module.activity.coupon.CouponClickInterface

class CouponViewholder(itemView: View) : RecyclerView.ViewHolder(itemView){

    fun bind(couponClickInterface: CouponClickInterface,coupon: Coupon) {
        val code = itemView.findViewById<TextView>(R.id.tv_coupon_code)
        code.text = coupon.code
        // A null or empty description empties tv_description, which a reused row may still fill.
        if(coupon.description != null && coupon.description!!.isNotEmpty()){
            itemView.findViewById<TextView>(R.id.tv_description).text = coupon.description
        } else {
            itemView.findViewById<TextView>(R.id.tv_description).text = ""
        }

        // Setting the listener replaces the previous one, so a recycled row selects only the
        // coupon it now shows.
        itemView.findViewById<Button>(R.id.btn_apply).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                couponClickInterface.selectcoupon(coupon)
            }

        })
    }

}
