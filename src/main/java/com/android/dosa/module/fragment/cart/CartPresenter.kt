/*
 * Presenter for the cart screen, bound to a CartContract.View by its base class; unRegister
 * disposes the optional Rx subscription and does nothing while it is null.
 */
package com.android.dosa.module.fragment.cart

import android.app.Activity

import com.android.dosa.api.RestService
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.PreferenceManager

import io.reactivex.disposables.Disposable

class CartPresenter(
    private val mRestService: RestService,
    private val preferenceManager: PreferenceManager,
    private val context: Activity
) : BaseMvpPresenterImpl<CartContract.View>(),
    CartContract.Presenter {


    private var disposable: Disposable? = null


    override fun unRegister() {
        disposable?.dispose()
    }
}
