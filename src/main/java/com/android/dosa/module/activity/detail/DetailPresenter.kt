/*
 * The detail screen's presenter, holding one RxJava subscription handle that unRegister disposes.
 */
package com.android.dosa.module.activity.detail

import com.android.dosa.api.RestService
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.PreferenceManager

import io.reactivex.disposables.Disposable

class DetailPresenter(private val mRestService: RestService, private val preferenceManager: PreferenceManager,
                      private val detailActivity: DetailActivity) :
        BaseMvpPresenterImpl<DetailContract.View>(), DetailContract.Presenter{

    /**
     * This stays null until a subscription is stored. In that case ?. skips dispose, so unRegister
     * does nothing.
     */
    private var disposable: Disposable? = null

    override fun unRegister() {
        disposable?.dispose()
    }
}
