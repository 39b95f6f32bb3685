package com.android.dosa.module.activity.payment

import dagger.Subcomponent

/**
 * Component that injects the dependencies of [PaymentWebViewActivity]
 *
 */
@Subcomponent(modules = [PaymentWebViewModule::class])
@PaymentWebViewScope
interface PaymentWebViewComponent {
    fun inject(paymentWebViewActivity: PaymentWebViewActivity)
}
