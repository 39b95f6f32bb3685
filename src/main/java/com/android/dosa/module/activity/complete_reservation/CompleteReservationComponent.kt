/*
 * A Dagger subcomponent, scoped to CompleteReservationScope, injects CompleteReservationActivity
 * from CompleteReservationModule bindings.
 */
package com.android.dosa.module.activity.complete_reservation

import dagger.Subcomponent

@CompleteReservationScope
@Subcomponent(modules = [CompleteReservationModule::class])
interface CompleteReservationComponent {

    fun inject(completeReservationActivity: CompleteReservationActivity)

}
