/*
 * Dagger module that builds the presenter from the shared RestService and PreferenceManager, and a
 * progress handler bound to the activity given at construction.
 */
package com.android.dosa.module.activity.addressbook

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import dagger.Module
import dagger.Provides

@Module
class AddressBookModule(private val addressBookActivity: AddressBookActivity) {

    /**
     * This provider is unscoped, so each injection request creates a new presenter.
     */
    @Provides
    fun getPresenter(restService: RestService, preferenceManager: PreferenceManager): AddressBookPresenter {
        return AddressBookPresenter(restService, preferenceManager)
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(addressBookActivity)
    }
}
