/*
 * Dagger subcomponent that uses ReservationModule to inject a ReservationFragment's fields under
 * ReservationScope.
 */
package com.android.dosa.module.fragment.reservation

import dagger.Subcomponent

@ReservationScope
@Subcomponent(modules = [(ReservationModule::class)])
interface ReservationComponent {

    fun inject(reservationFragment: ReservationFragment)

}
