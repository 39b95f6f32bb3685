/*
 * Presenter for the cart screen, built from a RestService, a PreferenceManager and the
 * CartActivity. Its only behaviour here is unRegister, which disposes the held subscription if one
 * is set.
 */
package com.android.dosa.module.activity.cart

import com.android.dosa.api.RestService
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.PreferenceManager

import io.reactivex.disposables.Disposable

class CartActivityPresenter(private val mRestService: RestService, private val preferenceManager: PreferenceManager, private val cartActivity: CartActivity) : BaseMvpPresenterImpl<CartActivityContract.View>(), CartActivityContract.Presenter {

    private var disposable: Disposable? = null

    override fun unRegister() {

        disposable?.dispose()
    }


}
