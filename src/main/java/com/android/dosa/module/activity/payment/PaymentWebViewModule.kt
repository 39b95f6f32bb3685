/*
 * Dagger module for the payment screen. It supplies a PaymentWebViewPresenter built from the
 * injected RestService and PreferenceManager plus the activity passed at construction, and a
 * ProgressBarHandler for that same activity.
 */
package com.android.dosa.module.activity.payment

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import dagger.Module
import dagger.Provides

/**
 * Payment WebViewModule
 *
 */
@Module
class PaymentWebViewModule(private val paymentWebViewActivity: PaymentWebViewActivity) {

    @Provides
    fun getPresenter(
            restService: RestService,
            preferenceManager: PreferenceManager): PaymentWebViewPresenter {
        return PaymentWebViewPresenter(restService, preferenceManager, paymentWebViewActivity)
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(paymentWebViewActivity)
    }
}
