package com.android.dosa.mvp

/**
 * A presenter holds its view between attachView and detachView.
 */
interface BaseMvpPresenter<V : BaseMvpView> {

    fun attachView(view: V)

    fun detachView()
}
