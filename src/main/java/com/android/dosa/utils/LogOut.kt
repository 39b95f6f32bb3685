/*
 * Shows the progress bar, then sends the stored user token to the logout call off the main thread.
 * Back on the main thread it hides the bar and passes a single true or false to the
 * LogOutInterface, however the call ends.
 */
package com.android.dosa.utils

import android.content.Context
import com.android.dosa.api.ApiManager
import com.android.dosa.constants.ApiConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Ends the session on the server (GET auth/logout) and reports the outcome; the caller clears the
 * local session.
 */
class LogOut(
    private val preferenceManager: PreferenceManager,
    private val context: Context,
    private val logOutInterface: LogOutInterface
) {

    fun logoutApiResult(progressBar: ProgressBarHandler) {
        progressBar.showProgress()
        ApiManager.create().logOut(preferenceManager.getusertoken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                progressBar.hideProgress()
                // True only when the response status equals ApiConstants.SUCCESS, so any other
                // status is reported as false just like a failed call.
                logOutInterface.LogOutSuccess(response.status == ApiConstants.SUCCESS)
            }, {
                progressBar.hideProgress()
                logOutInterface.LogOutSuccess(false)
            })
    }
}
