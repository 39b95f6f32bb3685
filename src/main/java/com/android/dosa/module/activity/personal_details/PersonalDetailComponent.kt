/*
 * Dagger subcomponent, scoped to PersonalDetailScope, that injects PersonalDetailActivity using
 * PersonalDetailModule.
 */
package com.android.dosa.module.activity.personal_details

import dagger.Subcomponent

@PersonalDetailScope
@Subcomponent(modules = arrayOf(PersonalDetailModule::class))
interface PersonalDetailComponent {
    fun inject(personalDetailActivity: PersonalDetailActivity)
}
