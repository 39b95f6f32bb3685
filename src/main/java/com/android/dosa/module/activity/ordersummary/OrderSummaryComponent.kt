/*
 * Dagger subcomponent, built from OrderSummaryModule, that injects OrderSummaryActivity's fields.
 */
package com.android.dosa.module.activity.ordersummary

import dagger.Subcomponent

@OrderSummaryScope
@Subcomponent(modules = [OrderSummaryModule::class])
interface OrderSummaryComponent {

    fun inject(orderSummaryActivity: OrderSummaryActivity)

}
