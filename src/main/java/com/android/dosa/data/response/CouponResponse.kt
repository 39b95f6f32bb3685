/*
 * Bundles coupon data with a message string and an integer status.
 */
package com.android.dosa.data.response

data class CouponResponse (
    var data: CouponData,
    var msgDetail: String,
    var status: Int
)
