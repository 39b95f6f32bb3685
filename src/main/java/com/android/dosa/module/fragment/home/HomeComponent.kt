/*
 * Dagger subcomponent built from HomeModule that fills a HomeFragment's injected fields.
 */
package com.android.dosa.module.fragment.home

import dagger.Subcomponent

@HomeScope
@Subcomponent(modules = arrayOf(HomeModule::class))
interface HomeComponent {

    fun inject(homeFragment: HomeFragment)
}
