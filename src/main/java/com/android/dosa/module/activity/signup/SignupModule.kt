/*
 * Dagger module built around one SignupActivity. It passes that activity to the presenter along
 * with RestService and PreferenceManager, and to the progress bar handler.
 */
package com.android.dosa.module.activity.signup

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import dagger.Module
import dagger.Provides

@Module
class SignupModule(private var signupActivity: SignupActivity) {

    /**
     * This provider is unscoped, so each injection request builds a new presenter.
     */
    @Provides
    fun getPresenter(restService: RestService, preferenceManager: PreferenceManager):
            SignupPresenter {
        return SignupPresenter(restService, preferenceManager, signupActivity)
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(signupActivity)
    }
}
