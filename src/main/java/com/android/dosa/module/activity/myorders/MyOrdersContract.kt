/*
 * Defines what the order screen and its presenter expect of each other: the view receives fetched
 * order data and show or hide progress calls, while the presenter starts the fetch and is
 * unregistered on teardown.
 */
package com.android.dosa.module.activity.myorders

import com.android.dosa.data.response.MyOrdersData
import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

object MyOrdersContract {
    interface View : BaseMvpView {
        fun myorderSuccessful(data: MyOrdersData)
        fun showProgress()
        fun hideProgress()
    }
    interface Presenter : BaseMvpPresenter<View> {
        fun myorders()
        fun unRegister()
    }
}
