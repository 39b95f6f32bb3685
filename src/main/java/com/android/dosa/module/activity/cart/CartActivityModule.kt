/*
 * Provides the cart screen's presenter and progress handler, both bound to the activity instance
 * passed in when the module is built. RestService and PreferenceManager are resolved from
 * elsewhere in the graph.
 */
package com.android.dosa.module.activity.cart

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import dagger.Module
import dagger.Provides

@Module
class CartActivityModule(private var cartActivity: CartActivity) {

    /**
     * Unscoped, so each injection creates a new presenter.
     */
    @Provides
    fun getPresenter(restService: RestService, preferenceManager: PreferenceManager): CartActivityPresenter {
        return CartActivityPresenter(restService, preferenceManager, cartActivity)
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(cartActivity)
    }
}
