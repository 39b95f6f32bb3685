/*
 * Dagger subcomponent under LoginScope that injects LoginActivity using LoginModule's bindings.
 */
package com.android.dosa.module.activity.login

import dagger.Subcomponent

@LoginScope
@Subcomponent(
        modules = arrayOf(LoginModule::class)
)
interface LoginComponent {

    fun inject(loginActivity: LoginActivity)

}
