/*
 * Defines the calls between the coupon screen and its presenter. The presenter serves
 * getcouponlist and verifycoupon and answers through couponlistsuccessful or verifysuccessful.
 * unRegister stops its pending requests.
 */
package com.android.dosa.module.activity.coupon

import com.android.dosa.data.response.Coupon
import com.android.dosa.data.response.VerifyData
import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

/**
 * INTERFACE HANDLES ALL APPLICATION OPERATION BETWEEN VIEW AND
 * PRESENTER AND VICE VERSA
 */
object CouponContract {
    interface View : BaseMvpView {
        fun couponlistsuccessful(coupons: List<Coupon>)
        fun showProgress()
        fun hideProgress()
        fun verifysuccessful(data: VerifyData, coupon: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun getcouponlist()
        fun verifycoupon(coupon: String, total: String)
        fun unRegister()
    }
}
