/*
 * Dagger subcomponent in PlaceOderScope that injects the activity from PlaceOderModule's
 * providers.
 */
package com.android.dosa.module.activity.place_order

import dagger.Subcomponent

@PlaceOderScope
@Subcomponent(modules = [(PlaceOderModule::class)])
interface PlaceOderComponent {
    fun inject(placeOderActivity : PlaceOderActivity);
}
