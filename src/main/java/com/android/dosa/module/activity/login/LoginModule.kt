/*
 * Dagger module built around one LoginActivity instance. It supplies a LoginPresenter wired to the
 * REST service, the preference manager and that activity, plus a ProgressBarHandler bound to the
 * same activity.
 */
package com.android.dosa.module.activity.login

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import dagger.Module
import dagger.Provides

@Module
class LoginModule(private val loginActivity: LoginActivity) {

    @Provides
    fun getPresenter(restService: RestService, preferenceManager: PreferenceManager): LoginPresenter {
        return LoginPresenter(restService, preferenceManager, loginActivity)
    }


    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(loginActivity)
    }

}
