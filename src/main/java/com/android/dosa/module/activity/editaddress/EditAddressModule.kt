/*
 * Dagger module that builds the edit-address presenter and progress handler around the activity
 * passed to its constructor, taking RestService and PreferenceManager from the enclosing graph.
 */
package com.android.dosa.module.activity.editaddress

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler
import dagger.Module
import dagger.Provides

@Module
class EditAddressModule(private val editAddressActivity: EditAddressActivity) {

    @Provides
    fun getPresenter(restService: RestService,
                     preferenceManager: PreferenceManager): EditAddressPresenter {
        return EditAddressPresenter(restService, preferenceManager, editAddressActivity)
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(editAddressActivity)
    }

}
