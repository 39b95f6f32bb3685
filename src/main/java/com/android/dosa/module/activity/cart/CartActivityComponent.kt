/*
 * Dagger subcomponent that injects CartActivity with the bindings from CartActivityModule.
 */
package com.android.dosa.module.activity.cart

import dagger.Subcomponent

@Subcomponent(modules = [CartActivityModule::class])
@CartActivityScope
interface CartActivityComponent {
    fun inject(cartActivity: CartActivity)
}
