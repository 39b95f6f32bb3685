/*
 * Declares the interfaces between the address book screen and its presenter. The presenter fetches
 * the list and deletes by id, then reports back through the View callbacks; unRegister ends
 * pending requests.
 */
package com.android.dosa.module.activity.addressbook

import com.android.dosa.data.response.AddressListData
import com.android.dosa.data.response.MyOrdersResponse
import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

object AddressBookContract {

    interface View : BaseMvpView {

        fun showProgress()
        fun hideProgress()

        fun addressSuccessful(data: AddressListData?)

        fun deleteSuccessful(data: MyOrdersResponse)

    }

    interface Presenter : BaseMvpPresenter<View> {

        fun addresslist()

        fun deleteAddress(addressId: Int)

        fun unRegister()

    }
}
