/*
 * Supplies the reservation presenter and a progress bar handler, both built around the Activity
 * passed into the module. RestService and PreferenceManager must come from the enclosing graph.
 */
package com.android.dosa.module.fragment.reservation

import android.app.Activity
import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler
import dagger.Module
import dagger.Provides

@Module
class ReservationModule(private val context: Activity) {


    @Provides
    fun getPresenter(restService: RestService, preferenceManager: PreferenceManager): ReservationPresenter {
        return ReservationPresenter(restService, preferenceManager, context)
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(context)
    }

}
