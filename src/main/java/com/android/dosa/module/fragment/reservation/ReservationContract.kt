/*
 * Defines both sides of the reservation screen. The presenter starts reservation-data and slot
 * requests and unregisters them, while the view receives their results and shows or hides
 * progress.
 */
package com.android.dosa.module.fragment.reservation

import com.android.dosa.data.response.AvaialableSlotData
import com.android.dosa.data.response.ReservationData
import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView
import java.text.ParseException

object ReservationContract {

    interface Presenter : BaseMvpPresenter<View> {
        fun getReservationData()
        fun unRegister()
        fun getAvailableSlot(selectedDate: String, selectedPerson: Int, selectedtime: String)
    }

    interface View : BaseMvpView {
        @Throws(ParseException::class)
        fun reservationDataSuccess(data: ReservationData)
        fun availableSlotSucess(data: AvaialableSlotData)
        fun showProgress()
        fun hideProgress()
    }

}
