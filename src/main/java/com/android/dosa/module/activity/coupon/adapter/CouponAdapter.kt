/*
 * Feeds a coupon list into a RecyclerView. Each row is inflated from inflator_coupon and then
 * filled by CouponViewholder from the coupon at that position, with every row sharing the same
 * click interface.
 */
package com.android.dosa.module.activity.coupon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.Coupon
import com.android.dosa.module.activity.coupon.CouponClickInterface
import com.android.dosa.module.activity.coupon.viewholder.CouponViewholder

class CouponAdapter(private val context: Context,private val couponClickInterface: CouponClickInterface, private val couponlist: ArrayList<Coupon>)
    : RecyclerView.Adapter<CouponViewholder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewholder {
        // Passing false for attachToRoot lets RecyclerView attach the row itself.
        return CouponViewholder(LayoutInflater.from(parent.context).inflate(R.layout.inflator_coupon, parent, false))
    }

    override fun getItemCount(): Int {
        // The list is held by reference, so later changes appear only after a notify call.
        return  couponlist.size
    }

    override fun onBindViewHolder(holder: CouponViewholder, position: Int) {
        holder.bind(couponClickInterface,couponlist[position])

    }


}
