package com.android.dosa.mvp

/**
 * Keeps the attached view in mView; it is null before attachView and after detachView.
 */
open class BaseMvpPresenterImpl<V : BaseMvpView?> : BaseMvpPresenter<V & Any> {

    protected var mView: V? = null

    override fun attachView(view: V & Any) {
        mView = view
    }

    override fun detachView() {
        mView = null
    }
}
