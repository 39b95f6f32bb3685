/*
 * Defines the view and presenter interfaces linking the personal-details screen to its presenter.
 * The presenter handles validation, saved-address loading and delivery charges, and reports back
 * through the view callbacks.
 */
package com.android.dosa.module.activity.personal_details

import com.android.dosa.data.models.PersonalModel
import com.android.dosa.data.response.AddressListResponse
import com.android.dosa.data.response.Addresses
import com.android.dosa.data.response.DeliveryData
import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

object PersonalDetailContract {
    interface View : BaseMvpView {
        fun hideProgress()
        fun showProgress()
        fun validatesuccess( address: Addresses, personalModel: PersonalModel)
        fun addressListSuccessful(addressdata: AddressListResponse)
        fun deliveryChargesSuccessful(data: DeliveryData?)
    }

    interface Presenter : BaseMvpPresenter<View> {
        /**
         * Takes the raw field text plus the prebuilt address and model; the activity passes true
         * for existingaddress when a saved address is selected.
         */
        fun validateFields(
            firstname: String,
            lastname: String,
            email: String,
            telephone: String,
            address1: String,
            streetName: String,
            city: String,
            postcode: String,
            address: Addresses, personalModel: PersonalModel,existingaddress:Boolean
        )
        fun addresslist()
        fun unRegister()
        /**
         * Both arguments are nullable; the activity passes the chosen address's postcode and the
         * stored item total.
         */
        fun getdeliverycharges(postcode: String?, itemTotal: Double?)
    }
}
