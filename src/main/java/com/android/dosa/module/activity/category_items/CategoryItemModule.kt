/*
 * Supplies the category-item screen's objects, built around the activity passed to the
 * constructor. It provides a presenter that joins graph-supplied RestService and preferences with
 * that activity, plus a progress handler for it. Neither provider is scoped, so each request
 * builds a new object.
 */
package com.android.dosa.module.activity.category_items

import com.android.dosa.api.RestService
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import dagger.Module
import dagger.Provides

@Module
class CategoryItemModule(private val categoryItemActivity: CategoryItemActivity) {

    @Provides
    fun getPresenter(restService: RestService, preferenceManager: PreferenceManager)
            : CategoryItemPresenter = CategoryItemPresenter(restService, preferenceManager, categoryItemActivity)

    @Provides
    fun getProgressBar(): ProgressBarHandler = ProgressBarHandler(categoryItemActivity)

}
