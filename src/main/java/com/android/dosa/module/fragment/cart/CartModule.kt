/*
 * Dagger module that builds the cart presenter and progress handler around the Activity passed to
 * its constructor. RestService and PreferenceManager come from the rest of the dependency graph.
 */
package com.android.dosa.module.fragment.cart

import android.app.Activity

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import dagger.Module
import dagger.Provides

@Module
class CartModule(private val context: Activity) {

    @Provides
    fun getPresenter(restService: RestService, preferenceManager: PreferenceManager): CartPresenter {
        return CartPresenter(restService, preferenceManager, context)
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(context)
    }

}
