/*
 * Supplies the account subcomponent with a presenter and a progress bar handler, both built around
 * the activity passed to the constructor; RestService and PreferenceManager must be bound outside
 * this module.
 */
package com.android.dosa.module.fragment.account

import android.app.Activity

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import dagger.Module
import dagger.Provides

@Module
class AccountModule(private val context: Activity) {
    @Provides
    fun getPresenter(
        restService:
        RestService, preferenceManager: PreferenceManager
    ): AccountPresenter =
        AccountPresenter(restService, preferenceManager, context)

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(context)
    }
}
