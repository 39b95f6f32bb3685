/*
 * Pairs a coupon code with an order total, defaulting to empty and zero.
 */
package com.android.dosa.data.request

data class VerifyCouponRequest (
    var code :String = "",
    var total :Double = 0.00
)
