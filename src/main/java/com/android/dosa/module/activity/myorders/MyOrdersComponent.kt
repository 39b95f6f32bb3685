/*
 * Dagger subcomponent in MyOrdersScope that fills MyOrdersActivity's injected fields from
 * MyOrdersModule.
 */
package com.android.dosa.module.activity.myorders

import dagger.Subcomponent

@MyOrdersScope
@Subcomponent(modules = [MyOrdersModule::class])
interface MyOrdersComponent {
    fun inject(myOrdersActivity: MyOrdersActivity)
}
