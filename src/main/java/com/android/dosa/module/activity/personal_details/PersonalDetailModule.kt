/*
 * Dagger module that builds the presenter and progress bar handler for the personal details
 * screen, giving both the activity this module was constructed with.
 */
package com.android.dosa.module.activity.personal_details

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import dagger.Module
import dagger.Provides

@Module
class PersonalDetailModule(private val personalDetailActivity: PersonalDetailActivity) {

    /**
     * Each call builds a new presenter, since no scope annotation appears on these provider
     * methods.
     */
    @Provides
    fun getPresenter(restService: RestService, preferenceManager: PreferenceManager): PersonalDetailPresenter {
        return PersonalDetailPresenter(restService, preferenceManager, personalDetailActivity)
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(personalDetailActivity)
    }
}
