/*
 * Declares both sides of the reservation-completion screen. The view shows or hides progress and
 * receives the success message. The presenter validates the seven form fields and submits them.
 */
package com.android.dosa.module.activity.complete_reservation

import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

object CompleteReservationContract {

    interface View : BaseMvpView {

        fun showProgress()

        fun hideProgress()

        fun reservationSuccessful(msgDetail: String)
    }

    interface Presenter : BaseMvpPresenter<View> {

        /**
         * This is the entry point. The implementation calls completeReservationApi only after
         * every check passes.
         */
        fun validateFields(firstname: String, lastname: String, email: String, telephone: String, selectedPerson: Int, specialrequest: String, selecteddateandtime: String)

        fun completeReservationApi(firstname: String, lastname: String, email: String, telephone: String, selectedPerson: Int, specialrequest: String, selecteddateandtime: String)

        /**
         * Cancels the presenter's pending requests.
         */
        fun unRegister()

    }
}
