/*
 * Pairs the view and presenter interfaces for the order screen. The activity calls placeOrder with
 * its intent data, the computed grand total and an IP address. The presenter reports back through
 * the progress calls and placeOrderSucessful, whose result may be null.
 */
package com.android.dosa.module.activity.place_order

import com.android.dosa.data.models.PersonalModel
import com.android.dosa.data.response.Addresses
import com.android.dosa.data.response.PlaceOrderData
import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

object PlaceOderContract {
    interface View : BaseMvpView {
        fun showProgress()
        fun hideProgress()
        fun placeOrderSucessful(data: PlaceOrderData?)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun placeOrder(
            addressdata: Addresses,
            personaldata: PersonalModel,
            deliverycharge: String,
            grandtotal: Double,
            ip_address: String
        )

        fun unRegister()
    }
}
