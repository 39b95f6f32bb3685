package com.android.dosa.module.activity.coupon

import dagger.Subcomponent

/**
 * CLASS USED TO INTIALIZE THE PRESENTER DEPENDENCIES OF OTHER
 * MODULES AND PROVIDE THE MEMORY ACCESS TO PRESENTER
 * CLASS
 */
@CouponScope
@Subcomponent(modules = arrayOf(CouponModule::class))
interface CouponComponent {
    fun inject(couponActivity: CouponActivity)
}
