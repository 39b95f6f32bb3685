package com.android.dosa.module.activity.cart

import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

object CartActivityContract {

    /**
     * To manage interactions between presenter and views
     */
    interface Presenter : BaseMvpPresenter<CartActivityContract.View> {
        /**
         * Called from CartActivity.onDestroy after detachView.
         */
        fun unRegister()
    }

    /**
     * Basic methods which should be implemented by overriding Activity, Fragment, etc.
     */
    interface View : BaseMvpView {
        /**
         * CartActivity backs these with ProgressBarHandler.
         */
        fun showProgress()

        fun hideProgress()
    }
}
