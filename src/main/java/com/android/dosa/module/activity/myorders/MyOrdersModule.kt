/*
 * Dagger module built around one MyOrdersActivity. It supplies a presenter that gets RestService
 * and PreferenceManager from the parent graph plus the activity as its view, and a progress
 * handler tied to that activity.
 */
package com.android.dosa.module.activity.myorders

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler
import dagger.Module
import dagger.Provides

@Module
class MyOrdersModule(private val myOrdersActivity: MyOrdersActivity) {
    /**
     * Unscoped, so each request for a presenter builds a new one.
     */
    @Provides
    fun getPresenter(restService: RestService, preferenceManager: PreferenceManager): MyOrdersPresenter {
        return MyOrdersPresenter(restService, preferenceManager, myOrdersActivity)
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(myOrdersActivity)
    }
}
