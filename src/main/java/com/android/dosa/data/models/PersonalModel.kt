/*
 * Holds a customer's contact details and order fields (payment, price, coupon, comment, discount),
 * all mutable and defaulted.
 */
package com.android.dosa.data.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in a Bundle.
 */
@Parcelize
class PersonalModel(
    var first_name:String?="",
    var last_name:String?="",
    var email: String?="",
    var telephone: String?="",
    var address_id:Int=-1,
    var payment:String="",
    var final_price:String="0.0",
    var coupon_code:String="0",
    var comment:String="",
    var discount:String="",): Parcelable
