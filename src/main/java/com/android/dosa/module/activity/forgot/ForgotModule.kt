/*
 * Dagger module that keeps the ForgotActivity and builds a new ForgotPresenter and
 * ProgressBarHandler for it on each request. RestService and PreferenceManager are supplied from
 * elsewhere in the graph.
 */
package com.android.dosa.module.activity.forgot

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler
import dagger.Module
import dagger.Provides

@Module
class ForgotModule(private val forgotActivity: ForgotActivity) {
    @Provides
    fun getPresenter(restService: RestService,preferenceManager: PreferenceManager): ForgotPresenter {
        return ForgotPresenter(restService,preferenceManager, forgotActivity)
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(forgotActivity)
    }
}
