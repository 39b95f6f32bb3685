/*
 * Presenter for the category-item screen, holding a REST service, preferences, the activity and
 * one optional subscription. unRegister disposes that subscription and does nothing when none is
 * held.
 */
package com.android.dosa.module.activity.category_items

import com.android.dosa.api.RestService
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.PreferenceManager

import io.reactivex.disposables.Disposable

class CategoryItemPresenter(
    private val mRestService: RestService, private val preferenceManager: PreferenceManager,
    private val categoryItemActivity: CategoryItemActivity
) :
    BaseMvpPresenterImpl<CategoryItemContract.View>(), CategoryItemContract.Presenter {

    private var disposable: Disposable? = null

    override fun unRegister() {
        disposable?.dispose()
    }
}
