package com.android.dosa.module.activity.coupon

import com.android.dosa.data.response.Coupon

/**
 * INTERFACE DEFINED FOR THE COUPON CLICK LISTENER
 */
interface CouponClickInterface {
    /**
     * CALLED WHEN A COUPON IS SELECTED FROM THE LIST
     */
    fun selectcoupon(coupon: Coupon);
}
