/*
 * Holds one coupon's code, numeric id and description, all non-null.
 */
package com.android.dosa.data.response

data class Coupon (
    var code: String,
    var coupon_id: Int,
    var description: String
)
