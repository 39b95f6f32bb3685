/*
 * The contract for the recent-reservations screen: the presenter fetches the list and can be
 * unregistered, while the view shows progress and receives the fetched reservations.
 */
package com.android.dosa.module.activity.recent_reservation

import com.android.dosa.data.response.RecentReservationData
import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

object RecentReservationContract {

    interface View : BaseMvpView {
        fun showProgress()
        fun hideProgress()
        fun ListFetchSucessful(data: List<RecentReservationData>)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun getRecentReservationList()
        fun unRegister()
    }
}
