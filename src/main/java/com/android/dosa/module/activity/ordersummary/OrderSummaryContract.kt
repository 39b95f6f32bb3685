/*
 * Contract between the order summary screen and its presenter: the view shows and hides progress,
 * and the presenter can unregister.
 */
package com.android.dosa.module.activity.ordersummary

import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

object OrderSummaryContract {
    interface View : BaseMvpView {
        fun showProgress()
        fun hideProgress()
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun unRegister()
    }
}
