/*
 * Dagger module built around the running OrderSummaryActivity that supplies its presenter and
 * progress bar handler. RestService and PreferenceManager come from the parent graph. Neither
 * provider is scoped, so each injection request builds a new instance.
 */
package com.android.dosa.module.activity.ordersummary

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import dagger.Module
import dagger.Provides

@Module
class OrderSummaryModule(private val orderSummaryActivity: OrderSummaryActivity) {

    @Provides
    fun getPresenter(
        restService: RestService,
        preferenceManager: PreferenceManager
    ): OrderSummaryPresenter {
        return OrderSummaryPresenter(restService,preferenceManager, orderSummaryActivity)
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(orderSummaryActivity)
    }

}
