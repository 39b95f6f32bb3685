package com.android.dosa.module.activity.coupon

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import dagger.Module
import dagger.Provides

/**
 * CLASS USED FOR DEPENDENCY INJECTION AND PROVIDE APPLICATION
 * LEVEL DATA
 *
 * presenter -> CUSTOM CLASS CONTAINING THE SPECIFIC IMPLEMENTATION
 * AND RETURNS THE PRESENTER TO THE VIEW CALL
 */
@Module
class CouponModule(private val couponActivity: CouponActivity) {
    /**
     * This provider has no scope, so each injection builds a new presenter.
     */
    @Provides
    fun getPresenter(restService: RestService, preferenceManager: PreferenceManager): CouponPresenter {
        return CouponPresenter(restService,preferenceManager)
    }

    @Provides
    fun getProgressBar() : ProgressBarHandler {
        // The handler is bound to the activity given to the module, so each activity needs its own
        // module.
        return ProgressBarHandler(couponActivity)
    }
}
