/*
 * Dagger subcomponent that injects CartModule's CartScope bindings into CartFragment.
 */
package com.android.dosa.module.fragment.cart

import dagger.Subcomponent

@CartScope
@Subcomponent(modules = [CartModule::class])
interface CartComponent {
    fun inject(cartFragment: CartFragment)
}
