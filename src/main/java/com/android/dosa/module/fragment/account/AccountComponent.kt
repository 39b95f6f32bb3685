/*
 * Dagger subcomponent that injects AccountFragment using AccountModule's bindings.
 */
package com.android.dosa.module.fragment.account

import dagger.Subcomponent

@AccountScope
@Subcomponent(modules = [AccountModule::class])
interface AccountComponent {
    fun inject(accountFragment: AccountFragment)
}
