/*
 * Dagger subcomponent in DetailScope that injects DetailActivity from DetailModule.
 */
package com.android.dosa.module.activity.detail

import dagger.Subcomponent

@DetailScope
@Subcomponent(modules = [DetailModule::class])
interface DetailComponent {

    fun inject(detailActivity: DetailActivity)
}
