/*
 * Supplies the presenter, built from the rest service and preferences, and a progress handler
 * bound to the activity given to the constructor. Neither provider carries a scope annotation, so
 * each injection creates a new object.
 */
package com.android.dosa.module.activity.place_order

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import dagger.Module
import dagger.Provides

@Module
class PlaceOderModule(private val placeOderActivity: PlaceOderActivity) {
    @Provides
    fun getPresenter(
        restService: RestService,
        preferenceManager: PreferenceManager
    ): PlaceOderPresenter {
        return PlaceOderPresenter(restService, preferenceManager)
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(placeOderActivity)

    }

}
