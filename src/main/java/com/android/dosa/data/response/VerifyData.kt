/*
 * Response data holding a final amount, an optional discount string and a coupon id.
 */
package com.android.dosa.data.response

data class VerifyData(
    var final_amount: String,
    var discount:String="",
    var coupon_id:Int=0
)
