/*
 * Defines the cart screen's MVP pair: a view that shows and hides progress, and a presenter
 * released through unRegister.
 */
package com.android.dosa.module.fragment.cart

import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

object CartContract {

    interface View : BaseMvpView {
        fun showProgress()
        fun hideProgress()
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun unRegister()
    }

}
