/*
 * A Dagger module holding the recent-reservation activity, from which it builds the presenter,
 * using the rest service and preferences supplied by the graph, and a progress handler tied to
 * that activity.
 */
package com.android.dosa.module.activity.recent_reservation

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import dagger.Module
import dagger.Provides

@Module
class RecentReservationModule(private val recentReservationActivity: RecentReservationActivity) {

    /**
     * This provider carries no scope annotation, so Dagger creates a new presenter for each
     * injection request.
     */
    @Provides
    fun getPresenter(restService: RestService, preferenceManager: PreferenceManager): RecentReservationPresenter {
        return RecentReservationPresenter(
                restService, preferenceManager, recentReservationActivity
        )
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(recentReservationActivity)
    }
}
