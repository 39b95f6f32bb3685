/*
 * A Dagger subcomponent in the recent-reservation scope that injects RecentReservationActivity
 * using RecentReservationModule.
 */
package com.android.dosa.module.activity.recent_reservation

import dagger.Subcomponent

@RecentReservationScope
@Subcomponent(modules = [RecentReservationModule::class])
interface RecentReservationComponent {

    fun inject(recentReservationActivity: RecentReservationActivity)
}
