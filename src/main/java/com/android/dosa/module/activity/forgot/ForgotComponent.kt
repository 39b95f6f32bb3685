/*
 * Dagger subcomponent in ForgotScope that injects ForgotActivity from ForgotModule.
 */
package com.android.dosa.module.activity.forgot

import dagger.Subcomponent

@ForgotScope
@Subcomponent(modules = [ForgotModule::class])
interface ForgotComponent {

    fun inject(forgotActivity: ForgotActivity)
}
