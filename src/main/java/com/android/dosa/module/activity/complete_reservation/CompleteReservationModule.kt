/*
 * A Dagger module that builds the presenter and the progress bar handler. Both are tied to the
 * single activity passed to its constructor, while RestService and PreferenceManager are supplied
 * by the graph.
 */
package com.android.dosa.module.activity.complete_reservation

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import dagger.Module
import dagger.Provides

@Module
class CompleteReservationModule(private val completeReservationActivity: CompleteReservationActivity) {

    @Provides
    fun getPresenter(restService: RestService, preferenceManager: PreferenceManager): CompleteReservationPresenter {
        return CompleteReservationPresenter(restService, preferenceManager, completeReservationActivity)
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(completeReservationActivity)
    }

}
