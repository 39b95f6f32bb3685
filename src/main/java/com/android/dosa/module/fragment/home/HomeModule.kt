/*
 * Dagger module that holds the host Activity and builds the home presenter and progress handler
 * with it. RestService and PreferenceManager come from other bindings. Neither provider is scoped,
 * so each injection gets a new instance.
 */
package com.android.dosa.module.fragment.home

import android.app.Activity

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import dagger.Module
import dagger.Provides

@Module
class HomeModule(
    private var context: Activity
) {

    @Provides
    fun getPresenter(
        restService: RestService,
        preferenceManager: PreferenceManager
    ): HomePresenter {
        return HomePresenter(restService, preferenceManager, context)
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(context)
    }
}
