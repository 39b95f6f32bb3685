/*
 * Wraps a non-null list of Coupon values in one container.
 */
package com.android.dosa.data.response

data class CouponData (
    var coupons: List<Coupon>
)
