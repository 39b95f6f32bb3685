/*
 * Provides the presenter and progress bar handler for the contact screen, both built around the
 * activity given to the constructor; RestService and PreferenceManager must be supplied elsewhere
 * in the graph.
 */
package com.android.dosa.module.activity.contactus

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler
import dagger.Module
import dagger.Provides

@Module
class ContactUsModule(private var contactUsActivity: ContactUsActivity) {

    @Provides
    fun getPresenter(
        restService: RestService,
        preferenceManager: PreferenceManager
    ): ContactUsPresenter {
        return ContactUsPresenter(restService, preferenceManager, contactUsActivity)
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(contactUsActivity)
    }
}
