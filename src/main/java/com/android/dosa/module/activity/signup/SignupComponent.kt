/*
 * Dagger subcomponent, scoped to SignupScope, that fills SignupActivity's injected fields.
 */
package com.android.dosa.module.activity.signup

import dagger.Subcomponent

@SignupScope
@Subcomponent(modules = [SignupModule::class])
interface SignupComponent {
    fun inject(activity: SignupActivity)
}
