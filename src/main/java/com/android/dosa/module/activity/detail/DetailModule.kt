/*
 * Builds the detail screen's presenter and progress handler, both around the DetailActivity given
 * to the constructor.
 */
package com.android.dosa.module.activity.detail

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import dagger.Module
import dagger.Provides

@Module
class DetailModule(private var detailActivity: DetailActivity) {

    /**
     * Dagger supplies restService and preferenceManager from the parent graph. The method is
     * unscoped, so each injection creates a new presenter.
     */
    @Provides
    fun getPresenter(restService: RestService, preferenceManager: PreferenceManager) : DetailPresenter{
        return DetailPresenter(restService, preferenceManager, detailActivity)
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(detailActivity)
    }
}
