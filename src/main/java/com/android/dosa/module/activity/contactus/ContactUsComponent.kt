/*
 * Dagger subcomponent, scoped by ContactUsScope, that injects the contact screen from
 * ContactUsModule.
 */
package com.android.dosa.module.activity.contactus

import dagger.Subcomponent

@ContactUsScope
@Subcomponent(modules = [ContactUsModule::class])
interface ContactUsComponent {
    fun inject(contactUsActivity: ContactUsActivity)
}
