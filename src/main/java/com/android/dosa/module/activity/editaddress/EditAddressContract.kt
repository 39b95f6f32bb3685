/*
 * Declares the MVP contract for the edit-address screen: the View shows progress, the country
 * list, validation success and the update result, and the Presenter loads data, validates the
 * fields and submits the edit.
 */
package com.android.dosa.module.activity.editaddress

import com.android.dosa.data.response.Addresses
import com.android.dosa.data.response.Country
import com.android.dosa.data.response.MyOrdersResponse
import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

object EditAddressContract {
    interface View : BaseMvpView {
        fun editAddressSuccessful(data:MyOrdersResponse)
        fun showProgress()
        fun hideProgress()
        fun fetchCountryList(data: List<Country>)
        /**
         * Callback for input that passed validateAddressFields; the activity answers it by calling
         * editAddressApi.
         */
        fun validateSuccessful()

    }

    interface Presenter : BaseMvpPresenter<View> {
        fun unRegister()
        fun getAddressList()
        fun validateAddressFields(
            houseNumber: String,
            streetName: String,
            city: String,
            postcode: String,
            state: String,
            country: String
        )

        /**
         * Receives the selected country's id as a string, with state and postcode swapped relative
         * to validateAddressFields.
         */
        fun editAddressApi(
            addressData: Addresses?,
            selectedCountryCode:String,
            houseNumber: String,
            streetName: String,
            city: String,
            state: String,
            postcode: String
        )

    }

}
